/*
 * Parcelable Gson model that wraps the optional DTH plus installation data from the JSON key
 * dth_plus_installation_data.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesCategoryModel(
    @SerializedName("dth_plus_installation_data") val dthPlusInstallationData: DTHPlusInstallationDataModel? = null
) : Parcelable
