/*
 * Holds one order's status as Gson reads it from the JSON keys named in each annotation, and is
 * Parcelable through the Parcelize plugin so it can travel in a Bundle or Intent.
 */
package cyvirel.view.model.amc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.order.WhatsNext
import kotlinx.parcelize.Parcelize

/**
 * Since every parameter has a default, a missing key keeps it: empty text for the first five, null
 * for the rest. An explicit JSON null still yields null. The keys mix snake_case and camelCase, so
 * each must match exactly.
 */
@Parcelize
data class OrderStatusDataModel(
        @SerializedName("id") val id: String? ="",
        @SerializedName("order_type") val orderType: String? = "",
        @SerializedName("status_name") val statusName: String? = "",
        @SerializedName("status_text_1") val statusText1: String? = "",
        @SerializedName("status_text_2") val statusText2: String? = "",
        @SerializedName("what_happens_next") var whatHappensNext: List<WhatsNext>? = null,
        @SerializedName("logo") val logo: String?= null,
        @SerializedName("reviewDate") val reviewDate: String?= null,
        @SerializedName("reviewLink") val reviewLink: String?= null,
        @SerializedName("socialMedia") val socialMedia: String?= null,
        @SerializedName("userName") val userName: String?= null,
        @SerializedName("userProfile") val userProfile: String?= null,
        @SerializedName("userProfileImage") val userProfileImage: String?= null,
        @SerializedName("userReview") val userReview: String?= null
) : Parcelable
