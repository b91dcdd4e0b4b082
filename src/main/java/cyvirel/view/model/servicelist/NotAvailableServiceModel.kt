/*
 * Wraps the service payload from the data key with a mutable selection flag, false by default.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

data class NotAvailableServiceModel(
    @SerializedName("data")
    val model: NotAvailableService,
    @SerializedName("is_select")
    var isSelect: Boolean = false
)
