/*
 * Holds the five ids of an AMC request, which Gson reads or writes under the snake_case keys
 * given.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * Each id is nullable and defaults to 0 when left out.
 */
data class AMCRequestModel(@SerializedName("city_id") val cityId: Int?=0,
                           @SerializedName("car_id") val carId: Int?=0,
                           @SerializedName("service_id") val serviceId: Int?=0,
                           @SerializedName("sub_cat_id") val subCatId: Int?=0,
                           @SerializedName("cat_id") val catId: Int?=0
)
