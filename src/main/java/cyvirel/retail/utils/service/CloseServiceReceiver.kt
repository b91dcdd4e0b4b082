/*
 * A broadcast, sent by tapping the timer notification's close view, stops TimerForegroundService;
 * with a null context nothing happens.
 */
package cyvirel.retail.utils.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CloseServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val stopIntent = Intent(context, TimerForegroundService::class.java)
        context?.stopService(stopIntent)
    }
}
