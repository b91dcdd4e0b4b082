/*
 * Stores a list of AccessoriesCartServices in one text column as a JSON array, using Gson in both
 * directions.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.retail.room.entities.AccessoriesCartServices

class AccessoriesCarConverter {

    /**
     * The Gson instance is built on first use and shared by both methods of this converter
     * instance.
     */
    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun fromServicesList(pricingList: List<AccessoriesCartServices>?): String? {
        // The TypeToken keeps the List element type, which erasure would otherwise drop.
        val type = object : TypeToken<List<AccessoriesCartServices>>() {}.type
        return gson.toJson(pricingList, type)
    }

    @TypeConverter
    fun toServicesList(json: String?): List<AccessoriesCartServices>? {
        val type = object : TypeToken<List<AccessoriesCartServices>>() {}.type
        // A null column gives null. A stored "[]" gives an empty list.
        return gson.fromJson(json, type)
    }

}
