/*
 * Carries profile update fields from a JSON response in a form that can travel between Android
 * components.
 */
package cyvirel.view.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateProfile(
    @SerializedName("gstin") var gstin: String? = "",
    @SerializedName("gocoins_claim_popup")
    var profileGoClaimPopup: ProfileGoClaimPopup? = null
) : Parcelable
