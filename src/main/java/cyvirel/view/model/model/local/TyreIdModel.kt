/*
 * Maps one tyre entry from JSON. Only id and type lack defaults, so every other field may be
 * omitted when the model is built in code.
 */
package cyvirel.view.model.model.local

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TyreIdModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("parent_id")
    val parentId: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("total_amount")
    val totalAmount: Float? = 0f,
    @SerializedName("count")
    val count : Int? = 0,
    @SerializedName("strike_through_price")
    val strikeThrough: String? ="",
    @SerializedName("type")
    val type:String
)
