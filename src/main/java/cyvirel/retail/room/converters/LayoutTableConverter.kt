/*
 * Saves a list of LayoutPosition as a JSON array column and restores it with Gson.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.view.model.position.LayoutPosition

class LayoutTableConverter {

    private val gson by lazy {
        Gson()
    }

    /**
     * Unlike the other converters, these take and return non-null types.
     */
    @TypeConverter
    fun fromLayoutPosition(layoutPosition: List<LayoutPosition>): String {
        // The TypeToken keeps the element type, so entries come back as LayoutPosition objects.
        val type = object : TypeToken<List<LayoutPosition>>() {}.type
        return gson.toJson(layoutPosition, type)
    }

    @TypeConverter
    fun toLayoutPosition(string: String): List<LayoutPosition> {
        val type = object : TypeToken<List<LayoutPosition>>() {}.type
        return gson.fromJson(string, type)
    }
}
