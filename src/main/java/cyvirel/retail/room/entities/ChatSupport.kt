/*
 * Gson-parsed chat support entry: texts, icons, a deeplink or url target, and an optional
 * ActiveChatModel.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

/**
 * Only the first five fields are var and can change after parsing; the rest default to null, not
 * empty.
 */
data class ChatSupport(
    @SerializedName("title")
    var title: String?  = "",
    @SerializedName("sub_title")
    var sub_title: String?  = "",
    @SerializedName("icon")
    var icon: String?  = "",
    @SerializedName("deeplink")
    var deeplink: String?  = "",
    @SerializedName("url")
    var url: String?  = "",
    @SerializedName("active_chat")
    val activeChatModel: ActiveChatModel? = null,
    @SerializedName("top_title")
    val topTitle:String? = null,
    @SerializedName("top_icon")
    val topIcon:String? = null,
    @SerializedName("chat_button_text")
    val chatButtonText: String? = null
)
