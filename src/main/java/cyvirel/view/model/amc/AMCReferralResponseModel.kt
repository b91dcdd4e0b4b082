/*
 * Carries a referral code plus the texts used to share it by WhatsApp or mail.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * The JSON key mail_sub is read into the property subject.
 */
data class AMCReferralResponseModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("whatsapp_referral_text")
    val whatsappReferralText: String? = null,
    @SerializedName("mail_sub")
    val subject: String? = null
)
