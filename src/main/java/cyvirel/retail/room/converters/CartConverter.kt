/*
 * Converts cart-related models to JSON text and back for Room. It handles single models and lists:
 * oil description, coupon, online discount, pick-up models, pricing entries and tyre ids. Each
 * from-method has a matching to-method for the same type, so a value Room writes can be read
 * again. Gson rebuilds the objects by reflection, so renaming a model field changes its stored
 * key, and older rows then read back without that value.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.view.model.cart.PickUpAndDropModel
import cyvirel.view.model.model.local.CartPricingModel
import cyvirel.view.model.model.local.TyreIdModel
import cyvirel.view.model.model.remote.response.CouponModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel

class CartConverter {

    /**
     * The Gson instance is created on the first conversion and reused by every method here.
     */
    private val gson by lazy {
        Gson()
    }


    /**
     * Room matches converters by parameter and return type, not by method name, so this pair
     * serves every OilDescriptionModel column.
     */
    @TypeConverter
    fun fromAdditonalKeyModel(couponModel: OilDescriptionModel?): String? {
        val type = object : TypeToken<OilDescriptionModel>() {}.type
        // A null model serializes to the four-letter text "null", not to SQL NULL.
        return gson.toJson(couponModel, type)
    }

    @TypeConverter
    fun fromCartPricingList(pricingList: List<CartPricingModel>?): String? {
        // Without the TypeToken, Gson would read list elements back as generic maps instead of
        // CartPricingModel.
        val type = object : TypeToken<List<CartPricingModel>>() {}.type
        return gson.toJson(pricingList, type)
    }

    @TypeConverter
    fun fromCouponModel(couponModel: CouponModel?): String? {
        val type = object : TypeToken<CouponModel>() {}.type
        return gson.toJson(couponModel, type)
    }

    @TypeConverter
    fun fromOnlineDisModel(pickUpAndDropModel: OnlineDiscountModel?): String? {
        val type = object : TypeToken<OnlineDiscountModel>() {}.type
        return gson.toJson(pickUpAndDropModel, type)
    }

    /**
     * PickUpAndDropModel and PickUpWalkinModel are separate types, so each has its own pair of
     * converters.
     */
    @TypeConverter
    fun fromPickUpAndDropModel(pickUpAndDropModel: PickUpAndDropModel?): String? {
        val type = object : TypeToken<PickUpAndDropModel>() {}.type
        return gson.toJson(pickUpAndDropModel, type)
    }

    @TypeConverter
    fun fromPickUpModel(pickUpAndDropModel: PickUpWalkinModel?): String? {
        val type = object : TypeToken<PickUpWalkinModel>() {}.type
        return gson.toJson(pickUpAndDropModel, type)
    }

    /**
     * A tyre list of two entries is stored as a JSON array of two objects.
     */
    @TypeConverter
    fun fromTyreList(tyreList: List<TyreIdModel>?): String? {
        val type = object : TypeToken<List<TyreIdModel>>() {}.type
        return gson.toJson(tyreList, type)
    }

    /**
     * Both a null column and the text "null" read back as null.
     */
    @TypeConverter
    fun toAdditonalKeyModel(json: String?): OilDescriptionModel? {
        val type = object : TypeToken<OilDescriptionModel>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toCartPricingList(json: String?): List<CartPricingModel>? {
        val type = object : TypeToken<List<CartPricingModel>>() {}.type
        // A stored "[]" returns an empty list rather than null.
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toCouponModel(json: String?): CouponModel? {
        val type = object : TypeToken<CouponModel>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toOnlineDisModel(json: String?): OnlineDiscountModel? {
        val type = object : TypeToken<OnlineDiscountModel>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toPickUpAndDropModel(json: String?): PickUpAndDropModel? {
        val type = object : TypeToken<PickUpAndDropModel>() {}.type
        return gson.fromJson(json, type)
    }


    @TypeConverter
    fun toPickUpModel(json: String?): PickUpWalkinModel? {
        val type = object : TypeToken<PickUpWalkinModel>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toTyreList(json: String?): List<TyreIdModel>? {
        val type = object : TypeToken<List<TyreIdModel>>() {}.type
        return gson.fromJson(json, type)
    }

}
