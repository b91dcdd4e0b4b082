// Stand-in for com.whatsapp.otp.android.sdk.WhatsAppOtpHandler (WhatsApp OTP SDK, not served).
package com.whatsapp.otp.android.sdk

import android.content.Context

/** WhatsApp's OTP hand-off is not available on this device. */
class WhatsAppOtpHandler {
    fun isWhatsAppOtpHandshakeSupported(context: Context): Boolean = false

    /** Nothing to hand the request to, so nothing is sent. */
    fun sendOtpIntentToWhatsApp(context: Context) {}
}
