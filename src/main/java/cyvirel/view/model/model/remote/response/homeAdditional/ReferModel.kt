/*
 * Holds a JSON title and enabled flag; absent keys default to empty and false.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import com.google.gson.annotations.SerializedName

data class ReferModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("enabled")
    var enabled: Boolean? = false
)
