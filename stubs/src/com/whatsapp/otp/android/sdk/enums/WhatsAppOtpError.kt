// Stand-in for com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError (WhatsApp OTP SDK, not served).
package com.whatsapp.otp.android.sdk.enums

/** The SDK's error kinds; the stand-in reports its one failure as an exception instead. */
enum class WhatsAppOtpError
