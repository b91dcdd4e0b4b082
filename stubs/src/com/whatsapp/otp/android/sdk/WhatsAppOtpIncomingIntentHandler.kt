// Stand-in for com.whatsapp.otp.android.sdk.WhatsAppOtpIncomingIntentHandler (WhatsApp OTP SDK, not served).
package com.whatsapp.otp.android.sdk

import android.content.Intent
import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError

/** No intent here comes from WhatsApp, so none carries a code. */
class WhatsAppOtpIncomingIntentHandler {
    fun isIntentFromWhatsApp(intent: Intent): Boolean = false

    fun processOtpCode(intent: Intent, onOtpReceived: (String) -> Unit, onError: (WhatsAppOtpError?, Exception?) -> Unit) {
        onError(null, IllegalArgumentException("The intent did not come from WhatsApp"))
    }
}
