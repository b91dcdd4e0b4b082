/*
 * Holds one response's heading texts, icons, partner and provider lists, assurance data and
 * recharge limits, read by Gson and parcelable for passing between Android components.
 */
package cyvirel.view.model.fastag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.warranty.WarrantyNumbers
import kotlinx.parcelize.Parcelize

/**
 * Recharge limits and the difference arrive as strings and must be parsed before any numeric
 * check. Lists default to empty but may be null, as may their elements.
 */
@Parcelize
data class FastagProviderAndPartnerModel(
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("top_icon")
    val topIcon: String? = "",
    @SerializedName("popular_amount")
    val popularAmount: String?= "",
    @SerializedName("partners")
    val partners: List<FastagPartnerModel?>? = listOf(),
    @SerializedName("providers")
    val providers: List<FastagProviderModel?>? = listOf(),
    @SerializedName("assurance_data")
    val warrantyNumbers: WarrantyNumbers? = null,
    @SerializedName("subheading")
    val subheading: String? = "",
    @SerializedName("max_recharge_value")
    val maxRechargeValue: String? = "",
    @SerializedName("min_recharge_value")
    val minRechargeValue: String? = "",
    @SerializedName("recharge_diff")
    val rechargeDiff: String? = "",
    @SerializedName("cart_top_text")
    val cartTopText: String? = "",
):Parcelable
