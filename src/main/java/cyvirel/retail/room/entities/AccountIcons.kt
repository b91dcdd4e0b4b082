/*
 * Maps JSON keys to one nullable SettingsInfo for each account menu entry, so a key missing from
 * the payload leaves that entry null.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

data class AccountIcons(
    @SerializedName("obd") val obd: SettingsInfo?,
    @SerializedName("cars") val cars: SettingsInfo?,
    @SerializedName("rcc") val rcc: SettingsInfo?,
    @SerializedName("pref") val pref: SettingsInfo?,
    @SerializedName("refer_and_earn") val referEarn: SettingsInfo?,
    @SerializedName("profile") val profile: SettingsInfo?,
    @SerializedName("share") val share: SettingsInfo?,
    @SerializedName("history") val history: SettingsInfo?,
    @SerializedName("share_merchant") val regMerchant: SettingsInfo? = null,
    @SerializedName("support") val support: SettingsInfo?
)
