/*
 * Gson response model for one car pricing entry; unlike its neighbours, it is not Parcelable.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * id has no default, so Kotlin callers must always pass one.
 */
data class CarPricingDataModel(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("period")
    var period: String? = "",
    @SerializedName("mid_variant")
    var mid_variant: String? = ""
)
