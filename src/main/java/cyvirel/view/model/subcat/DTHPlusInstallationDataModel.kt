/*
 * Pairs DTH and installation service lists, both null by default; @Parcelize generates the
 * Parcelable code, so both nested types must also be Parcelable.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DTHPlusInstallationDataModel (
    @SerializedName("dth_services") val dthServices: DTHServiceListModel? = null ,
    @SerializedName("installation_services") val installationServices:InstallationServicesListModel? = null
): Parcelable
