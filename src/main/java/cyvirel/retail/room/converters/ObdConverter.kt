/*
 * Stores one TripFlags object as JSON text in a column and reads it back, using a lazily created
 * Gson.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.view.model.obd.TripFlags

class ObdConverter {

    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun fromTripFlags(tripFlags: TripFlags?): String? {
        // A null TripFlags is written as the text "null".
        val type = object : TypeToken<TripFlags>() {}.type
        return gson.toJson(tripFlags, type)
    }


    @TypeConverter
    fun toTripFlags(json: String?): TripFlags? {
        val type = object : TypeToken<TripFlags>() {}.type
        // Both a null column and the text "null" give null.
        return gson.fromJson(json, type)
    }
}
