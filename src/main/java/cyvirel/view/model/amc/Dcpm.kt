/*
 * Carries one service's cost breakdown read from JSON, with labour, material, total and
 * strike-through prices kept as strings, and is Parcelable so it can pass between Android
 * components.
 */
package cyvirel.view.model.amc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * total and totalShow are var, so they can be reassigned after parsing; totalShow has no JSON key
 * annotation.
 */
@Parcelize
data class Dcpm(
    @SerializedName("id")
    val id: Long? = 0L,
    @SerializedName("labour_cost")
    val labourCost: String? = "",
    @SerializedName("material_cost")
    val materialCost: String? = "",
    @SerializedName("total")
    var total: String? = "",
    var totalShow: String? = "",
    @SerializedName("service_id")
    val serviceId: Int? = 0,
    @SerializedName("strike_through_price")
    val strikeThroughPrice: String? = "",
    @SerializedName("work_done")
    val workDone: Int? = 0
) : Parcelable
