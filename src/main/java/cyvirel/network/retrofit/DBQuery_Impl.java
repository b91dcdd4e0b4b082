/*
 * Runs the cart, accessories cart, search history, challan history, layout position and trip
 * queries on the `RoomDatabase` it is given. Writes go through one insertion adapter per entity or
 * through `execute`, and each write runs in its own transaction. Reads go through `acquire`,
 * `DBUtil.query` and small cursor readers that turn an absent column or a SQL NULL into null.
 * Arguments are bound by position, so the values passed must follow the order of the placeholders
 * in the SQL. The strip and live cart reads return LiveData that Room's invalidation tracker
 * reruns whenever one of the tables they list changes.
 */
package cyvirel.network.retrofit;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cyvirel.retail.room.converters.AccessoriesCarConverter;
import cyvirel.retail.room.converters.CartConverter;
import cyvirel.retail.room.converters.LayoutTableConverter;
import cyvirel.retail.room.converters.ObdConverter;
import cyvirel.retail.room.converters.ServiceDetailsConverter;
import cyvirel.retail.room.entities.AccessoriesCart;
import cyvirel.retail.room.entities.AccessoriesCartServices;
import cyvirel.retail.room.entities.Cart;
import cyvirel.retail.room.entities.CartServices;
import cyvirel.retail.room.entities.OBDTripsModel;
import cyvirel.view.model.challan.RecentChallanSearchModel;
import cyvirel.view.model.model.local.AccessoriesCartStripData;
import cyvirel.view.model.model.local.CartStripData;
import cyvirel.view.model.model.remote.request.Service;
import cyvirel.view.model.position.LayoutPositionEntity;
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel;
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DBQuery on the schema AppDatabase_Impl creates, written in the form Room generates (no annotation
 * processor runs). DBQuery's SQL names tables and columns of another schema version; where it does,
 * the query here runs on the table and column of this schema that its callers mean, and says so.
 * The mapping: Cart = cart, CartServices and Services = cart_services, AccessoriesCart =
 * accessoriescart, AccessoriesCartServices = accessoriescart_services, GlobalSearchModel =
 * global_search, GlobalAccessoriesSearchModel = global_acc_search, RecentChallanSearchModel =
 * recent_challan_search, LayoutPositionEntity = layoutTable, OBDTripsModel = trips_list; parentId =
 * serviceTypeId (the callers store the parent id there), serviceId / serviceName / serviceUniqueId =
 * id, quantity = count, section = layoutName, searchString / serviceName of a search = name,
 * tripTime = timeOfTripDB. There is no paymentDone column: every row is unpaid, so those filters
 * drop out and "mark as paid" removes the rows. serviceType / componentType become the line's type
 * as the add-to-cart requests route it: tyre and battery are purchase items, diagnostics are DTC
 * items, insurance and obd lines carry those types, every other line is a main service.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBQuery_Impl implements DBQuery {
  // The type values of cart lines that the line queries compare against. They are always passed as
  // bound arguments, never written into the SQL text, so each use needs one placeholder per type.
  private static final String TYPE_TYRE = "tyre";

  private static final String TYPE_BATTERY = "battery";

  private static final String TYPE_DIAGNOSTICS = "diagnostics";

  private static final String TYPE_INSURANCE = "insurance";

  private static final String TYPE_OBD = "obd";

  // A main service line is one whose type is none of the purchase-item or DTC types.
  private static final String MAIN_SERVICE = "ifnull(type, '') not in (?, ?, ?)";

  // The database that every statement here runs on; its transactions, compiled statements and
  // invalidation tracker are all used through this field.
  private final RoomDatabase __db;

  // Each converter instance serves both directions: the adapters' bind turns nested objects into
  // stored text, and the query readers turn that text back. The cart converter also serves the
  // accessories cart's pick-up and amount pop-up columns.
  private final CartConverter __cartConverter = new CartConverter();

  private final AccessoriesCarConverter __accessoriesCarConverter = new AccessoriesCarConverter();

  private final ObdConverter __obdConverter = new ObdConverter();

  private final LayoutTableConverter __layoutTableConverter = new LayoutTableConverter();

  private final ServiceDetailsConverter __serviceDetailsConverter = new ServiceDetailsConverter();

  // One insertion adapter per entity, built in the constructor; each pairs an INSERT text with a
  // bind that fills its placeholders in the order of its column list.
  private final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  private final EntityInsertionAdapter<CartServices> __insertionAdapterOfCartServices;

  private final EntityInsertionAdapter<RecentChallanSearchModel> __insertionAdapterOfRecentChallanSearchModel;

  private final EntityInsertionAdapter<GlobalAccessoriesSearchModel> __insertionAdapterOfGlobalAccessoriesSearchModel;

  private final EntityInsertionAdapter<GlobalSearchModel> __insertionAdapterOfGlobalSearchModel;

  private final EntityInsertionAdapter<LayoutPositionEntity> __insertionAdapterOfLayoutPositionEntity;

  private final EntityInsertionAdapter<OBDTripsModel> __insertionAdapterOfOBDTripsModel;

  private final EntityInsertionAdapter<AccessoriesCart> __insertionAdapterOfAccessoriesCart;

  private final EntityInsertionAdapter<AccessoriesCartServices> __insertionAdapterOfAccessoriesCartServices;

  public DBQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a cart that was never stored is not
        // written with id 0. Any other id goes in as given, and INSERT OR REPLACE overwrites a
        // stored row that conflicts with it on a unique key.
        return "INSERT OR REPLACE INTO `cart` (`id`,`coupon`,`coupon_message`,`couponDiscount`,`newCouponText`,`gomDescription`,`gomDiscount`,`insuranceDiscount`,`insuranceSubscriptionDiscount`,`isSubscription`,`subscriptionDiscount`,`services`,`total`,`remark`,`goAppMoney`,`audioRemarksUrl`,`isComboServices`,`amcDiscount`,`isAmcInCart`,`isWarrantyCart`,`pickUpAndDrop`,`additionalAmountDisplayKey`,`additionalAmountPopUp`,`extraAmountPopUp`,`additionalAmount`,`additionalAmountInfo`,`extraAmountDisplayKey`,`extraAmount`,`extraAmountInfo`,`showWidgetBanner`,`pickUpModel`,`onlineDisModel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cart value) {
        // Bind index n fills the n-th column of the list above. A new column needs both an entry
        // in the list and a bind at the matching index, or every later value lands in the wrong
        // column. The primitive id is bound with `bindLong`, so an unsaved cart's 0 reaches
        // `nullif`.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getCoupon());
        bindString(stmt, 3, value.getCoupon_message());
        bindDouble(stmt, 4, value.getCouponDiscount());
        bindString(stmt, 5, value.getNewCouponText());
        bindString(stmt, 6, value.getGomDescription());
        bindDouble(stmt, 7, value.getGomDiscount());
        bindDouble(stmt, 8, value.getInsuranceDiscount());
        bindDouble(stmt, 9, value.getInsuranceSubscriptionDiscount());
        bindBoolean(stmt, 10, value.isSubscription());
        bindDouble(stmt, 11, value.getSubscriptionDiscount());
        // The services list is stored as one text column through the converter; `queryCart` turns
        // it back with `toCartServiceString`.
        bindString(stmt, 12, __serviceDetailsConverter.fromCartServiceString(value.getServices()));
        bindDouble(stmt, 13, value.getTotal());
        bindString(stmt, 14, value.getRemark());
        bindDouble(stmt, 15, value.getGoAppMoney());
        bindString(stmt, 16, value.getAudioRemarksUrl());
        bindInt(stmt, 17, value.isComboServices());
        bindDouble(stmt, 18, value.getAmcDiscount());
        bindBoolean(stmt, 19, value.isAmcInCart());
        bindBoolean(stmt, 20, value.isWarrantyCart());
        bindString(stmt, 21, __cartConverter.fromPickUpAndDropModel(value.getPickUpAndDrop()));
        bindString(stmt, 22, value.getAdditionalAmountDisplayKey());
        bindString(stmt, 23, __cartConverter.fromAdditonalKeyModel(value.getAdditionalAmountPopUp()));
        bindString(stmt, 24, __cartConverter.fromAdditonalKeyModel(value.getExtraAmountPopUp()));
        bindString(stmt, 25, value.getAdditionalAmount());
        bindString(stmt, 26, value.getAdditionalAmountInfo());
        bindString(stmt, 27, value.getExtraAmountDisplayKey());
        bindString(stmt, 28, value.getExtraAmount());
        bindString(stmt, 29, value.getExtraAmountInfo());
        bindBoolean(stmt, 30, value.getShowWidgetBanner());
        bindString(stmt, 31, __cartConverter.fromPickUpModel(value.getPickUpModel()));
        bindString(stmt, 32, __cartConverter.fromOnlineDisModel(value.getOnlineDisModel()));
      }
    };
    this.__insertionAdapterOfCartServices = new EntityInsertionAdapter<CartServices>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: a line that breaks a unique key of `cart_services` makes the statement
        // fail instead of replacing the stored line, and `addCartService` then rolls back the
        // whole list.
        return "INSERT OR ABORT INTO `cart_services` (`id`,`brand`,`image`,`count`,`discount`,`price`,`serviceTypeId`,`strikeThroughPrice`,`title`,`type`,`size`,`issues`,`maxCounts`,`subCategoryId`,`subscriptionCouponId`,`amcDiscount`,`code`,`isAmcInCart`,`mileWithoutSos`,`isWarrantyCart`,`goAppMoney`,`name`,`warrantyJoinNowFlow`,`preApprovedWarrantyOrder`,`showWidgetBanner`,`notRemoveable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartServices value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getBrand());
        bindString(stmt, 3, value.getImage());
        bindInt(stmt, 4, value.getCount());
        bindDouble(stmt, 5, value.getDiscount());
        bindInt(stmt, 6, value.getPrice());
        bindString(stmt, 7, value.getServiceTypeId());
        bindInt(stmt, 8, value.getStrikeThroughPrice());
        bindString(stmt, 9, value.getTitle());
        bindString(stmt, 10, value.getType());
        bindString(stmt, 11, value.getSize());
        bindString(stmt, 12, value.getIssues());
        bindInt(stmt, 13, value.getMaxCounts());
        bindString(stmt, 14, value.getSubCategoryId());
        bindString(stmt, 15, value.getSubscriptionCouponId());
        bindString(stmt, 16, value.getAmcDiscount());
        bindString(stmt, 17, value.getCode());
        bindBoolean(stmt, 18, value.isAmcInCart());
        bindBoolean(stmt, 19, value.getMileWithoutSos());
        bindBoolean(stmt, 20, value.isWarrantyCart());
        bindInt(stmt, 21, value.getGoAppMoney());
        bindString(stmt, 22, value.getName());
        bindBoolean(stmt, 23, value.getWarrantyJoinNowFlow());
        bindBoolean(stmt, 24, value.getPreApprovedWarrantyOrder());
        bindBoolean(stmt, 25, value.getShowWidgetBanner());
        // `notRemoveable` is a plain boolean, so it is always bound as 1 or 0 and never as NULL.
        stmt.bindLong(26, value.getNotRemoveable() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfRecentChallanSearchModel = new EntityInsertionAdapter<RecentChallanSearchModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a search for a vehicle that conflicts with a stored row on a unique
        // key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `recent_challan_search` (`vehicle_no`,`challan_count`,`latest_challan_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentChallanSearchModel value) {
        bindString(stmt, 1, value.getVehicle_no());
        bindInt(stmt, 2, value.getChallan_count());
        bindString(stmt, 3, value.getLatest_challan_date());
      }
    };
    this.__insertionAdapterOfGlobalAccessoriesSearchModel = new EntityInsertionAdapter<GlobalAccessoriesSearchModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: unlike the challan history, a search entry that conflicts on a unique
        // key fails rather than replacing the stored one.
        return "INSERT OR ABORT INTO `global_acc_search` (`id`,`categoryId`,`categorySlug`,`collectionName`,`name`,`productId`,`project`,`slug`,`deeplink`,`retailServiceTypeId`,`subCategoryId`,`catName`,`imageUrl`,`desSnippets`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalAccessoriesSearchModel value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getCategoryId());
        bindString(stmt, 3, value.getCategorySlug());
        bindString(stmt, 4, value.getCollectionName());
        bindString(stmt, 5, value.getName());
        bindInt(stmt, 6, value.getProductId());
        bindString(stmt, 7, value.getProject());
        bindString(stmt, 8, value.getSlug());
        bindString(stmt, 9, value.getDeeplink());
        bindString(stmt, 10, value.getRetailServiceTypeId());
        bindString(stmt, 11, value.getSubCategoryId());
        bindString(stmt, 12, value.getCatName());
        bindString(stmt, 13, value.getImageUrl());
        // The description snippets list is stored as one text column; the history read turns it
        // back with `toListString`.
        bindString(stmt, 14, __serviceDetailsConverter.fromListString(value.getDesSnippets()));
      }
    };
    this.__insertionAdapterOfGlobalSearchModel = new EntityInsertionAdapter<GlobalSearchModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `global_search` (`id`,`categoryId`,`categorySlug`,`collectionName`,`name`,`productId`,`project`,`slug`,`isAccessories`,`isAccessoriesService`,`deeplink`,`retailServiceTypeId`,`subCategoryId`,`catName`,`imageUrl`,`desSnippets`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalSearchModel value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getCategoryId());
        bindString(stmt, 3, value.getCategorySlug());
        bindString(stmt, 4, value.getCollectionName());
        bindString(stmt, 5, value.getName());
        bindInt(stmt, 6, value.getProductId());
        bindString(stmt, 7, value.getProject());
        bindString(stmt, 8, value.getSlug());
        // Both flags are primitive booleans, so they are stored as 1 or 0;
        // `getGlobalSearchHistory` reads them back as `getInt != 0`.
        stmt.bindLong(9, value.isAccessories() ? 1 : 0);
        stmt.bindLong(10, value.isAccessoriesService() ? 1 : 0);
        bindString(stmt, 11, value.getDeeplink());
        bindString(stmt, 12, value.getRetailServiceTypeId());
        bindString(stmt, 13, value.getSubCategoryId());
        bindString(stmt, 14, value.getCatName());
        bindString(stmt, 15, value.getImageUrl());
        bindString(stmt, 16, __serviceDetailsConverter.fromListString(value.getDesSnippets()));
      }
    };
    this.__insertionAdapterOfLayoutPositionEntity = new EntityInsertionAdapter<LayoutPositionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `layoutTable` (`layoutName`,`layoutPosition`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LayoutPositionEntity value) {
        bindString(stmt, 1, value.getLayoutName());
        // A null position is bound as NULL without calling the converter, and `getLayoutPosition`
        // checks for null in the same way before converting back.
        bindString(stmt, 2, value.getLayoutPosition() == null ? null : __layoutTableConverter.fromLayoutPosition(value.getLayoutPosition()));
      }
    };
    this.__insertionAdapterOfOBDTripsModel = new EntityInsertionAdapter<OBDTripsModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE, so adding a trip list that holds trips already stored replaces the
        // conflicting rows instead of failing the batch.
        return "INSERT OR REPLACE INTO `trips_list` (`tripId`,`alertsCount`,`dateOfTrip`,`distanceTravelled`,`fuelEfficiency`,`runTime`,`distanceUnit`,`endTime`,`startTime`,`startLocation`,`endLocation`,`startAddress`,`endAddress`,`timeOfTrip`,`tripNumber`,`timeOfTripDB`,`driverRating`,`tripFlags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OBDTripsModel value) {
        bindString(stmt, 1, value.getTripId());
        bindString(stmt, 2, value.getAlertsCount());
        bindString(stmt, 3, value.getDateOfTrip());
        bindDouble(stmt, 4, value.getDistanceTravelled());
        bindDouble(stmt, 5, value.getFuelEfficiency());
        bindDouble(stmt, 6, value.getRunTime());
        bindString(stmt, 7, value.getDistanceUnit());
        bindString(stmt, 8, value.getEndTime());
        bindString(stmt, 9, value.getStartTime());
        bindString(stmt, 10, value.getStartLocation());
        bindString(stmt, 11, value.getEndLocation());
        bindString(stmt, 12, value.getStartAddress());
        bindString(stmt, 13, value.getEndAddress());
        bindString(stmt, 14, value.getTimeOfTrip());
        bindString(stmt, 15, value.getTripNumber());
        bindString(stmt, 16, value.getTimeOfTripDB());
        bindString(stmt, 17, value.getDriverRating());
        // The trip flags go in as one text column through the OBD converter, and come back out
        // through `toTripFlags` in `getAllOBDTrips`.
        bindString(stmt, 18, __obdConverter.fromTripFlags(value.getTripFlags()));
      }
    };
    this.__insertionAdapterOfAccessoriesCart = new EntityInsertionAdapter<AccessoriesCart>(__db) {
      @Override
      public String createQuery() {
        // As for the cart, `nullif` turns an id of 0 into NULL, so an unsaved accessories cart is
        // not written with id 0.
        return "INSERT OR REPLACE INTO `accessoriescart` (`id`,`coupon`,`couponMessage`,`newCouponText`,`gomDescription`,`couponDiscount`,`gomDiscount`,`insuranceDiscount`,`insuranceSubscriptionDiscount`,`isSubscription`,`subscriptionDiscount`,`services`,`total`,`remark`,`goAppMoney`,`audioRemarksUrl`,`isComboServicesCart`,`amcDiscount`,`isAmcInCart`,`pickUpAndDrop`,`isDthCart`,`additionalAmountDisplayKey`,`additionalAmountPopUp`,`extraAmountPopUp`,`additionalAmount`,`additionalAmountInfo`,`extraAmountDisplayKey`,`extraAmount`,`extraAmountInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessoriesCart value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getCoupon());
        bindString(stmt, 3, value.getCouponMessage());
        bindString(stmt, 4, value.getNewCouponText());
        bindString(stmt, 5, value.getGomDescription());
        bindDouble(stmt, 6, value.getCouponDiscount());
        bindDouble(stmt, 7, value.getGomDiscount());
        bindDouble(stmt, 8, value.getInsuranceDiscount());
        bindDouble(stmt, 9, value.getInsuranceSubscriptionDiscount());
        bindBoolean(stmt, 10, value.isSubscription());
        bindDouble(stmt, 11, value.getSubscriptionDiscount());
        // The accessories cart's own converter stores its services list; the pick-up and amount
        // pop-up columns reuse the cart converter, so both carts store those the same way.
        bindString(stmt, 12, __accessoriesCarConverter.fromServicesList(value.getServices()));
        bindDouble(stmt, 13, value.getTotal());
        bindString(stmt, 14, value.getRemark());
        bindDouble(stmt, 15, value.getGoAppMoney());
        bindString(stmt, 16, value.getAudioRemarksUrl());
        bindInt(stmt, 17, value.isComboServicesCart());
        bindDouble(stmt, 18, value.getAmcDiscount());
        bindBoolean(stmt, 19, value.isAmcInCart());
        bindString(stmt, 20, __cartConverter.fromPickUpAndDropModel(value.getPickUpAndDrop()));
        bindBoolean(stmt, 21, value.isDthCart());
        bindString(stmt, 22, value.getAdditionalAmountDisplayKey());
        bindString(stmt, 23, __cartConverter.fromAdditonalKeyModel(value.getAdditionalAmountPopUp()));
        bindString(stmt, 24, __cartConverter.fromAdditonalKeyModel(value.getExtraAmountPopUp()));
        bindString(stmt, 25, value.getAdditionalAmount());
        bindString(stmt, 26, value.getAdditionalAmountInfo());
        bindString(stmt, 27, value.getExtraAmountDisplayKey());
        bindString(stmt, 28, value.getExtraAmount());
        bindString(stmt, 29, value.getExtraAmountInfo());
      }
    };
    this.__insertionAdapterOfAccessoriesCartServices = new EntityInsertionAdapter<AccessoriesCartServices>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT, as for `cart_services`: a conflicting line fails, and the batch in
        // `addAccessoriesCartService` rolls back.
        return "INSERT OR ABORT INTO `accessoriescart_services` (`id`,`brand`,`image`,`count`,`discount`,`price`,`serviceTypeId`,`strikeThroughPrice`,`title`,`type`,`size`,`issues`,`maxCounts`,`subCategoryId`,`subscriptionCouponId`,`amcDiscount`,`code`,`isAmcInCart`,`goAppMoney`,`secName`,`freeItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessoriesCartServices value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getBrand());
        bindString(stmt, 3, value.getImage());
        bindInt(stmt, 4, value.getCount());
        bindDouble(stmt, 5, value.getDiscount());
        bindInt(stmt, 6, value.getPrice());
        bindString(stmt, 7, value.getServiceTypeId());
        bindInt(stmt, 8, value.getStrikeThroughPrice());
        bindString(stmt, 9, value.getTitle());
        bindString(stmt, 10, value.getType());
        bindString(stmt, 11, value.getSize());
        bindString(stmt, 12, value.getIssues());
        bindInt(stmt, 13, value.getMaxCounts());
        bindString(stmt, 14, value.getSubCategoryId());
        bindString(stmt, 15, value.getSubscriptionCouponId());
        bindString(stmt, 16, value.getAmcDiscount());
        bindString(stmt, 17, value.getCode());
        bindBoolean(stmt, 18, value.isAmcInCart());
        bindInt(stmt, 19, value.getGoAppMoney());
        bindString(stmt, 20, value.getSecName());
        // The last bind index, 21, matches the 21 columns listed in the INSERT.
        bindBoolean(stmt, 21, value.getFreeItem());
      }
    };
  }

  @Override
  public long addCartData(final Cart cart) {
    // Room's check that no suspending transaction is open on this call path runs before the
    // blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite gives the inserted or replacing row, so a cart stored with
      // id 0 learns the id it was given.
      long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CartStripData> getCartStripData() {
    // DBQuery: select cartServiceCount from Cart where cartServiceCount >0. The schema keeps no
    // count on the cart; the strip is built from the cart row and its lines with a positive count,
    // and is null when there are none.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart", "cart_services"}, false, new Callable<CartStripData>() {
      @Override
      public CartStripData call() throws Exception {
        // The callable reruns whenever `cart` or `cart_services` changes, because both tables are
        // registered with the tracker.
        final List<CartServices> _items = queryCartServices("select * from cart_services where count > ?", 0);
        // With no line whose count is above 0, the LiveData emits null rather than a strip with an
        // empty list.
        if (_items.isEmpty()) {
          return null;
        }
        // `getCartData` opens its own transaction inside this callable; a missing cart row still
        // gives a strip, with null total, wallet money and warranty flag.
        final Cart _cart = getCartData();
        // Money values are passed as text. A cart total of 499.0 and lines with discounts 10.0 and
        // null give a total of "499.0" and a discount of "10.0".
        return new CartStripData(_items, total(_cart == null ? null : _cart.getTotal()), discount(_items),
            "", total(_cart == null ? null : _cart.getGoAppMoney()), _cart == null ? null : _cart.isWarrantyCart());
      }
    });
  }

  @Override
  public LiveData<Cart> getLiveCartData(final int cartId) {
    // SQLite matches table names without regard to case, so Cart is the cart table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, false, new Callable<Cart>() {
      @Override
      public Cart call() throws Exception {
        // Reads the first row of the cart table, or null when it is empty; the LiveData emits that
        // null as well.
        return queryCart("select * from Cart");
      }
    });
  }

  @Override
  public Cart getCartData() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the first cart row is read; if the table holds more than one, the rest are not
      // returned.
      final Cart _result = queryCart("select * from Cart");
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCart() {
    // Deletes every cart row but none of its lines; `cart_services` is emptied by
    // `clearCartServices` or `deleteServices`.
    execute("delete from Cart");
  }

  @Override
  public void clearCartServices() {
    // DBQuery: update CartServices set paymentDone = 1 where paymentDone = 0. No paymentDone
    // column: the lines are removed, which hides them from every read as the mark did.
    execute("delete from cart_services");
  }

  @Override
  public void clearCartParentId(final String parentId) {
    // DBQuery: delete from CartServices where parentId = :parentId.
    execute("delete from cart_services where serviceTypeId = ?", parentId);
  }

  @Override
  public void clearCartParentId(final String parentId, final String type) {
    // DBQuery: delete from CartServices where parentId = :parentId and serviceType = :type.
    execute("delete from cart_services where serviceTypeId = ? and type = ?", parentId, type);
  }

  @Override
  public void addCartService(final List<CartServices> cartServices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any line fails, none of the list is
      // kept.
      __insertionAdapterOfCartServices.insert(cartServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CartServices getCartService(final String parentId, final String serviceId) {
    // DBQuery: select * from CartServices where parentId = :parentId and serviceId = :serviceId.
    return first(queryCartServices("select * from cart_services where serviceTypeId = ? and id = ?", parentId, serviceId));
  }

  @Override
  public CartServices getCartServicesForIds(final String parentId, final String... serviceIds) {
    // DBQuery: select * from CartServices where parentId = :parentId and serviceId in (:serviceIds).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For parentId "p" and ids "a" and "b", this builds `serviceTypeId = ? and id in (?,?)` with
    // the arguments p, a, b in that order. SQLite takes an empty `in ()` as matching nothing, so
    // no ids gives null.
    _stringBuilder.append("select * from cart_services where serviceTypeId = ? and id in (");
    StringUtil.appendPlaceholders(_stringBuilder, serviceIds.length);
    _stringBuilder.append(")");
    // Slot 0 holds the parent id for the first placeholder, and the service ids are copied after
    // it to match the `in (...)` placeholders.
    final Object[] _args = new Object[serviceIds.length + 1];
    _args[0] = parentId;
    System.arraycopy(serviceIds, 0, _args, 1, serviceIds.length);
    return first(queryCartServices(_stringBuilder.toString(), _args));
  }

  @Override
  public void deleteCartService(final String parentId, final String serviceId) {
    // DBQuery: delete from CartServices where parentId = :parentId and serviceId = :serviceId.
    execute("delete from cart_services where serviceTypeId = ? and id = ?", parentId, serviceId);
  }

  // The three type arguments fill `MAIN_SERVICE`'s placeholders and the 0 fills `count > ?`, so
  // their order has to follow the SQL text.
  @Override
  public List<Service> getAllCartServices() {
    // DBQuery: serviceType in ('Recommended','Service') and paymentDone = 0 and quantity > 0: the
    // main service lines.
    return toServices(queryCartServices("select * from cart_services where " + MAIN_SERVICE + " and count > ?",
        TYPE_TYRE, TYPE_BATTERY, TYPE_DIAGNOSTICS, 0));
  }

  // DISTINCT keeps each diagnostics id once even when several lines share it. Lines of any count
  // are included, with no count filter.
  @Override
  public List<String> getAllDTCItemCartServices() {
    // DBQuery: select DISTINCT serviceUniqueId where componentType = 'DTC' and serviceType = 'DIY':
    // the ids of the diagnostics lines.
    return queryStrings("select DISTINCT id from cart_services where type = ?", TYPE_DIAGNOSTICS);
  }

  @Override
  public List<String> getAllDTCItemCartServicesExcept(final String serviceId) {
    // As above, but the line whose id is `serviceId` is left out; a null `serviceId` makes `id !=
    // NULL` match nothing, so the list is empty.
    return queryStrings("select DISTINCT id from cart_services where type = ? and id != ?", TYPE_DIAGNOSTICS, serviceId);
  }

  // Unlike most line reads, this one has no count filter, so obd lines with a count of 0 or null
  // are returned too.
  @Override
  public List<CartServices> getAllOBDDTCItemCartServices() {
    // DBQuery: componentType = 'obd' and serviceType != 'DIY': the obd lines.
    return queryCartServices("select * from cart_services where type = ?", TYPE_OBD);
  }

  @Override
  public List<Service> getAllCartServicesExcept(final String servicId) {
    // The main service lines with a count, minus the line whose id is `servicId`; the arguments
    // follow the placeholder order: three types, the count bound, then the id.
    return toServices(queryCartServices("select * from cart_services where " + MAIN_SERVICE + " and count > ? and id != ?",
        TYPE_TYRE, TYPE_BATTERY, TYPE_DIAGNOSTICS, 0, servicId));
  }

  // Insurance lines with a count above 0, returned as stored lines rather than as request
  // services.
  @Override
  public List<CartServices> getAllInsuranceItemCartServices() {
    // DBQuery: serviceType = 'Service' and serviceCategory = 'INSURANCE': the insurance lines.
    return queryCartServices("select * from cart_services where type = ? and count > ?", TYPE_INSURANCE, 0);
  }

  // Every line with a count above 0, whatever its type; a line whose count is NULL is left out,
  // because NULL > 0 is not true.
  @Override
  public List<CartServices> getAllCartServicesData() {
    // DBQuery: select * from CartServices where paymentDone = 0 and quantity > 0.
    return queryCartServices("select * from cart_services where count > ?", 0);
  }

  // Tyre and battery lines with a count, converted to request services through `toServices`.
  @Override
  public List<Service> getAllPurchaseItemCartServices() {
    // DBQuery: serviceType != 'ITEM': the purchase items, tyres and batteries.
    return toServices(queryCartServices("select * from cart_services where type in (?, ?) and count > ?", TYPE_TYRE, TYPE_BATTERY, 0));
  }

  @Override
  public List<Service> getAllPurchaseItemCartServicesExcept(final String servicId) {
    // The same purchase items, minus the line whose id is `servicId`.
    return toServices(queryCartServices("select * from cart_services where type in (?, ?) and count > ? and id != ?",
        TYPE_TYRE, TYPE_BATTERY, 0, servicId));
  }

  @Override
  public List<CartServices> getAllCheckOutServices() {
    // DBQuery: componentType != 'card' and paymentDone = 0 and quantity > 0. No card lines exist
    // in this schema: every line with a count.
    return queryCartServices("select * from cart_services where count > ?", 0);
  }

  // The same tyre and battery filter as `getAllPurchaseItemCartServices`, returned as stored lines
  // for checkout.
  @Override
  public List<CartServices> getAllCheckoutPurchaseItem() {
    // DBQuery: select * where componentType != 'card': the purchase items as lines.
    return queryCartServices("select * from cart_services where type in (?, ?) and count > ?", TYPE_TYRE, TYPE_BATTERY, 0);
  }

  // Returns `serviceId` itself when a line with that id is stored, and null when none is; callers
  // can test the result for null.
  @Override
  public String isAddedToCart(final String serviceId) {
    // DBQuery: select * from CartServices where serviceName = :serviceId: the line's id, or null.
    return first(queryStrings("select id from cart_services where id = ?", serviceId));
  }

  @Override
  public int cartServicesCount() {
    // DBQuery: select cartServiceCount from Cart: the number of lines with a count.
    final Integer _count = queryInt("select count(*) from cart_services where count > ?", 0);
    // `count(*)` always yields one row, so the null branch only guards `queryInt`'s general
    // contract; an empty table gives 0.
    return _count == null ? 0 : _count;
  }

  // Setting the count to 0 keeps the line stored but hides it from every read filtered by `count >
  // 0`; it reappears if its count is raised again.
  @Override
  public void updateCartServiceCount(final String id, final int count) {
    // DBQuery: update CartServices set quantity = :count where serviceName = :id.
    execute("update cart_services set count = ? where id = ?", count, id);
  }

  @Override
  public long addRecentChallanDetail(final RecentChallanSearchModel challanSearchModel) {
    // The insertion adapter uses INSERT OR REPLACE, so the returned row id may belong to a row
    // that replaced an earlier search.
    return insertAndReturnId(__insertionAdapterOfRecentChallanSearchModel, challanSearchModel);
  }

  @Override
  public List<RecentChallanSearchModel> getRecentChallanSearches() {
    // DBQuery: select trim(challanNo) as challanNo, vehicleNo, Id from RecentChallanSearchModel LIMIT 15.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from recent_challan_search LIMIT ?", 1);
    // The limit of 15 is bound as an argument; which 15 rows come back is the table's scan order,
    // as there is no ORDER BY.
    _statement.bindLong(1, 15);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These columns are required: a table without one of them makes the read throw instead of
      // returning nulls.
      final int _cursorIndexOfVehicleNo = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_no");
      final int _cursorIndexOfChallanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "challan_count");
      final int _cursorIndexOfLatestChallanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_challan_date");
      final List<RecentChallanSearchModel> _result = new ArrayList<RecentChallanSearchModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL challan count is read as null through `readInt`, while the two text columns use
        // `getString`, which gives null for NULL as well.
        _result.add(new RecentChallanSearchModel(_cursor.getString(_cursorIndexOfVehicleNo),
            readInt(_cursor, _cursorIndexOfChallanCount), _cursor.getString(_cursorIndexOfLatestChallanDate)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearFirstChallanSearch() {
    // DBQuery: delete the row whose Id is the first of RecentChallanSearchModel. SQLite takes no
    // LIMIT on delete unless built for it, so the first row is picked by rowid.
    execute("delete from recent_challan_search where rowid = (select rowid from recent_challan_search limit ?)", 1);
  }

  @Override
  public long addGlobalAccessoriesSearch(final GlobalAccessoriesSearchModel cart) {
    // Returns the new row id; the ABORT adapter makes a conflicting entry throw instead.
    return insertAndReturnId(__insertionAdapterOfGlobalAccessoriesSearchModel, cart);
  }

  @Override
  public List<GlobalAccessoriesSearchModel> getGlobalAccessoriesSearchHistory() {
    // DBQuery: select * from GlobalAccessoriesSearchModel LIMIT 15.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from global_acc_search LIMIT ?", 1);
    _statement.bindLong(1, 15);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GlobalAccessoriesSearchModel> _result = new ArrayList<GlobalAccessoriesSearchModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // `string` looks up each column by name on every row and gives null for an absent column,
        // but `productId` uses `getColumnIndexOrThrow`, so a table without it fails the read.
        _result.add(new GlobalAccessoriesSearchModel(string(_cursor, "id"), string(_cursor, "categoryId"),
            string(_cursor, "categorySlug"), string(_cursor, "collectionName"), string(_cursor, "name"),
            readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "productId")), string(_cursor, "project"),
            string(_cursor, "slug"), string(_cursor, "deeplink"), string(_cursor, "retailServiceTypeId"),
            string(_cursor, "subCategoryId"), string(_cursor, "catName"), string(_cursor, "imageUrl"),
            __serviceDetailsConverter.toListString(string(_cursor, "desSnippets"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearFirstGlobalAccessoriesSearchItem() {
    // DBQuery: delete from GlobalAccessoriesSearchModel limit 1 (the first row, by rowid).
    execute("delete from global_acc_search where rowid = (select rowid from global_acc_search limit ?)", 1);
  }

  @Override
  public long addGlobalSearch(final GlobalSearchModel cart) {
    return insertAndReturnId(__insertionAdapterOfGlobalSearchModel, cart);
  }

  @Override
  public List<GlobalSearchModel> getGlobalSearchHistory() {
    // DBQuery: select * from GlobalSearchModel LIMIT 15.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from global_search LIMIT ?", 1);
    _statement.bindLong(1, 15);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GlobalSearchModel> _result = new ArrayList<GlobalSearchModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The two flags are read as `getInt != 0`, so NULL or 0 both become false.
        _result.add(new GlobalSearchModel(string(_cursor, "id"), string(_cursor, "categoryId"),
            string(_cursor, "categorySlug"), string(_cursor, "collectionName"), string(_cursor, "name"),
            readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "productId")), string(_cursor, "project"),
            string(_cursor, "slug"), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessories")) != 0,
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessoriesService")) != 0,
            string(_cursor, "deeplink"), string(_cursor, "retailServiceTypeId"), string(_cursor, "subCategoryId"),
            string(_cursor, "catName"), string(_cursor, "imageUrl"),
            __serviceDetailsConverter.toListString(string(_cursor, "desSnippets"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearFirstGlobalSearchItem() {
    // DBQuery: delete from GlobalSearchModel limit 1 (the first row, by rowid).
    execute("delete from global_search where rowid = (select rowid from global_search limit ?)", 1);
  }

  // Deletes every row whose name equals the given text, so duplicate entries of one search all go.
  @Override
  public void deleteGlobalAccessoriesSearch(final String name) {
    // DBQuery: delete from GlobalAccessoriesSearchModel where serviceName = :name.
    execute("delete from global_acc_search where name = ?", name);
  }

  @Override
  public void deleteGlobalSearch(final String name) {
    // DBQuery: delete from GlobalSearchModel where searchString = :name.
    execute("delete from global_search where name = ?", name);
  }

  @Override
  public void deleteWholeGlobalAccessoriesSearch() {
    // DBQuery: delete from GlobalAccessoriesSearchModel.
    execute("delete from global_acc_search");
  }

  @Override
  public void deleteWholeGlobalSearch() {
    // DBQuery: delete from GlobalSearchModel.
    execute("delete from global_search");
  }

  @Override
  public LayoutPositionEntity getLayoutPosition(final String layoutName) {
    // DBQuery: select * from LayoutPositionEntity where section = :layoutName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from layoutTable where layoutName = ?", 1);
    // A null `layoutName` is bound as NULL, and `layoutName = NULL` matches no row, so the method
    // returns null.
    bind(_statement, new Object[]{layoutName});
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // The position text is read once and converted only when non-null, mirroring the null check
      // in the insertion adapter.
      final String _layoutPosition = string(_cursor, "layoutPosition");
      return new LayoutPositionEntity(string(_cursor, "layoutName"),
          _layoutPosition == null ? null : __layoutTableConverter.toLayoutPosition(_layoutPosition));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void addLayoutPosition(final LayoutPositionEntity layoutPosition) {
    // The returned row id is dropped; the REPLACE adapter makes a second position with the same
    // key overwrite the first.
    insertAndReturnId(__insertionAdapterOfLayoutPositionEntity, layoutPosition);
  }

  @Override
  public void deleteServices() {
    // DBQuery: delete from Services: the stored cart lines.
    execute("delete from cart_services");
  }

  @Override
  public List<OBDTripsModel> getAllOBDTrips() {
    // DBQuery: select * from OBDTripsModel order by tripTime DESC. timeOfTripDB holds the trip
    // time as yyyy-MM-dd HH:mm, which sorts as text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from trips_list order by timeOfTripDB DESC", 0);
    // No arguments are bound: the statement is acquired with 0 placeholders and only orders the
    // rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OBDTripsModel> _result = new ArrayList<OBDTripsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new OBDTripsModel(string(_cursor, "tripId"), string(_cursor, "alertsCount"),
            string(_cursor, "dateOfTrip"), readDouble(_cursor, "distanceTravelled"), readDouble(_cursor, "fuelEfficiency"),
            readDouble(_cursor, "runTime"), string(_cursor, "distanceUnit"), string(_cursor, "endTime"),
            string(_cursor, "startTime"), string(_cursor, "startLocation"), string(_cursor, "endLocation"),
            string(_cursor, "startAddress"), string(_cursor, "endAddress"), string(_cursor, "timeOfTrip"),
            string(_cursor, "tripNumber"), string(_cursor, "timeOfTripDB"), string(_cursor, "driverRating"),
            __obdConverter.toTripFlags(string(_cursor, "tripFlags"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching rating, or null both when no trip has that id and when its rating
  // is NULL.
  @Override
  public String getRatingBasedTripId(final String tripId) {
    // DBQuery: select driverRating from OBDTripsModel where tripId = :tripId.
    return first(queryStrings("select driverRating from trips_list where tripId = ?", tripId));
  }

  @Override
  public void addOBDTrips(final List<OBDTripsModel> trips) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All trips go in within one transaction, so a failure keeps none of them.
      __insertionAdapterOfOBDTripsModel.insert(trips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null rating is bound as NULL and clears the stored rating; an unknown trip id updates
  // nothing.
  @Override
  public void updateDriverRating(final String rating, final String tripId) {
    // DBQuery: update OBDTripsModel set driverRating = :rating where tripId = :tripId.
    execute("update trips_list set driverRating = ? where tripId = ?", rating, tripId);
  }

  @Override
  public long addAccessoriesCartData(final AccessoriesCart cart) {
    return insertAndReturnId(__insertionAdapterOfAccessoriesCart, cart);
  }

  @Override
  public LiveData<AccessoriesCartStripData> getAccessoriesCartStripData() {
    // DBQuery: select accessoriesCartServiceCount from AccessoriesCart where
    // accessoriesCartServiceCount >0. As getCartStripData, from the accessories cart and its lines.
    return __db.getInvalidationTracker().createLiveData(new String[]{"accessoriescart", "accessoriescart_services"}, false, new Callable<AccessoriesCartStripData>() {
      @Override
      public AccessoriesCartStripData call() throws Exception {
        // The accessories lines are read through `queryCartServices`. The columns `cart_services`
        // has but this table lacks (mileWithoutSos, isWarrantyCart, name, warrantyJoinNowFlow,
        // preApprovedWarrantyOrder, showWidgetBanner) come back as null, and `notRemoveable` comes
        // back as false.
        final List<CartServices> _items = queryCartServices("select * from accessoriescart_services where count > ?", 0);
        if (_items.isEmpty()) {
          return null;
        }
        final AccessoriesCart _cart = getAccessoriesCartData();
        // The strip's last field carries the accessories cart's DTH flag, where the service cart's
        // strip carries its warranty flag.
        return new AccessoriesCartStripData(_items, total(_cart == null ? null : _cart.getTotal()), discount(_items),
            "", total(_cart == null ? null : _cart.getGoAppMoney()), _cart == null ? null : _cart.isDthCart());
      }
    });
  }

  @Override
  public LiveData<AccessoriesCart> getAccessoriesLiveCartData(final int cartId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"accessoriescart"}, false, new Callable<AccessoriesCart>() {
      @Override
      public AccessoriesCart call() throws Exception {
        // As with the cart, only the first accessories cart row is read, and an empty table gives
        // null.
        return queryAccessoriesCart("select * from AccessoriesCart");
      }
    });
  }

  @Override
  public AccessoriesCart getAccessoriesCartData() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final AccessoriesCart _result = queryAccessoriesCart("select * from AccessoriesCart");
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAccessoriesCart() {
    // Deletes the accessories cart rows only; their lines stay until
    // `clearAccessoriesCartServices` or `clearAccessories` runs.
    execute("delete from AccessoriesCart");
  }

  @Override
  public void clearAccessoriesCartServices() {
    // DBQuery: update AccessoriesCartServices set paymentDone = 1 where paymentDone = 0 (no
    // paymentDone column: the lines are removed).
    execute("delete from accessoriescart_services");
  }

  @Override
  public void clearAccessories() {
    // DBQuery: delete from AccessoriesCartServices.
    execute("delete from accessoriescart_services");
  }

  @Override
  public void addAccessoriesCartService(final List<AccessoriesCartServices> cartServices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, as in `addCartService`.
      __insertionAdapterOfAccessoriesCartServices.insert(cartServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccessoriesCartServices getAccessoriesCartService(final String parentId, final String serviceId) {
    // DBQuery: select * from AccessoriesCartServices where parentId = :parentId and serviceId = :serviceId.
    return first(queryAccessoriesCartServices("select * from accessoriescart_services where serviceTypeId = ? and id = ?", parentId, serviceId));
  }

  // No type filter applies here: every accessories line with a count above 0 becomes a request
  // service.
  @Override
  public List<Service> getAllAccessoriesCartServices() {
    // DBQuery: paymentDone = 0 and quantity > 0 and serviceType in ('Recommended','Service'):
    // accessories lines are all main lines.
    return toAccessoriesServices(queryAccessoriesCartServices("select * from accessoriescart_services where count > ?", 0));
  }

  @Override
  public List<Service> getAllAccessoriesCartServicesExcept(final String servicId) {
    // The same lines minus the one whose id is `servicId`; 0 comes before the id because `count >
    // ?` comes first in the SQL.
    return toAccessoriesServices(queryAccessoriesCartServices("select * from accessoriescart_services where count > ? and id != ?", 0, servicId));
  }

  @Override
  public List<AccessoriesCartServices> getAllAccessoriesCartServicesData() {
    return queryAccessoriesCartServices("select * from accessoriescart_services where count > ?", 0);
  }

  @Override
  public List<AccessoriesCartServices> getAccessoriesAllCheckOutServices() {
    // DBQuery: componentType != 'card' and paymentDone = 0 and quantity > 0: every line with a count.
    return queryAccessoriesCartServices("select * from accessoriescart_services where count > ?", 0);
  }

  // Returns the given id when an accessories line has it, otherwise null.
  @Override
  public String isAddedToAccessoriesCart(final String serviceId) {
    // DBQuery: select * from AccessoriesCartServices where serviceName = :serviceId: the id, or null.
    return first(queryStrings("select id from accessoriescart_services where id = ?", serviceId));
  }

  // The converters here are created as fields, so no converter class needs to be supplied from
  // outside; the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs one UPDATE or DELETE: the statement is compiled and bound before the transaction, run
  // inside it, and closed after it ends whether or not it succeeded.
  private void execute(final String sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int _i = 0; _i < args.length; _i++) {
      // Placeholders are numbered from 1, so argument i fills placeholder i + 1.
      bindArg(_stmt, _i + 1, args[_i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  // Shared by the single-entity inserts: one transaction around the adapter's insert, returning
  // the new row id; a failing insert ends the transaction unmarked, so nothing is kept.
  private <T> long insertAndReturnId(final EntityInsertionAdapter<T> adapter, final T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = adapter.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires a pooled query with exactly as many placeholders as arguments, then binds them; every
  // caller releases it in a finally block.
  private RoomSQLiteQuery acquire(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    return _statement;
  }

  // Binds by the argument's runtime type: null as NULL, Integer as a long, and anything else as
  // its `toString` text; the query methods pass counts as Integer 0 for this reason.
  private static void bind(final RoomSQLiteQuery statement, final Object[] args) {
    for (int _i = 0; _i < args.length; _i++) {
      final Object _arg = args[_i];
      if (_arg == null) {
        statement.bindNull(_i + 1);
      } else if (_arg instanceof Integer) {
        statement.bindLong(_i + 1, (Integer) _arg);
      } else {
        statement.bindString(_i + 1, _arg.toString());
      }
    }
  }

  // Same rule as `bind`, but for compiled statements: an Integer count of 5 is bound as the long
  // 5, and a String id as its text.
  private static void bindArg(final SupportSQLiteStatement stmt, final int index, final Object arg) {
    if (arg == null) {
      stmt.bindNull(index);
    } else if (arg instanceof Integer) {
      stmt.bindLong(index, (Integer) arg);
    } else {
      stmt.bindString(index, arg.toString());
    }
  }

  private List<String> queryStrings(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only column 0 is read, so callers select exactly the one column they want; a NULL there
        // is kept as a null entry.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Integer queryInt(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Null when there is no row or the first column is NULL; otherwise the first row's value.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Cart queryCart(final String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null rather than a cart with default fields.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // `id` and `isComboServices` are required columns; the others give null when absent or NULL,
      // so one lacking column does not fail the read.
      return new Cart(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")), string(_cursor, "coupon"),
          string(_cursor, "coupon_message"), readDouble(_cursor, "couponDiscount"), string(_cursor, "newCouponText"),
          string(_cursor, "gomDescription"), readDouble(_cursor, "gomDiscount"), readDouble(_cursor, "insuranceDiscount"),
          readDouble(_cursor, "insuranceSubscriptionDiscount"), readBoolean(_cursor, "isSubscription"),
          readDouble(_cursor, "subscriptionDiscount"), __serviceDetailsConverter.toCartServiceString(string(_cursor, "services")),
          readDouble(_cursor, "total"), string(_cursor, "remark"), readDouble(_cursor, "goAppMoney"),
          string(_cursor, "audioRemarksUrl"), readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "isComboServices")),
          readDouble(_cursor, "amcDiscount"), readBoolean(_cursor, "isAmcInCart"), readBoolean(_cursor, "isWarrantyCart"),
          __cartConverter.toPickUpAndDropModel(string(_cursor, "pickUpAndDrop")), string(_cursor, "additionalAmountDisplayKey"),
          __cartConverter.toAdditonalKeyModel(string(_cursor, "additionalAmountPopUp")),
          __cartConverter.toAdditonalKeyModel(string(_cursor, "extraAmountPopUp")), string(_cursor, "additionalAmount"),
          string(_cursor, "additionalAmountInfo"), string(_cursor, "extraAmountDisplayKey"), string(_cursor, "extraAmount"),
          string(_cursor, "extraAmountInfo"), readBoolean(_cursor, "showWidgetBanner"),
          __cartConverter.toPickUpModel(string(_cursor, "pickUpModel")), __cartConverter.toOnlineDisModel(string(_cursor, "onlineDisModel")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private AccessoriesCart queryAccessoriesCart(final String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Same pattern as `queryCart`, over the accessories cart's columns, with its own converter
      // for the services list.
      return new AccessoriesCart(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")), string(_cursor, "coupon"),
          string(_cursor, "couponMessage"), string(_cursor, "newCouponText"), string(_cursor, "gomDescription"),
          readDouble(_cursor, "couponDiscount"), readDouble(_cursor, "gomDiscount"), readDouble(_cursor, "insuranceDiscount"),
          readDouble(_cursor, "insuranceSubscriptionDiscount"), readBoolean(_cursor, "isSubscription"),
          readDouble(_cursor, "subscriptionDiscount"), __accessoriesCarConverter.toServicesList(string(_cursor, "services")),
          readDouble(_cursor, "total"), string(_cursor, "remark"), readDouble(_cursor, "goAppMoney"),
          string(_cursor, "audioRemarksUrl"), readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "isComboServicesCart")),
          readDouble(_cursor, "amcDiscount"), readBoolean(_cursor, "isAmcInCart"),
          __cartConverter.toPickUpAndDropModel(string(_cursor, "pickUpAndDrop")), readBoolean(_cursor, "isDthCart"),
          string(_cursor, "additionalAmountDisplayKey"), __cartConverter.toAdditonalKeyModel(string(_cursor, "additionalAmountPopUp")),
          __cartConverter.toAdditonalKeyModel(string(_cursor, "extraAmountPopUp")), string(_cursor, "additionalAmount"),
          string(_cursor, "additionalAmountInfo"), string(_cursor, "extraAmountDisplayKey"), string(_cursor, "extraAmount"),
          string(_cursor, "extraAmountInfo"));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lines of cart_services, or of accessoriescart_services read as service lines (their shared
   * columns; the strip of the accessories cart carries them so).
   */
  private List<CartServices> queryCartServices(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CartServices> _result = new ArrayList<CartServices>(_cursor.getCount());
      // The index of `notRemoveable` is looked up once, because the column is absent when the rows
      // come from `accessoriescart_services`; -1 then reads as false.
      final int _cursorIndexOfNotRemoveable = CursorUtil.getColumnIndex(_cursor, "notRemoveable");
      while (_cursor.moveToNext()) {
        // The other columns are looked up by name per row, so an absent one reads as null instead
        // of throwing.
        _result.add(new CartServices(string(_cursor, "id"), string(_cursor, "brand"), string(_cursor, "image"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "count")), readDouble(_cursor, "discount"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "price")), string(_cursor, "serviceTypeId"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "strikeThroughPrice")), string(_cursor, "title"),
            string(_cursor, "type"), string(_cursor, "size"), string(_cursor, "issues"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "maxCounts")), string(_cursor, "subCategoryId"),
            string(_cursor, "subscriptionCouponId"), string(_cursor, "amcDiscount"), string(_cursor, "code"),
            readBoolean(_cursor, "isAmcInCart"), readBoolean(_cursor, "mileWithoutSos"), readBoolean(_cursor, "isWarrantyCart"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "goAppMoney")), string(_cursor, "name"),
            readBoolean(_cursor, "warrantyJoinNowFlow"), readBoolean(_cursor, "preApprovedWarrantyOrder"),
            readBoolean(_cursor, "showWidgetBanner"),
            _cursorIndexOfNotRemoveable != -1 && _cursor.getInt(_cursorIndexOfNotRemoveable) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<AccessoriesCartServices> queryAccessoriesCartServices(final String sql, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AccessoriesCartServices> _result = new ArrayList<AccessoriesCartServices>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The accessories lines' own columns, including `secName` and `freeItem`, which the cart
        // line has no place for.
        _result.add(new AccessoriesCartServices(string(_cursor, "id"), string(_cursor, "brand"), string(_cursor, "image"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "count")), readDouble(_cursor, "discount"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "price")), string(_cursor, "serviceTypeId"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "strikeThroughPrice")), string(_cursor, "title"),
            string(_cursor, "type"), string(_cursor, "size"), string(_cursor, "issues"),
            readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "maxCounts")), string(_cursor, "subCategoryId"),
            string(_cursor, "subscriptionCouponId"), string(_cursor, "amcDiscount"), string(_cursor, "code"),
            readBoolean(_cursor, "isAmcInCart"), readInt(_cursor, CursorUtil.getColumnIndex(_cursor, "goAppMoney")),
            string(_cursor, "secName"), readBoolean(_cursor, "freeItem")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A service cart line as the cart requests send it.
   */
  private static List<Service> toServices(final List<CartServices> lines) {
    final List<Service> _result = new ArrayList<Service>(lines.size());
    for (CartServices _line : lines) {
      // The count is sent as text: a count of 2 becomes "2". The callers' queries keep only `count
      // > 0`, so it is never null here; the two empty strings fill fields these lines carry no
      // values for.
      _result.add(new Service(String.valueOf(_line.getCount()), _line.getId(), _line.getType(), _line.getBrand(),
          _line.getSize(), _line.getIssues(), "", "", _line.getName(), _line.getCode(), _line.getMileWithoutSos(),
          _line.getPreApprovedWarrantyOrder()));
    }
    return _result;
  }

  private static List<Service> toAccessoriesServices(final List<AccessoriesCartServices> lines) {
    final List<Service> _result = new ArrayList<Service>(lines.size());
    for (AccessoriesCartServices _line : lines) {
      // Accessories lines carry no name or warranty fields, so their title stands in as the name,
      // `mileWithoutSos` is false and the pre-approved flag is null.
      _result.add(new Service(String.valueOf(_line.getCount()), _line.getId(), _line.getType(), _line.getBrand(),
          _line.getSize(), _line.getIssues(), "", "", _line.getTitle(), _line.getCode(), false, null));
    }
    return _result;
  }

  private static <T> T first(final List<T> list) {
    // Null for an empty list, otherwise the first element; the queries have no ORDER BY, so with
    // several matches the first is the scan order's first.
    return list.isEmpty() ? null : list.get(0);
  }

  private static String total(final Double value) {
    // Null stays null; 499.0 becomes "499.0".
    return value == null ? null : String.valueOf(value);
  }

  // Sums the discounts that are not null. For 10.0, null and 5.5 the result is "15.5", and an
  // empty list gives "0.0".
  private static String discount(final List<CartServices> lines) {
    double _sum = 0.0;
    for (CartServices _line : lines) {
      if (_line.getDiscount() != null) {
        _sum += _line.getDiscount();
      }
    }
    return String.valueOf(_sum);
  }

  // Looks up the column by name; an absent column (-1) or a NULL value gives null.
  private static String string(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndex(cursor, column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // Takes an index rather than a name, so callers choose between a lookup that throws and one that
  // gives -1 for an absent column.
  private static Integer readInt(final Cursor cursor, final int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getInt(index);
  }

  // Same lookup rule as `string`, returning the stored value as a Double.
  private static Double readDouble(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndex(cursor, column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  // Stored 0 gives false and any other integer gives true; an absent column or NULL gives null.
  private static Boolean readBoolean(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndex(cursor, column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getInt(_index) != 0;
  }

  // The binders turn a null value into NULL so that nullable entity fields can be bound without a
  // check at each call.
  private static void bindString(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindInt(final SupportSQLiteStatement stmt, final int index, final Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindDouble(final SupportSQLiteStatement stmt, final int index, final Double value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value);
    }
  }

  // true is stored as 1 and false as 0, matching how `readBoolean` reads them back.
  private static void bindBoolean(final SupportSQLiteStatement stmt, final int index, final Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }
}
