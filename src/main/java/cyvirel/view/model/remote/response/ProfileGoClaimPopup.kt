/*
 * Holds popup data that Gson reads from JSON; @Parcelize generates the Parcelable code for passing
 * it between Android components.
 */
package cyvirel.view.model.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The hide flags default to false and the strings default to empty, but each field stays nullable.
 */
@Parcelize
data class ProfileGoClaimPopup(
    @SerializedName("hide_email_gocoin_obj")
    val hideEmailGocoinObj: Boolean? = false,
    @SerializedName("hide_name_gocoin_obj")
    val hideNameGocoinObj: Boolean? = false,
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("sub_text")
    val subText: String? = "",
    @SerializedName("text")
    val text: String? = ""
) : Parcelable
