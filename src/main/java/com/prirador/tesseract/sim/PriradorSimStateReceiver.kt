/*
 * Listens for SIM state change broadcasts, appends each reported state with the current time to
 * persisted history, then hands the full updated history to the listeners registered with
 * PriradorSimStateReceiverApi. Other actions, missing extras or a null context change nothing.
 */
package com.prirador.tesseract.sim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.prirador.tesseract.SimStateEntry

internal class PriradorSimStateReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != "android.intent.action.SIM_STATE_CHANGED") return
        val extras = intent.extras ?: return
        // A missing extra becomes the string "null", which is still saved.
        val state = extras.getString("ss").toString()
        context?.let {
            val simStateTimes = it.saveSimEjectionStateEntry(SimStateEntry(state, System.currentTimeMillis()))
            PriradorSimStateReceiverApi.getSimStateChangeListeners().forEach { it(simStateTimes) }
            Log.d("TESSERACT", "Sim state receiver called with state: $state at ${System.currentTimeMillis()}")
        }
    }
}
