/*
 * Wraps a list of selectable dates together with a flag that disables choosing a time slot.
 */
package cyvirel.view.model.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * slotData is nullable, so an explicit JSON null reaches callers as null instead of the empty
 * default.
 */
@Parcelize
data class DateTimeModel(
    @SerializedName("time_slot_disable")
    val isTimeSlotDisable: Boolean = false,
    @SerializedName("slot_data")
    val slotData: List<DateTimeDataModel>? = emptyList(),
): Parcelable
