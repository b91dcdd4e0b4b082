/*
 * Builds a JSON description of the device's SIM cards and current network transport.
 * getAvailableSimCardDetails reads every active subscription when READ_PHONE_STATE is granted,
 * otherwise it falls back to getDefaultSimCardDetails, which reads only the default
 * TelephonyManager values. Both start from getNetworkType and write flags as the strings "true" or
 * "false", with carriers listed in a JSON array.
 */
package com.prirador.tesseract.sim

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import org.json.JSONArray
import org.json.JSONObject

internal class SimDetailProvider(private val context: Context) {

    private fun getDefaultSimCardDetails(): JSONObject {
        val params = JSONObject()
        val transport = getNetworkType()

        params.put("currentTransportType", transport)

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM details branch runs only when the SIM reports SIM_STATE_READY; any other state,
        // including absent or locked, records isSimInserted as "false" with no carriers key.
        val simStateAbsent = TelephonyManager.SIM_STATE_READY

        if (telephonyManager.simState == simStateAbsent) {
            val networkName = telephonyManager.networkOperatorName ?: ""
            val simCountryIso = telephonyManager.simCountryIso ?: ""
            val operatorString = telephonyManager.simOperator ?: ""

            val networkEnabled = telephonyManager.isDataEnabled.toString()

            params.put("isMobileNetworkEnabled", networkEnabled)
            params.put("isSimInserted", "true")

            val carriersJsonArray = JSONArray()
            try {
                val carrier = JSONObject().apply {
                    put("carrierName", networkName)
                    put("isoCountryCode", simCountryIso)
                    // The operator string is split at three characters, e.g. "12345" gives country
                    // code "123" and network code "45"; a string shorter than three throws, which
                    // the catch below turns into an empty carriers array.
                    put("mobileNetworkCode", operatorString.substring(3))
                    put("mobileCountryCode", operatorString.substring(0, 3))
                }
                carriersJsonArray.put(carrier)
            } catch (e: Exception) {
                Log.d("TESSERACT", "Error while getting default sim state", e)
            }
            params.put("carriers", carriersJsonArray)
        } else {
            params.put("isSimInserted", "false")
        }

        return params
    }

    private fun getNetworkType(): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return "No internet connection"

        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return "No internet connection"

        // Checks run in this order, so a network offering both WiFi and cellular transport reports
        // "WiFi"; no active network or no capabilities returns "No internet connection" above.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "LoWPAN"
            else -> "Unknown"
        }
    }

    /**
     * Callers must be on API 31 or later, as annotated; without phone state permission the whole
     * result comes from the single-SIM fallback.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun getAvailableSimCardDetails(): JSONObject {

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Use SubscriptionManager on API 22+ for multi-SIM
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

        // permission check
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return getDefaultSimCardDetails()
        }

        val params = JSONObject()
        val activeTransport = getNetworkType()

        params.put("currentTransportType", activeTransport)
        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        // A null or empty subscription list marks the SIM as not inserted and omits both carriers
        // and isMobileNetworkEnabled.
        if (!subscriptions.isNullOrEmpty()) {
            params.put("isSimInserted", "true")
            val carriersJsonArray = JSONArray()

            subscriptions.forEach { sub ->
                if (sub == null) return@forEach
                val networkName = sub.carrierName
                val simCountryIso = sub.countryIso
                val apiLevel = Build.VERSION.SDK_INT
                val dataEnabled = telephonyManager.isDataEnabled.toString()
                // Written once per subscription with the same default TelephonyManager value, so
                // the key holds one shared data setting rather than a per-SIM one.
                params.put("isMobileNetworkEnabled", dataEnabled)

                val carrier = JSONObject().apply {
                    put("carrierName", networkName)
                    put("isoCountryCode", simCountryIso)
                    if (apiLevel >= Build.VERSION_CODES.S) { // API 31
                        // Codes are added only when non-null, so a carrier object may lack them.
                        sub.mncString?.let { put("mobileNetworkCode", it) }
                        sub.mccString?.let { put("mobileCountryCode", it) }
                    }
                }
                carriersJsonArray.put(carrier)
            }
            params.put("carriers", carriersJsonArray)
        } else {
            params.put("isSimInserted", "false")
        }
        return params
    }
}
