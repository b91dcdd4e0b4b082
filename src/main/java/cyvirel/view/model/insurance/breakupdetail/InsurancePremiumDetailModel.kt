/*
 * Models a premium breakdown read from JSON by the serialized names, grouping add-on, liability,
 * own-damage and total sections with a status flag and a title.
 */
package cyvirel.view.model.insurance.breakupdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Omitted constructor arguments default to an empty nested model, false or an empty string, though
 * each field still accepts null.
 */
@Parcelize
data class InsurancePremiumDetailModel(
    @SerializedName("add_premium")
    val addPremium: InsuranceAddPremiumModel? = InsuranceAddPremiumModel(),
    @SerializedName("liability_premium")
    val liabilityPremium: InsuranceListItemModel? = InsuranceListItemModel(),
    @SerializedName("own_damage_premium")
    val ownDamagePremium: InsuranceListItemModel? = InsuranceListItemModel(),
    @SerializedName("status")
    val status: Boolean? = false,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("total_premium")
    val totalPremium: InsuranceListItemModel? = InsuranceListItemModel()
) : Parcelable
