/*
 * Describes one home-page live strip entry read from JSON through Gson field annotations. It
 * bundles popup details, display texts, an icon, a deeplink and nested post data held in
 * HomePageLiveStripPostDataReqModel.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.order.PopupDetail

/**
 * Every field except viewType is nullable, and viewType falls back to 0. Only allowNextOrder and
 * goAppMoney can be reassigned, and goAppMoney has no SerializedName, so Gson maps it by its own
 * field name.
 */
data class HomePageLiveStripModel(
    @field:SerializedName("popup_detail")
    val popupDetail: PopupDetail? = null,

    @field:SerializedName("show_popup") val showPopup: Boolean? = false,
    @field:SerializedName("is_cancellable") val isCancellable: Boolean? = false,
    @field:SerializedName("is_cancellable_local") val isCancellableLocal: Boolean? = false,
    @field:SerializedName("slug") val slug: String? = "",
    @field:SerializedName("button_text") val buttonText: String? = "",
    @field:SerializedName("deeplink") val deeplink: String? = "",
    @field:SerializedName("app_code") val appCode: String? = "",
    @field:SerializedName("post_data") val postData: HomePageLiveStripPostDataReqModel? = null,
    @field:SerializedName("icon") val icon: String? = "",
    @field:SerializedName("title") val title: String? = "",
    @field:SerializedName("type") val type: String? = "",
    @field:SerializedName("view_type") val viewType: Int = 0,
    @field:SerializedName("sub_title") val subtitle: String? = "",
    @field:SerializedName("allow_next_order") var allowNextOrder: Boolean? = true,

    var goAppMoney: String? = ""
)
