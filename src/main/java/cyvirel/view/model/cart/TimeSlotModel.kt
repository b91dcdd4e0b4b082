/*
 * Represents a time slot parsed by Gson and passed as a Parcelable, carrying a label, a colour
 * code, time text and an amount.
 */
package cyvirel.view.model.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isEnable, text and isSelected are var, so they can change after parsing; amount defaults to the
 * string "0".
 */
@Parcelize
data class TimeSlotModel(
    @SerializedName("is_enable")
    var isEnable: Boolean = false,
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("color_code")
    val colorCode: String? = "",
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("amount")
    val amount : String?="0",
    var isSelected:Boolean=false,
):Parcelable
