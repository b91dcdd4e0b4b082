/*
 * Describes the SOS services screen data that Gson fills from the JSON keys named in
 * @SerializedName, and makes it passable between Android components as a Parcelable. Most optional
 * strings default to empty, while availabilityText and the three banner fields default to null.
 */
package cyvirel.view.model.sos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import kotlinx.parcelize.Parcelize

/**
 * services has no default, so Kotlin callers must always supply it.
 */
@Parcelize
data class SOSServicesListModel(
    @SerializedName("service_list") var services: List<SOSServiceDataModel>,
    @SerializedName("title") var title: String? = "",
    @SerializedName("reviews_fb_path") var reviewsFbPath: String? = "",
    @SerializedName("faqs_fb_path") var faqsFbPath: String? = "",
    @SerializedName("tnc_fb_path") var tncFbPath: String? = "",
    @SerializedName("strip_text") var stripText: String? = "",
    @SerializedName("availability_text") var availabilityText: String? = null,
    @SerializedName("sos_banner_a") var sosBannerImage1: String? = "",
    @SerializedName("sos_banner_b") var sosBannerImage2: String? = "",
    @SerializedName("no_of_sos_orders_today") var noOfSosOrdersToday: String? = "",
    @SerializedName("across_assist_banner") val rsa: BannerModel? = null,
    @SerializedName("banners") val banners: List<BannerModel>? = null,
    @SerializedName("banners_1") val bottomBanners: List<BannerModel>? = null,
) : Parcelable
