/*
 * Delivers a zero-tap broadcast to the reader that last registered through setOtpReaderImpl. The
 * reader is held only through a weak reference, so if it has been collected, the broadcast is
 * logged and dropped.
 */
package com.prirador.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prirador.utils.Utility
import java.lang.ref.WeakReference

class PriradorZeroTapReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Starts out empty, so broadcasts that arrive before any registration are ignored.
         */
        private var otpReaderImpl = WeakReference<WhatsappOtpReaderImpl>(null)

        internal fun setOtpReaderImpl(ref: WeakReference<WhatsappOtpReaderImpl>) {
            otpReaderImpl = ref
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Utility.debugLog("received zerotap broadcast from whatsapp")
        val impl = otpReaderImpl.get()
        if (impl == null) {
            Utility.debugLog("weak callback reference expired")
            return
        }
        impl.incomingIntentHandler.processOtpCode(intent,
            impl::onOtpReceived,
            impl::onOtpError
        )
    }
}
