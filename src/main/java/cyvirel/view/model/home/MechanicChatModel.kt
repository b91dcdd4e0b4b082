/*
 * Carries the on/off flag and deeplink for mechanic chat, read by Gson, with the is_enabled key
 * filling isEnable.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class MechanicChatModel(@SerializedName("is_enabled") val isEnable: Boolean = false,
                             @SerializedName("deeplink") val deeplink: String? = "")
