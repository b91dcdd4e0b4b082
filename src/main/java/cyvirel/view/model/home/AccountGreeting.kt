/*
 * Holds account greeting data read by Gson: normal and deleted-state top texts, a deleted text, a
 * name, a deeplink and an is_deleted flag.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

/**
 * isDeleted is a nullable Boolean, so absent, true and false are three separate states.
 */
data class AccountGreeting(
    @SerializedName("accounts_top_text")
    val accountsTopText: String? = null,

    @SerializedName("deeplink")
    val deeplink: String? = null,

    @SerializedName("deleted_text")
    val deletedText: String? = null,

    @SerializedName("deleted_top_text")
    val deletedTopText: String? = null,

    @SerializedName("is_deleted")
    val isDeleted: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("normal_top_text")
    val normalTopText: String? = null
)
