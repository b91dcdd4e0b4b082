/*
 * Holds a payload read from JSON by Gson: button text, icon, title, a list of ReturnReason items
 * and a boolean flag.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a missing key leaves it null and callers must
 * null-check each value; Parcelize lets it travel in a Bundle.
 */
@Parcelize
data class OrderReturnCancelModel(
    @SerializedName("button_text")
    val buttonText: String? = null,

    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("reasons")
    val reasons: List<ReturnReason>? = null,
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("is_cancel_order")
    val isCancelOrder: Boolean? = null,
) : Parcelable
