/*
 * Parcelable holder, mapped by Gson, of a mobile number, name, message text and WhatsApp number.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key whatsapp_number maps to the property whatsappNumber.
 */
@Parcelize
data class WarrantyUserWhatsAppModel(
    @SerializedName("mobile") val mobile: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("text") val text: String? = "",
    @SerializedName("whatsapp_number") val whatsappNumber: String? = ""
): Parcelable
