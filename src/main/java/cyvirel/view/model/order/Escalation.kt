/*
 * Holds one order escalation, filled by Gson from snake_case JSON keys and passed between Android
 * components as a Parcelable. Only customerRemark, escManagerName, description and isRefund are
 * var, so they alone can be changed after creation.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.UpdatedAt
import kotlinx.parcelize.Parcelize

@Parcelize
data class Escalation(
    @SerializedName("customer_remark")
    var customerRemark: String? = "",
    @SerializedName("escalation_id")
    val escalationId: String? = "",
    @SerializedName("esc_manager_name")
    var escManagerName: String? = "",
    @SerializedName("esc_manager_mobile")
    val escManagerMobile: String? = "",
    @SerializedName("esc_manager_picture")
    val escManagerPicture: String? = "",
    @SerializedName("fleet_id")
    val fleetId: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("job_type")
    val jobType: String? = "",
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("remark")
    val remark: String? = "",
    @SerializedName("description")
    var description: String? = "",
    var isRefund: Boolean = false,
    @SerializedName("source_id")
    val sourceId: Int? = 0,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_id")
    val statusId: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: UpdatedAt? = null,
    @SerializedName("updated_by_cr")
    val updatedByCr: Int? = 0,
    @SerializedName("button_text")
    val buttonText: String? = null
) : Parcelable {
    /**
     * Arguments are positional and must follow the primary constructor's order. Every field not
     * taken here gets an empty string, 0 or null; for example, fleetId becomes 0 and updatedAt
     * becomes null.
     */
    constructor(isRefund: Boolean, customerRemark: String, escManagerName: String, status: String)
            : this(customerRemark, "", escManagerName, "","", 0, 0, "", "", "","",  isRefund, 0,
        status, 0, null, 0, null
    )
}
