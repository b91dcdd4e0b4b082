package cyvirel.view.model.sos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The price of a roadside-help service, with up to three alternative brands priced on top of it.
 */
@Parcelize
data class PriceDetailModel(
    @SerializedName("service_id") val serviceId: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("strike_through_price") val strikeThroughPrice: Int? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("brand_description") val brand_description: String? = null,
    @SerializedName("brand_1_name") val brand_1_name: String? = null,
    @SerializedName("brand_1_price") val brand_1_price: Int? = null,
    @SerializedName("brand_1_description") val brand_1_description: String? = null,
    @SerializedName("brand_2_name") val brand_2_name: String? = null,
    @SerializedName("brand_2_price") val brand_2_price: Int? = null,
    @SerializedName("brand_2_description") val brand_2_description: String? = null,
    @SerializedName("brand_3_name") val brand_3_name: String? = null,
    @SerializedName("brand_3_price") val brand_3_price: Int? = null,
    @SerializedName("brand_3_description") val brand_3_description: String? = null
) : Parcelable
