/*
 * Holds one entry of an OBD health report: a diagnostic trouble code with its categories,
 * descriptions and suggested services, parsed from JSON with Gson. Properties marked with
 * SerializedName read snake_case keys, and the rest are matched by their property names as
 * written.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, and any JSON key that is absent keeps its default here;
 * for example, healthStatus stays GOOD and error_count stays -1. The var properties, such as
 * itemViewType, status or dtcCode, can be changed after parsing.
 */
data class OBDHealthReportItemModel(
    var itemViewType : Int = 1,
    val id: Int? = -1,
    val issue: String? = "",
    var status : Boolean? = false,
    var current_value: String? = "",
    val current: String? = "",
    var desirable_value: String? = "",
    var lastScanStatus: String? = "",
    val desirable: String? = "",
    var is_error: Boolean = false,
    var error_count: Int? = -1,
    var is_scan: Boolean? = true,
    var healthStatus: String? = "GOOD",
    var issueErrorCount: Int? = 0,
    /* DTC Categories */
    @SerializedName("category_by_genus") val categoryByGenus: String? = "",
    @SerializedName("category_by_parts") val categoryByParts: String? = "",
    @SerializedName("category_by_position") val categoryByPosition: String? = "",
    /* Error Code */
    @SerializedName("dtc_code") var dtcCode: String? = "",
    /* Short Description */
    @SerializedName("error_name") val errorName:String? = "",
    // ... DeepLink SuggestionCategoryID
    @SerializedName("suggestion_category_id") val suggestionCategoryId:Int? = 0,
    // ... DeepLink ServiceID
    @SerializedName("suggestion_service_id") val suggestionServiceId:Int? = 0,
    // ... DeepLink SubCategory
    @SerializedName("suggestion_sub_category_id") val suggestionSubCategoryId:Int? = 0,
    /* Suggestion with Detailed Description of Error or DTC Code */
    @SerializedName("suggestions") val suggestions:String? = "",
    // ... DeepLink Thumbnail
    @SerializedName("deeplink_thumbnail") val deeplinkThumbnail:String? = "",
    @SerializedName("service_suggestion") val serviceSuggestion: List<ServiceDetails>? = emptyList(),
    )
