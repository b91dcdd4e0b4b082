/*
 * Holds a text and sub_text string pair, mapped by Gson from JSON.
 */
package cyvirel.view.model.account.profile

import com.google.gson.annotations.SerializedName

data class NameGocoinsObj(
    @SerializedName("sub_text")
    val subText: String? = "",
    @SerializedName("text")
    val text: String? = ""
)
