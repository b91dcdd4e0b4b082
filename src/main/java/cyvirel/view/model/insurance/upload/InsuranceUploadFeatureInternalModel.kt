/*
 * Carries one feature's icon and text, filled from JSON keys by Gson and passable in Android
 * Parcels.
 */
package cyvirel.view.model.insurance.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceUploadFeatureInternalModel(
    @SerializedName("icon") val icon:String = "",
    @SerializedName("text") val text:String = ""
) : Parcelable
