/*
 * Defines the SQLite schema behind a Room database of nine tables and checks it on open: service
 * and accessory cart lines, two cart headers, two search caches, a layout table, recent challan
 * lookups and vehicle trips. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops
 * or validates the tables and hands the open database to the invalidation tracker, and then asks
 * the configured factory for the helper. The table names appear in five places: creation, drop,
 * validation, the tracker and clearAllTables. A table added or renamed must change in all five.
 * The one DAO, DBQuery, is built lazily and shared by every caller.
 */
package cyvirel.retail.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cyvirel.network.retrofit.DBQuery;
import cyvirel.network.retrofit.DBQuery_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates in place of AppDatabase. Each override supplies
 * one piece of the setup Room drives: the open helper with its schema callbacks, the invalidation
 * tracker, bulk clearing, migration metadata, converter requirements and the DAO accessor. The
 * warning suppression covers the raw collection and deprecated-API uses of the Room helper types
 * below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance created on first use by getDbQuery. It is volatile so a thread that sees
  // it as non-null also sees the fully constructed DBQuery_Impl that another thread stored under
  // the lock.
  private volatile DBQuery _dBQuery;

  // Builds the SupportSQLiteOpenHelper that Room opens the database through. The delegate below
  // decides how tables are created, dropped and checked. The helper itself comes from
  // configuration.sqliteOpenHelperFactory, so the factory chosen when the database was built
  // controls how SQLite is actually opened.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The int passed to the delegate is the schema version it reports to RoomOpenHelper. An
    // installed file with a lower version goes through onUpgrade and the configured migrations.
    // Changing any column in createAllTables without raising it leaves installed databases failing
    // onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(167) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Service line items keyed by a TEXT id. notRemoveable is the only NOT NULL column besides
        // the key, so an entity writing null there is rejected by SQLite. amcDiscount is TEXT
        // here, while the cart header tables declare it REAL. Validation compares these declared
        // types, so each must stay as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_services` (`id` TEXT NOT NULL, `brand` TEXT, `image` TEXT, `count` INTEGER, `discount` REAL, `price` INTEGER, `serviceTypeId` TEXT, `strikeThroughPrice` INTEGER, `title` TEXT, `type` TEXT, `size` TEXT, `issues` TEXT, `maxCounts` INTEGER, `subCategoryId` TEXT, `subscriptionCouponId` TEXT, `amcDiscount` TEXT, `code` TEXT, `isAmcInCart` INTEGER, `mileWithoutSos` INTEGER, `isWarrantyCart` INTEGER, `goAppMoney` INTEGER, `name` TEXT, `warrantyJoinNowFlow` INTEGER, `preApprovedWarrantyOrder` INTEGER, `showWidgetBanner` INTEGER, `notRemoveable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Accessory line items with the same key and core columns as cart_services. It drops the
        // warranty and banner columns and adds secName and freeItem. Nothing besides id is NOT
        // NULL, so every other field may be stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accessoriescart_services` (`id` TEXT NOT NULL, `brand` TEXT, `image` TEXT, `count` INTEGER, `discount` REAL, `price` INTEGER, `serviceTypeId` TEXT, `strikeThroughPrice` INTEGER, `title` TEXT, `type` TEXT, `size` TEXT, `issues` TEXT, `maxCounts` INTEGER, `subCategoryId` TEXT, `subscriptionCouponId` TEXT, `amcDiscount` TEXT, `code` TEXT, `isAmcInCart` INTEGER, `goAppMoney` INTEGER, `secName` TEXT, `freeItem` INTEGER, PRIMARY KEY(`id`))");
        // Cart header with an AUTOINCREMENT integer key. SQLite then records the highest id used
        // in sqlite_sequence and never reuses a lower one, even after rows are deleted. Nested
        // data such as services and pickUpAndDrop are stored as TEXT, so converting them depends
        // on the DAO's converters. The message column here is coupon_message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon` TEXT, `coupon_message` TEXT, `couponDiscount` REAL, `newCouponText` TEXT, `gomDescription` TEXT, `gomDiscount` REAL, `insuranceDiscount` REAL, `insuranceSubscriptionDiscount` REAL, `isSubscription` INTEGER, `subscriptionDiscount` REAL, `services` TEXT, `total` REAL, `remark` TEXT, `goAppMoney` REAL, `audioRemarksUrl` TEXT, `isComboServices` INTEGER, `amcDiscount` REAL, `isAmcInCart` INTEGER, `isWarrantyCart` INTEGER, `pickUpAndDrop` TEXT, `additionalAmountDisplayKey` TEXT, `additionalAmountPopUp` TEXT, `extraAmountPopUp` TEXT, `additionalAmount` TEXT, `additionalAmountInfo` TEXT, `extraAmountDisplayKey` TEXT, `extraAmount` TEXT, `extraAmountInfo` TEXT, `showWidgetBanner` INTEGER, `pickUpModel` TEXT, `onlineDisModel` TEXT)");
        // Accessory cart header, shaped like cart but with its own spellings. The message column
        // is couponMessage rather than coupon_message, the combo flag is isComboServicesCart, and
        // isDthCart is added while isWarrantyCart, showWidgetBanner, pickUpModel and
        // onlineDisModel are absent. Queries written for one cart table do not carry over to the
        // other unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accessoriescart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon` TEXT, `couponMessage` TEXT, `newCouponText` TEXT, `gomDescription` TEXT, `couponDiscount` REAL, `gomDiscount` REAL, `insuranceDiscount` REAL, `insuranceSubscriptionDiscount` REAL, `isSubscription` INTEGER, `subscriptionDiscount` REAL, `services` TEXT, `total` REAL, `remark` TEXT, `goAppMoney` REAL, `audioRemarksUrl` TEXT, `isComboServicesCart` INTEGER, `amcDiscount` REAL, `isAmcInCart` INTEGER, `pickUpAndDrop` TEXT, `isDthCart` INTEGER, `additionalAmountDisplayKey` TEXT, `additionalAmountPopUp` TEXT, `extraAmountPopUp` TEXT, `additionalAmount` TEXT, `additionalAmountInfo` TEXT, `extraAmountDisplayKey` TEXT, `extraAmount` TEXT, `extraAmountInfo` TEXT)");
        // Search results keyed by a TEXT id. The isAccessories and isAccessoriesService flags are
        // INTEGER NOT NULL, so the entity must always supply them. They are stored as integers
        // because SQLite has no boolean type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_search` (`id` TEXT NOT NULL, `categoryId` TEXT, `categorySlug` TEXT, `collectionName` TEXT, `name` TEXT, `productId` INTEGER, `project` TEXT, `slug` TEXT, `isAccessories` INTEGER NOT NULL, `isAccessoriesService` INTEGER NOT NULL, `deeplink` TEXT, `retailServiceTypeId` TEXT, `subCategoryId` TEXT, `catName` TEXT, `imageUrl` TEXT, `desSnippets` TEXT, PRIMARY KEY(`id`))");
        // Maps each layoutName to a layoutPosition string, one row per name. Inserting an existing
        // name conflicts on the primary key unless the DAO uses a replacing insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `layoutTable` (`layoutName` TEXT NOT NULL, `layoutPosition` TEXT, PRIMARY KEY(`layoutName`))");
        // Recent challan lookups keyed by vehicle_no, which makes one row per vehicle number. A
        // repeat search for the same number must update or replace that row rather than add
        // another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_challan_search` (`vehicle_no` TEXT NOT NULL, `challan_count` INTEGER, `latest_challan_date` TEXT, PRIMARY KEY(`vehicle_no`))");
        // Trip records keyed by tripId. alertsCount is TEXT NOT NULL, so a trip without alerts
        // needs a non-null string such as an empty one or a count rendered as text. Times and
        // locations are kept as TEXT and the distance, efficiency and run-time figures as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trips_list` (`tripId` TEXT NOT NULL, `alertsCount` TEXT NOT NULL, `dateOfTrip` TEXT, `distanceTravelled` REAL, `fuelEfficiency` REAL, `runTime` REAL, `distanceUnit` TEXT, `endTime` TEXT, `startTime` TEXT, `startLocation` TEXT, `endLocation` TEXT, `startAddress` TEXT, `endAddress` TEXT, `timeOfTrip` TEXT, `tripNumber` TEXT, `timeOfTripDB` TEXT, `driverRating` TEXT, `tripFlags` TEXT, PRIMARY KEY(`tripId`))");
        // Accessory search results with the same columns as global_search except the two NOT NULL
        // accessory flags. Rows cannot be moved between the two tables without supplying or
        // dropping those flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_acc_search` (`id` TEXT NOT NULL, `categoryId` TEXT, `categorySlug` TEXT, `collectionName` TEXT, `name` TEXT, `productId` INTEGER, `project` TEXT, `slug` TEXT, `deeplink` TEXT, `retailServiceTypeId` TEXT, `subCategoryId` TEXT, `catName` TEXT, `imageUrl` TEXT, `desSnippets` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that holds the schema identity hash. RoomOpenHelper reads it on every
        // open to decide whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so re-running creation after a
        // destructive drop overwrites the hash instead of failing. The string must equal the first
        // hash passed to the RoomOpenHelper constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ac470bb569d0144bb5e77777c709745')");
      }

      // Called by RoomOpenHelper when it falls back to destructive migration; createAllTables runs
      // right after. room_master_table is not dropped here because createAllTables rewrites its
      // row. Registered callbacks hear onDestructiveMigration only after all nine drops, so they
      // observe an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cart_services`");
        _db.execSQL("DROP TABLE IF EXISTS `accessoriescart_services`");
        _db.execSQL("DROP TABLE IF EXISTS `cart`");
        _db.execSQL("DROP TABLE IF EXISTS `accessoriescart`");
        _db.execSQL("DROP TABLE IF EXISTS `global_search`");
        _db.execSQL("DROP TABLE IF EXISTS `layoutTable`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_challan_search`");
        _db.execSQL("DROP TABLE IF EXISTS `trips_list`");
        _db.execSQL("DROP TABLE IF EXISTS `global_acc_search`");
        // mCallbacks is null when no callbacks were added while building the database, so the loop
        // is guarded. The index loop reads the size once and visits callbacks in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to registered callbacks,
      // which can seed rows knowing every table exists.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order of steps matters here. mDatabase is set first, then the invalidation tracker
      // installs its bookkeeping on this connection, and only then do callbacks run. A callback
      // that writes rows is therefore seen by the tracker and reported to observers of those
      // tables.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. Room keeps triggers that sync FTS tables, and DBUtil removes
      // them so migrations that alter tables do not trip over them. Room recreates any it needs
      // when the database is next opened.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra has to run after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares what each table looks like in the opened file with what the entities expect, one
      // table at a time. The first mismatch returns a failing result naming the table and entity,
      // with the expected and found descriptions, and later tables are not checked. For example, a
      // file whose cart_services lacks notRemoveable fails here before cart is read.
      // RoomOpenHelper turns a failing result into an exception.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The HashMap capacity equals the table's column count, 26 here, so the map is sized for
        // exactly the entries put below. In each Column, the boolean is NOT NULL and the int is
        // the primary-key position, where 0 means not part of the key. For instance, id is NOT
        // NULL with position 1, and notRemoveable is NOT NULL with position 0.
        final HashMap<String, TableInfo.Column> _columnsCartServices = new HashMap<String, TableInfo.Column>(26);
        _columnsCartServices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("serviceTypeId", new TableInfo.Column("serviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("strikeThroughPrice", new TableInfo.Column("strikeThroughPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("issues", new TableInfo.Column("issues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("maxCounts", new TableInfo.Column("maxCounts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("subscriptionCouponId", new TableInfo.Column("subscriptionCouponId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("amcDiscount", new TableInfo.Column("amcDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("isAmcInCart", new TableInfo.Column("isAmcInCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("mileWithoutSos", new TableInfo.Column("mileWithoutSos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("isWarrantyCart", new TableInfo.Column("isWarrantyCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("goAppMoney", new TableInfo.Column("goAppMoney", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("warrantyJoinNowFlow", new TableInfo.Column("warrantyJoinNowFlow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("preApprovedWarrantyOrder", new TableInfo.Column("preApprovedWarrantyOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("showWidgetBanner", new TableInfo.Column("showWidgetBanner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartServices.put("notRemoveable", new TableInfo.Column("notRemoveable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean validation expects the live table to have none. An
        // index added by hand to the file would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartServices = new TableInfo("cart_services", _columnsCartServices, _foreignKeysCartServices, _indicesCartServices);
        final TableInfo _existingCartServices = TableInfo.read(_db, "cart_services");
        // equals compares the table name, columns, foreign keys and indices. Column comparison
        // includes declared type affinity, NOT NULL and primary-key position, so renaming a column
        // or flipping nullability in createAllTables alone is enough to fail here.
        if (!_infoCartServices.equals(_existingCartServices)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_services(cyvirel.retail.room.entities.CartServices).\n"
                  + " Expected:\n" + _infoCartServices + "\n"
                  + " Found:\n" + _existingCartServices);
        }
        // Expected layout of accessoriescart_services: 21 columns, with only id NOT NULL and it
        // alone in the primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsAccessoriescartServices = new HashMap<String, TableInfo.Column>(21);
        _columnsAccessoriescartServices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("serviceTypeId", new TableInfo.Column("serviceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("strikeThroughPrice", new TableInfo.Column("strikeThroughPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("issues", new TableInfo.Column("issues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("maxCounts", new TableInfo.Column("maxCounts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("subscriptionCouponId", new TableInfo.Column("subscriptionCouponId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("amcDiscount", new TableInfo.Column("amcDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("isAmcInCart", new TableInfo.Column("isAmcInCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("goAppMoney", new TableInfo.Column("goAppMoney", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("secName", new TableInfo.Column("secName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescartServices.put("freeItem", new TableInfo.Column("freeItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessoriescartServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessoriescartServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessoriescartServices = new TableInfo("accessoriescart_services", _columnsAccessoriescartServices, _foreignKeysAccessoriescartServices, _indicesAccessoriescartServices);
        final TableInfo _existingAccessoriescartServices = TableInfo.read(_db, "accessoriescart_services");
        // A mismatch here reports the AccessoriesCartServices entity along with both table
        // descriptions, which is usually enough to see the differing column.
        if (!_infoAccessoriescartServices.equals(_existingAccessoriescartServices)) {
          return new RoomOpenHelper.ValidationResult(false, "accessoriescart_services(cyvirel.retail.room.entities.AccessoriesCartServices).\n"
                  + " Expected:\n" + _infoAccessoriescartServices + "\n"
                  + " Found:\n" + _existingAccessoriescartServices);
        }
        // Expected layout of cart: 32 columns. id is INTEGER with primary-key position 1 and NOT
        // NULL, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
        // AUTOINCREMENT itself is not part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(32);
        _columnsCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("coupon", new TableInfo.Column("coupon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("coupon_message", new TableInfo.Column("coupon_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("couponDiscount", new TableInfo.Column("couponDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("newCouponText", new TableInfo.Column("newCouponText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("gomDescription", new TableInfo.Column("gomDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("gomDiscount", new TableInfo.Column("gomDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("insuranceDiscount", new TableInfo.Column("insuranceDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("insuranceSubscriptionDiscount", new TableInfo.Column("insuranceSubscriptionDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("subscriptionDiscount", new TableInfo.Column("subscriptionDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("goAppMoney", new TableInfo.Column("goAppMoney", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("audioRemarksUrl", new TableInfo.Column("audioRemarksUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("isComboServices", new TableInfo.Column("isComboServices", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("amcDiscount", new TableInfo.Column("amcDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("isAmcInCart", new TableInfo.Column("isAmcInCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("isWarrantyCart", new TableInfo.Column("isWarrantyCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pickUpAndDrop", new TableInfo.Column("pickUpAndDrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("additionalAmountDisplayKey", new TableInfo.Column("additionalAmountDisplayKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("additionalAmountPopUp", new TableInfo.Column("additionalAmountPopUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extraAmountPopUp", new TableInfo.Column("extraAmountPopUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("additionalAmount", new TableInfo.Column("additionalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("additionalAmountInfo", new TableInfo.Column("additionalAmountInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extraAmountDisplayKey", new TableInfo.Column("extraAmountDisplayKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extraAmount", new TableInfo.Column("extraAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("extraAmountInfo", new TableInfo.Column("extraAmountInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("showWidgetBanner", new TableInfo.Column("showWidgetBanner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pickUpModel", new TableInfo.Column("pickUpModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("onlineDisModel", new TableInfo.Column("onlineDisModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart");
        // If cart differs, validation stops here, so the following accessoriescart, search,
        // layout, challan and trip tables are left unchecked on this open.
        if (!_infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart(cyvirel.retail.room.entities.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // Expected layout of accessoriescart: 29 columns. The spelling couponMessage must match
        // the creation statement exactly, since columns are looked up by name.
        final HashMap<String, TableInfo.Column> _columnsAccessoriescart = new HashMap<String, TableInfo.Column>(29);
        _columnsAccessoriescart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("coupon", new TableInfo.Column("coupon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("couponMessage", new TableInfo.Column("couponMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("newCouponText", new TableInfo.Column("newCouponText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("gomDescription", new TableInfo.Column("gomDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("couponDiscount", new TableInfo.Column("couponDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("gomDiscount", new TableInfo.Column("gomDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("insuranceDiscount", new TableInfo.Column("insuranceDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("insuranceSubscriptionDiscount", new TableInfo.Column("insuranceSubscriptionDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("subscriptionDiscount", new TableInfo.Column("subscriptionDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("total", new TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("goAppMoney", new TableInfo.Column("goAppMoney", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("audioRemarksUrl", new TableInfo.Column("audioRemarksUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("isComboServicesCart", new TableInfo.Column("isComboServicesCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("amcDiscount", new TableInfo.Column("amcDiscount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("isAmcInCart", new TableInfo.Column("isAmcInCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("pickUpAndDrop", new TableInfo.Column("pickUpAndDrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("isDthCart", new TableInfo.Column("isDthCart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("additionalAmountDisplayKey", new TableInfo.Column("additionalAmountDisplayKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("additionalAmountPopUp", new TableInfo.Column("additionalAmountPopUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("extraAmountPopUp", new TableInfo.Column("extraAmountPopUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("additionalAmount", new TableInfo.Column("additionalAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("additionalAmountInfo", new TableInfo.Column("additionalAmountInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("extraAmountDisplayKey", new TableInfo.Column("extraAmountDisplayKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("extraAmount", new TableInfo.Column("extraAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessoriescart.put("extraAmountInfo", new TableInfo.Column("extraAmountInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessoriescart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessoriescart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessoriescart = new TableInfo("accessoriescart", _columnsAccessoriescart, _foreignKeysAccessoriescart, _indicesAccessoriescart);
        final TableInfo _existingAccessoriescart = TableInfo.read(_db, "accessoriescart");
        // Failure reports the AccessoriesCart entity.
        if (!_infoAccessoriescart.equals(_existingAccessoriescart)) {
          return new RoomOpenHelper.ValidationResult(false, "accessoriescart(cyvirel.retail.room.entities.AccessoriesCart).\n"
                  + " Expected:\n" + _infoAccessoriescart + "\n"
                  + " Found:\n" + _existingAccessoriescart);
        }
        // Expected layout of global_search: 16 columns. Besides the key, isAccessories and
        // isAccessoriesService are the only NOT NULL columns, matching the creation statement.
        final HashMap<String, TableInfo.Column> _columnsGlobalSearch = new HashMap<String, TableInfo.Column>(16);
        _columnsGlobalSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("categorySlug", new TableInfo.Column("categorySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("isAccessories", new TableInfo.Column("isAccessories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("isAccessoriesService", new TableInfo.Column("isAccessoriesService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("retailServiceTypeId", new TableInfo.Column("retailServiceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalSearch.put("desSnippets", new TableInfo.Column("desSnippets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalSearch = new TableInfo("global_search", _columnsGlobalSearch, _foreignKeysGlobalSearch, _indicesGlobalSearch);
        final TableInfo _existingGlobalSearch = TableInfo.read(_db, "global_search");
        // Failure names GlobalSearchModel, which lives outside the room package but is still one
        // of this database's entities.
        if (!_infoGlobalSearch.equals(_existingGlobalSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "global_search(cyvirel.view.model.search.model.remote.response.GlobalSearchModel).\n"
                  + " Expected:\n" + _infoGlobalSearch + "\n"
                  + " Found:\n" + _existingGlobalSearch);
        }
        // Expected layout of layoutTable: the layoutName key and a nullable layoutPosition.
        final HashMap<String, TableInfo.Column> _columnsLayoutTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLayoutTable.put("layoutName", new TableInfo.Column("layoutName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutTable.put("layoutPosition", new TableInfo.Column("layoutPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayoutTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLayoutTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayoutTable = new TableInfo("layoutTable", _columnsLayoutTable, _foreignKeysLayoutTable, _indicesLayoutTable);
        final TableInfo _existingLayoutTable = TableInfo.read(_db, "layoutTable");
        if (!_infoLayoutTable.equals(_existingLayoutTable)) {
          return new RoomOpenHelper.ValidationResult(false, "layoutTable(cyvirel.view.model.position.LayoutPositionEntity).\n"
                  + " Expected:\n" + _infoLayoutTable + "\n"
                  + " Found:\n" + _existingLayoutTable);
        }
        // Expected layout of recent_challan_search. Snake-case column names such as vehicle_no
        // must match the creation statement character for character.
        final HashMap<String, TableInfo.Column> _columnsRecentChallanSearch = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentChallanSearch.put("vehicle_no", new TableInfo.Column("vehicle_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChallanSearch.put("challan_count", new TableInfo.Column("challan_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentChallanSearch.put("latest_challan_date", new TableInfo.Column("latest_challan_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentChallanSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentChallanSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentChallanSearch = new TableInfo("recent_challan_search", _columnsRecentChallanSearch, _foreignKeysRecentChallanSearch, _indicesRecentChallanSearch);
        final TableInfo _existingRecentChallanSearch = TableInfo.read(_db, "recent_challan_search");
        if (!_infoRecentChallanSearch.equals(_existingRecentChallanSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_challan_search(cyvirel.view.model.challan.RecentChallanSearchModel).\n"
                  + " Expected:\n" + _infoRecentChallanSearch + "\n"
                  + " Found:\n" + _existingRecentChallanSearch);
        }
        // Expected layout of trips_list: 18 columns. Both tripId and alertsCount are NOT NULL, but
        // only tripId is in the key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsTripsList = new HashMap<String, TableInfo.Column>(18);
        _columnsTripsList.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("alertsCount", new TableInfo.Column("alertsCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("dateOfTrip", new TableInfo.Column("dateOfTrip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("fuelEfficiency", new TableInfo.Column("fuelEfficiency", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("runTime", new TableInfo.Column("runTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("distanceUnit", new TableInfo.Column("distanceUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("startLocation", new TableInfo.Column("startLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("endLocation", new TableInfo.Column("endLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("endAddress", new TableInfo.Column("endAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("timeOfTrip", new TableInfo.Column("timeOfTrip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("tripNumber", new TableInfo.Column("tripNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("timeOfTripDB", new TableInfo.Column("timeOfTripDB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("driverRating", new TableInfo.Column("driverRating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripsList.put("tripFlags", new TableInfo.Column("tripFlags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripsList = new TableInfo("trips_list", _columnsTripsList, _foreignKeysTripsList, _indicesTripsList);
        final TableInfo _existingTripsList = TableInfo.read(_db, "trips_list");
        if (!_infoTripsList.equals(_existingTripsList)) {
          return new RoomOpenHelper.ValidationResult(false, "trips_list(cyvirel.retail.room.entities.OBDTripsModel).\n"
                  + " Expected:\n" + _infoTripsList + "\n"
                  + " Found:\n" + _existingTripsList);
        }
        // Expected layout of global_acc_search: 14 columns. It is global_search without the two
        // accessory flag columns, so 16 minus 2 gives 14.
        final HashMap<String, TableInfo.Column> _columnsGlobalAccSearch = new HashMap<String, TableInfo.Column>(14);
        _columnsGlobalAccSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("categorySlug", new TableInfo.Column("categorySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("retailServiceTypeId", new TableInfo.Column("retailServiceTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalAccSearch.put("desSnippets", new TableInfo.Column("desSnippets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalAccSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalAccSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalAccSearch = new TableInfo("global_acc_search", _columnsGlobalAccSearch, _foreignKeysGlobalAccSearch, _indicesGlobalAccSearch);
        final TableInfo _existingGlobalAccSearch = TableInfo.read(_db, "global_acc_search");
        if (!_infoGlobalAccSearch.equals(_existingGlobalAccSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "global_acc_search(cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel).\n"
                  + " Expected:\n" + _infoGlobalAccSearch + "\n"
                  + " Found:\n" + _existingGlobalAccSearch);
        }
        // Reached only when all nine tables matched, which lets RoomOpenHelper finish opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ac470bb569d0144bb5e77777c709745", "0fcf1f232e720b12e9949d85fffe6500");
    // The helper is configured with the app context, the database name and the callback above. In
    // androidx.sqlite a null name gives an in-memory database, which is how an in-memory build of
    // this database gets no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker lets observers and LiveData queries learn which tables changed. All nine tables
  // are listed. There are no FTS shadow tables and no views, so both maps are empty. A table
  // missing from this list cannot be observed through the tracker.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_services","accessoriescart_services","cart","accessoriescart","global_search","layoutTable","recent_challan_search","trips_list","global_acc_search");
  }

  // Deletes every row from all nine tables and then tries to compact the file. It throws when
  // called on the main thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All nine deletes share one transaction, so either every table is emptied or, if one
    // statement throws, none is. Deleting rows does not reset AUTOINCREMENT counters. For example,
    // if cart last used id 7, the next cart row after clearing gets id 8.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cart_services`");
      _db.execSQL("DELETE FROM `accessoriescart_services`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `accessoriescart`");
      _db.execSQL("DELETE FROM `global_search`");
      _db.execSQL("DELETE FROM `layoutTable`");
      _db.execSQL("DELETE FROM `recent_challan_search`");
      _db.execSQL("DELETE FROM `trips_list`");
      _db.execSQL("DELETE FROM `global_acc_search`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back depending on whether setTransactionSuccessful ran.
      // The steps after it run in either case, including after a failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables is called from within an
      // outer transaction, the rows are still deleted but compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No auto-migrations are declared, so upgrades rely only on Migration objects passed to the
  // builder, or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // An empty set tells Room that no AutoMigrationSpec instances must be supplied when building the
  // database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO class to the type-converter classes it needs, here only DBQuery. Room uses this
  // to check that every required converter was provided, either through annotations or added to
  // the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DBQuery.class, DBQuery_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the single DBQuery_Impl, creating it on first call. The unlocked read handles the
  // common already-built case; the second check inside synchronized(this) stops two threads that
  // both saw null from each building one. For example, if threads A and B both see null, A enters
  // the lock and builds the instance, then B enters, finds it set, and returns the same object.
  @Override
  public DBQuery getDbQuery() {
    if (_dBQuery != null) {
      return _dBQuery;
    } else {
      synchronized(this) {
        if(_dBQuery == null) {
          _dBQuery = new DBQuery_Impl(this);
        }
        return _dBQuery;
      }
    }
  }
}
