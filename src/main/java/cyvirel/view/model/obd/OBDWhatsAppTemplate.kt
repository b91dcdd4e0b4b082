/*
 * Wraps the android OBDPurchaseDeeplink, null by default, in a Parcelable data class.
 */
package cyvirel.view.model.obd

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDWhatsAppTemplate(
    var android: OBDPurchaseDeeplink? = null
): Parcelable
