/*
 * Parcelable Gson model whose t, enable and weekDaysList are var, so callers can edit them;
 * deepCopy gives a separate instance to edit.
 */
package cyvirel.view.model.obd.antitheft

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.obd.WeekDaysModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AntiTheftResponseModel(

    @SerializedName("d")
    val d: List<String>? = emptyList(),

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("n")
    val n: String? = "",

    @SerializedName("t")
    var t: String? = "",

    @SerializedName("enable")
    var enable: Boolean? = false,

    var weekDaysList:List<WeekDaysModel>? = null

) : Parcelable {
    /**
     * Copies by writing this to JSON and parsing it back, so the lists in the copy are new
     * objects, not shared references.
     */
    fun deepCopy(): AntiTheftResponseModel =
        Gson().fromJson(Gson().toJson(this), AntiTheftResponseModel::class.java)
}
