package com.prirador.main

import android.content.Context
import android.content.Intent
import androidx.annotation.RequiresApi
import com.prirador.utils.OtpResult

/**
 * Both one-tap and zero-tap results reach the callback from the most recent init call, so only one
 * OTP request is tracked at a time. A null intent passed to isAutoReadIntent yields false rather
 * than failing.
 */
interface WhatsappOtpReader {

    /**
     * Checks if WhatsApp handshake is supported on the device.
     *
     * @param context The context used for the check.
     * @return True if WhatsApp handshake is supported, false otherwise.
     */
    fun isWhatsAppHandshakeSupported(context: Context): Boolean

    /**
     * Initiates a one-tap OTP retrieval with a callback that handles the received OTP.
     *
     * @param callback A callback function that handles the result of the OTP retrieval.
     */
    @RequiresApi
    fun initOneTap(callback: (OtpResult) -> Unit)

    /**
     * Initiates a zero-tap OTP retrieval with a callback that handles the received OTP.
     *
     * @param callback A callback function that handles the result of the OTP retrieval.
     * @return A boolean result based on the initialization status.
     */
    @RequiresApi
    fun initZeroTap(callback: (OtpResult) -> Unit): Boolean


    /**
     * Processes an intent from WhatsApp that is intended for auto-reading OTP.
     * Calls the incoming intent handler to process the OTP code from the intent.
     *
     * @param intent The intent containing the OTP code data.
     */
    fun processOneTapIntent(intent: Intent)

    /**
     * Checks if the provided intent is an auto-read intent.
     *
     * @param intent The intent to be checked.
     * @return True if the intent is an auto-read intent, false otherwise.
     */
    fun isAutoReadIntent(intent: Intent?): Boolean
}
