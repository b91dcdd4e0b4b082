/*
 * Holds a titled advantage section with an enabled flag; items is one AdvantageItemModel object,
 * not a list.
 */
package cyvirel.view.model.model.remote.response.homeAdditional

import com.google.gson.annotations.SerializedName

data class AdvantageModel(

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("enabled")
    var enabled: Boolean? = false,

    @SerializedName("items")
    var items: AdvantageItemModel? = null
)
