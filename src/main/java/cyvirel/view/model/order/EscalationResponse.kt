/*
 * Holds only the numeric id read from an escalation reply's "id" key.
 */
package cyvirel.view.model.order

import com.google.gson.annotations.SerializedName

data class EscalationResponse(
    @SerializedName("id")
    val id: Int? = 0
)
