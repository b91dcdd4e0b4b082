/*
 * Holds a title, a subtitle, category fields and two chat links, one with login and one without;
 * each defaults to empty.
 */
package cyvirel.view.model.servicelist

import com.google.gson.annotations.SerializedName

data class NotAvailableService(
    @SerializedName("fields")
    val fields: List<Field>? = ArrayList(),
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("custom_chat_url_with_login")
    val customChatUrlWithLogin: String? = "",
    @SerializedName("custom_chat_url")
    val customChatUrl: String? = ""
)
