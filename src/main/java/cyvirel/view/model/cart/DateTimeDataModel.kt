/*
 * Holds one selectable date of a cart schedule, read from JSON through Gson's field names. It
 * carries that date's time slots, meridiem slot groups, token settings and category ids, and
 * Parcelize lets it pass between Android components.
 */
package cyvirel.view.model.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * value1 maps to the JSON key "value". The var fields, such as value1, text and the token ones,
 * can change after parsing; the val fields stay fixed.
 */
@Parcelize
data class DateTimeDataModel(
    @SerializedName("date") val date: String? = "",
    @SerializedName("value") var value1: String? = "",
    @SerializedName("value2") var value2: String? = "",
    @SerializedName("text") var text: String? = "",
    @SerializedName("is_date_enable") val isDateEnable: Boolean = false,
    @SerializedName("time_slots") val timeSlot: List<TimeSlotModel?> = emptyList(),
    @SerializedName("meridiem_time_slots") val meridiemTimeSlot: List<MeridiemTimeSlot?>? = null,
    @SerializedName("token_lock") var token_lock: Boolean? = false,
    @SerializedName("token_text") var token_text: String? = "",
    @SerializedName("token_amount") var token_amount: Int? = 0,
    @SerializedName("token_text_line1") var token_text_line1: String? = "",
    @SerializedName("category_ids") val categoryIds: List<Int>? = emptyList()
): Parcelable
