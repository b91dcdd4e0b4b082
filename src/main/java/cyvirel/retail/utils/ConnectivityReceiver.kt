/*
 * Reports whether the active network is connected or connecting to one listener held in the
 * companion object. That listener is shared static state, so the last one set receives every
 * report, and setting null stops them.
 */
package cyvirel.retail.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver:BroadcastReceiver() {
   companion object {
       private var connectivityReceiverListener: ConnectivityReceiverListener? = null

      fun setConnectivityReceiverListener(listener: ConnectivityReceiverListener?) {
           connectivityReceiverListener = listener
       }
   }
    @SuppressLint
    private fun isConnectedOrConnecting(context: Context):Boolean{
        val manager=context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo=manager.activeNetworkInfo
        // With no active network, the result is false.
        return networkInfo!=null && networkInfo.isConnectedOrConnecting
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Nothing is reported when the context is null or no listener is set.
        context?.let {
            connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting(it))
        }
    }

    interface ConnectivityReceiverListener{
        fun onNetworkConnectionChanged(isConnected:Boolean)
    }
}
