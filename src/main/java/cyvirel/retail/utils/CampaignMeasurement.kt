/*
 * Logs every broadcast it receives through FirebaseAnalyticsLog as a CampaignTrackingReceiver
 * event, with the intent's referrer extra and its string form.
 */
package cyvirel.retail.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

class CampaignMeasurement : BroadcastReceiver() {
    private fun handleIntent(intent: Intent) {
        val bundle = Bundle().apply {
            // When the referrer extra is absent, getStringExtra gives null, so that key holds
            // null.
            putString("referrer", intent.getStringExtra("referrer"))
            putString("intent", intent.toString())
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("CampaignTrackingReceiver", bundle)
    }

    override fun onReceive(context: Context, intent: Intent) {
        handleIntent(intent)
    }
}
