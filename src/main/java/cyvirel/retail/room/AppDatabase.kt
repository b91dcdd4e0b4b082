package cyvirel.retail.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cyvirel.network.retrofit.DBQuery
import cyvirel.retail.room.converters.AccessoriesCarConverter
import cyvirel.retail.room.converters.CartConverter
import cyvirel.retail.room.converters.LayoutTableConverter
import cyvirel.retail.room.converters.ObdConverter
import cyvirel.retail.room.converters.QueryModelConverter
import cyvirel.retail.room.entities.*

@Database(
    entities = [
        CartModel::class, QueryModel::class, OrderServiceList::class,
        BannerModel::class, ViewCategoryModel::class, AccessoriesCartModel::class,
        AccessoriesCartServices::class, CarModelList::class, PrivacyModel::class,
        LayoutTableModel::class, CarServiceListModel::class, Cache::class,CarInfoModel::class
    ], version = 5, exportSchema = true
)
/**
 * These converters are registered on the database, so they apply to every entity and DAO here.
 * Each stored type needs both its from and to method.
 */
@TypeConverters(
    value = [QueryModelConverter::class, CartConverter::class, ObdConverter::class,
        AccessoriesCarConverter::class, LayoutTableConverter::class]
)
/**
 * Room generates this class. Any change to the entity list or columns needs the version raised
 * past 5 and a migration.
 */
abstract class AppDatabase : RoomDatabase() {
    // Room supplies the generated DAO.
    abstract val dbQuery: DBQuery
}
