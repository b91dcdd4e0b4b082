/*
 * Listens for SMS Retriever broadcasts and hands either a four-character code or a timeout to one
 * listener kept in the companion object.
 */
package cyvirel.retail.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        fun onOTPTimeOut()
    }

    companion object{
        /**
         * Shared by every receiver instance; it stays set until initOTPListener replaces it, and
         * passing null stops callbacks.
         */
        private var otpReceiver: OTPReceiveListener? = null

        fun initOTPListener(receiver: OTPReceiveListener?) {
            otpReceiver = receiver
        }
    }

    override fun onReceive(context: Context, intent: Intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {

            val extras = intent.extras
            if (extras != null) {
                val smsRetrieverStatus = extras
                    .get(SmsRetriever.EXTRA_STATUS) as Status?
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val messageIntent: Any? =
                            extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // Only a String message is read, and it must hold at least eight
                        // characters or substring throws.
                        if (messageIntent != null && messageIntent is String) {
                            // The OTP digits sit at positions 4..7 of the message
                            val otp = messageIntent.substring(4, 8)
                            otpReceiver?.onOTPReceived(otp)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> otpReceiver?.onOTPTimeOut()
                }
            }
        }
    }
}
