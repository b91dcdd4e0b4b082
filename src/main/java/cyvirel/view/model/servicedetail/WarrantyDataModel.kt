/*
 * Holds one warranty response parsed by Gson, with each property read from the JSON key named in
 * its SerializedName annotation, and passed between Android components as a Parcelable. Every
 * property has a default, so an object can be built with no arguments: empty strings, zero, false,
 * empty lists, or null.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.order.CarProblems
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so the nested Inclusion,
 * WarrantyUserWhatsAppModel and CarProblems types must be parcelable too.
 */
@Parcelize
data class WarrantyDataModel(
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("category_id")
    val categoryId: Int? = 0,
    @SerializedName("header")
    val header: String? = "",
    @SerializedName("inclusion")
    val inclusion: List<Inclusion?> = listOf(),
    @SerializedName("sub_header")
    val subHeader: String? = "",
    @SerializedName("tnc_header")
    val tncHeader: String? = "",
    @SerializedName("submit_button_text")
    val submitButtonText: String? = "",
    @SerializedName("submit_success_text")
    val submitSuccessText: String? =  "",
    @SerializedName("warranty_escalation_remark")
    val warrantyEscalationRemark: String? =  "",
    @SerializedName("card_text")
    val cardText: String? =  "",
    @SerializedName("warranty_title")
    val warrantyTitle: String? = "",
    @SerializedName("can_claim_warranty")
    val canClaimWarranty: Boolean = false,
    @SerializedName("whatsapp_data")
    val whatsappData: WarrantyUserWhatsAppModel? = null,
    @SerializedName("tnc")
    val tnc: List<Inclusion?> = listOf(),
    @SerializedName("warranty_banner")
    val warrantyBanner: String? = null,
    @SerializedName("all_warranty_problems")
    val warrantyProblems: List<CarProblems>? = null
) : Parcelable
