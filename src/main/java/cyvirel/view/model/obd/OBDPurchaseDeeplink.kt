/*
 * Parcelable holder for a purchase deeplink, so it can be passed in an Intent or Bundle.
 */
package cyvirel.view.model.obd

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDPurchaseDeeplink(
    @SerializedName("deeplink")
    val deeplink: String? = "https://app.example/obd-purchase",
):Parcelable
