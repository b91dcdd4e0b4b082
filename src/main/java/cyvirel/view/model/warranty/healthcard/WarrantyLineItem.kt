package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One warranty of the health card: its car, inspection, score and approval.
 */
@Parcelize
data class WarrantyLineItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("car_data") val carData: CarData? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("inspection_title") val inspectionTitle: String? = null,
    @SerializedName("inspection_date") val inspectionDate: String? = null,
    @SerializedName("score_title") val scoreTitle: String? = null,
    @SerializedName("score_text") val scoreText: String? = null,
    @SerializedName("top_text") val topText: String? = null,
    @SerializedName("warranty_approved") val warrantyApproved: Boolean? = null,
    @SerializedName("hide_download_button") val hideDownloadButton: Boolean? = null,
    @SerializedName("download_button_text") val downloadButtonText: String? = null
) : Parcelable
