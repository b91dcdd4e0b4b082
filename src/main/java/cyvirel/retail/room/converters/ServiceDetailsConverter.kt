/*
 * Converts nullable price, cart, oil-brand, add-on and string-list values to JSON text and back,
 * so Room can store each of them in a single column. Every pair of methods uses the one lazily
 * built Gson instance and the same TypeToken for writing and reading. As a result, the JSON a from
 * method writes is exactly what its matching to method parses. Room picks a pair by its exact
 * parameter and return types.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.PriceWithBrandDetailModel
import cyvirel.view.model.model.remote.response.homeCategories.AddOnPriceDetails
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.model.model.remote.response.homeCategories.PriceDetailsModel

class ServiceDetailsConverter {

    /**
     * Built on the first conversion. Kotlin's default lazy is synchronized, so concurrent first
     * calls still share a single instance.
     */
    private val gson : Gson by lazy { Gson() }

    @TypeConverter
    fun fromPriceDetailsModel(data: PriceDetailsModel?): String? {
        // The anonymous TypeToken subclass keeps the full generic type at runtime. For the list
        // types below, this is what lets Gson build real element objects instead of generic maps.
        val type = object : TypeToken<PriceDetailsModel>() {}.type
        // A null model is written as the text "null", not as a SQL NULL. Reading that text back
        // yields null again.
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun toPriceDetailsModel(str: String?): PriceDetailsModel? {
        val type = object : TypeToken<PriceDetailsModel>() {}.type
        return gson.fromJson(str, type)
    }


    @TypeConverter
    fun fromPriceDetails(data: List<PriceWithBrandDetailModel>?): String? {
        val type = object : TypeToken<List<PriceWithBrandDetailModel>>() {}.type
        // The element type must match the reader's TypeToken exactly, or the stored JSON would be
        // parsed into a different class.
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun toPriceDetails(str: String?): List<PriceWithBrandDetailModel>? {
        val type = object : TypeToken<List<PriceWithBrandDetailModel>>() {}.type
        return gson.fromJson(str, type)
    }

    @TypeConverter
    fun fromCartServiceString(data: List<CartServices>?): String? {
        val type = object : TypeToken<List<CartServices>>() {}.type
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun toCartServiceString(str: String?): List<CartServices>? {
        val type = object : TypeToken<List<CartServices>>() {}.type
        return gson.fromJson(str, type)
    }

    @TypeConverter
    fun fromOilBrand(data: List<OilBrands>?): String? {
        return gson.toJson(data, object : TypeToken<List<OilBrands>>() {}.type)
    }

    @TypeConverter
    fun toOilBrand(str: String?): List<OilBrands>? {
        return gson.fromJson(str, object : TypeToken<List<OilBrands>>() {}.type)
    }

    @TypeConverter
    fun fromAddOnPriceDetails(data: List<AddOnPriceDetails>?): String? {
        return gson.toJson(data, object : TypeToken<List<AddOnPriceDetails>>() {}.type)
    }

    @TypeConverter
    fun toAddOnPriceDetails(str: String?): List<AddOnPriceDetails>? {
        return gson.fromJson(str, object : TypeToken<List<AddOnPriceDetails>>() {}.type)
    }

    @TypeConverter
    fun fromListString(data: List<String>?): String? {
        return gson.toJson(data, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun toListString(str: String?): List<String>? {
        return gson.fromJson(str, object : TypeToken<List<String>>() {}.type)
    }
}
