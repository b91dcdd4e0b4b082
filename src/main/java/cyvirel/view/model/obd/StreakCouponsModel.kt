/*
 * Describes one streak coupon with an enabled flag, read by Gson from snake_case keys and writable
 * to a Parcel.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An absent is_enable key leaves the flag false.
 */
@Parcelize
data class StreakCouponsModel(

    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("is_enable")
    val is_enable: Boolean? = false,

) : Parcelable
