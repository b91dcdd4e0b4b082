/*
 * Gson request element carrying an old_id and a type, both required non-null strings.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateElement(
    @SerializedName("old_id")
    val old_id: String,
    @SerializedName("type")
    val type: String
)
