/*
 * Declares the app's Room database with nine entity tables and one DAO accessor. Six Gson-based
 * converter classes are registered for columns whose Kotlin types SQLite cannot hold directly.
 * Callers reach every query through dbQuery, usually by way of RoomModule.
 */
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
import cyvirel.retail.room.converters.ServiceDetailsConverter
import cyvirel.retail.room.entities.*
import cyvirel.view.model.challan.RecentChallanSearchModel
import cyvirel.view.model.position.LayoutPositionEntity
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel

/**
 * exportSchema = true makes Room write each version's schema to a JSON file at build time, which
 * can be used to check a migration against the previous version.
 */
@Database(
    entities = [
        CartServices::class, AccessoriesCartServices::class, Cart::class, AccessoriesCart::class,
        GlobalSearchModel::class, LayoutPositionEntity::class, RecentChallanSearchModel::class,
        OBDTripsModel::class, GlobalAccessoriesSearchModel::class
    ], version = 167, exportSchema = true
)
/**
 * Converters registered at the database level apply to all listed entities and to DBQuery. Room
 * creates these classes itself through their no-argument constructors.
 */
@TypeConverters(
    value = [QueryModelConverter::class, CartConverter::class, ObdConverter::class,
        AccessoriesCarConverter::class, LayoutTableConverter::class, ServiceDetailsConverter::class]
)
/**
 * Room generates this class. Any change to the entity list or columns needs the version raised
 * past 167 and a migration.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements this property in the class it builds.
     */
    abstract val dbQuery: DBQuery
}
