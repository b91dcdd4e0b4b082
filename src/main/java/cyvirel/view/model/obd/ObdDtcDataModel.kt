/*
 * Holds one diagnostic trouble code entry read by Gson from snake_case JSON keys, and can be
 * passed between Android components as a Parcelable.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so keys missing from the JSON keep empty strings, zeros and an
 * empty list; description matches its own name, and isClicked is mutable per-item state that no
 * JSON key sets.
 */
@Parcelize
data class ObdDtcDataModel(
    @SerializedName("category_by_genus")
    val categoryByGenus: String?="",
    @SerializedName("category_by_parts")
    val categoryByParts: String?="",
    @SerializedName("category_by_position")
    val categoryByPosition: String?="",
    @SerializedName("dtc_code")
    val dtcCode: String?="",
    @SerializedName("error_name")
    val errorName: String?="",
    val description: String?="",
    @SerializedName("suggestion_category_id")
    val suggestionCategoryId: Int?=0,
    @SerializedName("suggestion_service_id")
    val suggestionServiceId: Int?=0,
    @SerializedName("suggestion_sub_category_id")
    val suggestionSubCategoryId: Int?=0,
    @SerializedName("suggestions")
    val suggestions: String?="",
    var isClicked: Boolean = false,
    @SerializedName("deeplink_thumbnail")
    val deeplinkThumbnail: String?="",
    @SerializedName("service_suggestion")
    val serviceSuggestion: List<ServiceDetails?>? = emptyList()
):Parcelable
