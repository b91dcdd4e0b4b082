/*
 * Converts user-related values between objects and JSON strings for Room columns: the access
 * token, car, address, service ids, subscription, delivery date and description detail. A single
 * lazily created Gson serves every method. Each from/to pair uses the same type token, so stored
 * text round-trips to the same model type. The access-token pair takes and returns non-null types,
 * while every other reader accepts a null string. All write methods declare a non-null String
 * result.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.retail.room.model.DeliveryDate
import cyvirel.retail.room.model.UserAddressModel
import cyvirel.view.model.model.local.ServiceIdModel
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.homeCategories.DescDetail
import cyvirel.view.model.model.remote.response.homeCategories.SubscriptionDetailsModel
import cyvirel.view.model.signup.model.local.AccessToken

class UserConverter {
    /**
     * Shared by all converters in this class and created on the first conversion.
     */
    private val gson: Gson by lazy { Gson() }

    @TypeConverter
    fun fromAccessToken(accessToken: AccessToken): String {
        return gson.toJson(accessToken, object : TypeToken<AccessToken>() {}.type)
    }

    @TypeConverter
    fun toAccessToken(str: String): AccessToken {
        return gson.fromJson(str, object : TypeToken<AccessToken>() {}.type)
    }

    @TypeConverter
    fun fromCar(car: MyCarModel?): String {
        // A null car is stored as the text "null" rather than a SQL NULL, and toCar turns it back
        // into null.
        return gson.toJson(car, object : TypeToken<MyCarModel>() {}.type)
    }

    @TypeConverter
    fun toCar(str: String?): MyCarModel? {
        // Gson returns null when given a null input string, so an empty column reads back as no
        // car.
        return gson.fromJson(str, object : TypeToken<MyCarModel>() {}.type)
    }

    @TypeConverter
    fun fromUserAddressModel(userAddressModel: UserAddressModel?): String {
        return gson.toJson(userAddressModel, object : TypeToken<UserAddressModel>() {}.type)
    }

    @TypeConverter
    fun toUserAddressModel(str: String?): UserAddressModel? {
        return gson.fromJson(str, object : TypeToken<UserAddressModel>() {}.type)
    }

    @TypeConverter
    fun fromServiceAddressModel(list: List<ServiceIdModel>?): String {
        // The list TypeToken keeps ServiceIdModel as the element type at runtime, so each element
        // is rebuilt as that class.
        return gson.toJson(list, object : TypeToken<List<ServiceIdModel>>() {}.type)
    }

    @TypeConverter
    fun toServiceAddressModel(str: String?): List<ServiceIdModel>? {
        return gson.fromJson(str, object : TypeToken<List<ServiceIdModel>>() {}.type)
    }

    @TypeConverter
    fun fromSubscriptionAddressModel(subscriptionDetailsModel: SubscriptionDetailsModel?): String {
        return gson.toJson(subscriptionDetailsModel, object : TypeToken<SubscriptionDetailsModel>() {}.type)
    }

    @TypeConverter
    fun toSubscriptionAddressModel(str: String?): SubscriptionDetailsModel? {
        return gson.fromJson(str, object : TypeToken<SubscriptionDetailsModel>() {}.type)
    }

    @TypeConverter
    fun fromDateModel(deliveryDate: DeliveryDate?): String {
        // The ? inside the TypeToken has no effect at runtime, because Java types carry no
        // nullability. This is therefore the same type as DeliveryDate.
        return gson.toJson(deliveryDate, object : TypeToken<DeliveryDate?>() {}.type)
    }

    @TypeConverter
    fun toDateModel(str: String?): DeliveryDate? {
        return gson.fromJson(str, object : TypeToken<DeliveryDate?>() {}.type)
    }

    @TypeConverter
    fun fromdescdetailsModel(descDetailsModel: DescDetail?): String {
        return gson.toJson(descDetailsModel, object : TypeToken<DescDetail?>() {}.type)
    }

    @TypeConverter
    fun todescdetailsModel(str: String?): DescDetail? {
        return gson.fromJson(str, object : TypeToken<DescDetail?>() {}.type)
    }

}
