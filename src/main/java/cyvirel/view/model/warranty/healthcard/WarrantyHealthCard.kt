/*
 * Holds a warranty health card that Gson maps from snake_case JSON keys. Every field is nullable
 * and defaults to null, so a missing key leaves that field null.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyHealthCard (
    @SerializedName("warranty_line_items") val warrantyLineItems: List<WarrantyLineItem>? = null,
    @SerializedName("eligible_warranties") val eligibleWarranties: List<WarrantyEligibleWithoutInspection>? = null,
    @SerializedName("warranty_outside_text") val warrantyOutsideText: String? = null,
    @SerializedName("warranty_title") val warrantyTitle: String? = null,
    @SerializedName("status_title") val statusTitle: String? = null,
    @SerializedName("status_id") val statusId: String? = null
): Parcelable
