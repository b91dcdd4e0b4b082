/*
 * Holds two nullable flags for the email and contact, which Gson reads as the hidden object of
 * RazorPayNotesResponse.
 */
package cyvirel.view.model.cart.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RazorPayHidden(
    @SerializedName("email")
    val email: Boolean? = null,
    @SerializedName("contact")
    val contact: Boolean? = null
) : Parcelable
