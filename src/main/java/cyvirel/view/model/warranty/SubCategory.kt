/*
 * Holds one warranty sub-category, read from JSON by Gson and passed as a Parcelable.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isClaimed and isOpened are var, so they can change after parsing; isOpened has no
 * SerializedName, so Gson matches it by its field name.
 */
@Parcelize
data class SubCategory(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("is_claimed")
    var isClaimed: Boolean? = false,
    @SerializedName("is_claimed_text")
    val isClaimedText: String? = "",
    @SerializedName("parent_id")
    val parentId: Int? = 0,
    @SerializedName("wf_services")
    val wfServices: List<WfService>? = emptyList(),
    var isOpened: Boolean = false

) : Parcelable
