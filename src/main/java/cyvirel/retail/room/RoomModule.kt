/*
 * Wraps a built AppDatabase and hands out its DBQuery accessor.
 */
package cyvirel.retail.room

import cyvirel.network.retrofit.DBQuery

class RoomModule(private val appDatabase: AppDatabase) {

    fun getDBQuery(): DBQuery {
        return appDatabase.dbQuery
    }
}
