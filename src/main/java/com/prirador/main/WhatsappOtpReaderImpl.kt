/*
 * Wraps the WhatsApp OTP SDK for one activity. Each init method stores a single result callback
 * and sends the handshake intent; zero-tap also registers this instance with the broadcast
 * receiver. Codes arrive later through processOneTapIntent or the receiver, and both pass through
 * the SDK intent handler into onOtpReceived or onOtpError. Those two methods build an OtpResult
 * for the stored callback. An init call has to come first, or results are only logged.
 */
package com.prirador.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.RequiresApi
import com.prirador.utils.OtpResult
import com.prirador.utils.Utility
import com.whatsapp.otp.android.sdk.WhatsAppOtpHandler
import com.whatsapp.otp.android.sdk.WhatsAppOtpIncomingIntentHandler
import com.whatsapp.otp.android.sdk.enums.WhatsAppOtpError
import java.lang.ref.WeakReference

class WhatsappOtpReaderImpl(private val activity: Activity) : WhatsappOtpReader {
    private val whatsAppOtpHandler = WhatsAppOtpHandler()
    private var isHandshakeSupported: Boolean? = null
    /**
     * Only the latest init call's callback is kept, because each init replaces it.
     */
    private var callback: ((OtpResult) -> Unit)? = null

    internal val incomingIntentHandler: WhatsAppOtpIncomingIntentHandler by lazy {
        WhatsAppOtpIncomingIntentHandler()
    }

    @RequiresApi
    override fun initOneTap(callback: (OtpResult) -> Unit) {
        debugLog("handshaking with whatsapp for onetap otp read")
        this.callback = callback
        whatsAppOtpHandler.sendOtpIntentToWhatsApp(activity)
    }

    @RequiresApi
    override fun initZeroTap(callback: (OtpResult) -> Unit): Boolean {
        debugLog("handshaking with whatsapp for zerotap otp read")
        this.callback = callback
        whatsAppOtpHandler.sendOtpIntentToWhatsApp(activity)
        // The receiver keeps only a weak reference, so this reader has to stay strongly reachable
        // elsewhere for zero-tap codes to be delivered.
        PriradorZeroTapReceiver.setOtpReaderImpl(WeakReference(this))
        return true
    }

    override fun isAutoReadIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        return incomingIntentHandler.isIntentFromWhatsApp(intent)
    }

    override fun isWhatsAppHandshakeSupported(context: Context): Boolean {
        // result is computed once and cached
        if (isHandshakeSupported == null) {
            isHandshakeSupported = whatsAppOtpHandler.isWhatsAppOtpHandshakeSupported(context)
        }
        return isHandshakeSupported!!
    }

    internal fun onOtpError(whatsAppOtpError: WhatsAppOtpError?, exception: Exception?) {
        // Builds the message from the error's enum name followed by the exception message. For
        // example, name N and message m give "N\nm", and with both null the message is empty.
        val builder = StringBuilder()
        if (whatsAppOtpError != null) {
            builder.append(whatsAppOtpError.name)
                .append('\n')
        }

        if (exception != null) {
            val str: String? = exception.message
            if (str != null) {
                builder.append(str)
            }
        }
        val error = builder.toString()
        debugLog("whatsapp otp error: $error")

        // Failures always carry status code 0.
        callback?.let {
            val result = OtpResult(false, null, error)
                .addStatusCode(0)
            it.invoke(result)
        }
    }

    internal fun onOtpReceived(otp: String) {
        debugLog("whatsapp otp received: $otp")
        callback?.let {
            it.invoke(OtpResult(true, otp, null))
        }
    }

    override fun processOneTapIntent(intent: Intent) {
        incomingIntentHandler.processOtpCode(intent, this::onOtpReceived, this::onOtpError)
    }

    private fun debugLog(msg: String) {
        Utility.debugLog(msg)
    }
}
