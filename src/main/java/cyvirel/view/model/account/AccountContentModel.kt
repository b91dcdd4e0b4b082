/*
 * Describes one row of account content, with a key, image, title and visibility flag.
 */
package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

/**
 * Only the first four properties carry explicit JSON names; all properties are var, so they can
 * change after parsing.
 */
data class AccountContentModel(
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("image_url")
    var image_url: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("show")
    var show: Boolean? = false,
    var itemViewType: Int? = 0,
    var amountText: String? = "",
    var versionText: String? = "",
    var isLanguageCode:Boolean?=false,
)
