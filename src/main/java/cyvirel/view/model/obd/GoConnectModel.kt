/*
 * Describes one entry with image, step, name, scan text and an is_scan flag, made Parcelable by
 * @Parcelize so Android can pass it between components.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The last three fields have no SerializedName, so Gson uses their field names; itemViewType alone
 * defaults to null.
 */
@Parcelize
data class GoConnectModel(
    @SerializedName("image_url")
    var image_url: String? = "",
    @SerializedName("step")
    var step: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("scan_text")
    var scan_text: String? = "",
    @SerializedName("is_scan")
    var is_scan: Boolean? = false,
    var itemViewType: Int? = null,
    var headerText: String? = "",
    var headerImageUrl: String? = ""
) : Parcelable
