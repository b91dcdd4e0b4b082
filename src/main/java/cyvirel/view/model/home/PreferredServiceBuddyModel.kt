/*
 * Holds one record parsed by Gson through the SerializedName keys: display strings, five nested
 * feedback options, an order id and an optional brand list. It can be passed between Android
 * components as a Parcelable. Only selectedValue is var, so it can be changed after parsing. An
 * explicit JSON null still yields null, so readers must handle null.
 */
package cyvirel.view.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.servicelist.OilBrandListModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties, so FeedbackOptionModel
 * and OilBrandListModel must be parcelable too. Defaults are empty strings, new
 * FeedbackOptionModel instances, and null for brandLists.
 */
@Parcelize
data class PreferredServiceBuddyModel(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("cr_name")
    val crName: String? = "",
    @SerializedName("cr_title")
    val crTitle: String? = "",
    @SerializedName("cr_image")
    val crImage: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("new_header_icon")
    val newHeaderIcon: String? = "",
    @SerializedName("feedback_type")
    val feedbackType: String? = "",
    @SerializedName("pickup")
    val pickup: FeedbackOptionModel? = FeedbackOptionModel(),
    @SerializedName("walkin")
    val walkin: FeedbackOptionModel? = FeedbackOptionModel(),
    @SerializedName("positive_feedback")
    val positiveFeedback: FeedbackOptionModel? = FeedbackOptionModel(),
    @SerializedName("negative_feedback")
    val negativeFeedback: FeedbackOptionModel? = FeedbackOptionModel(),
    @SerializedName("cancel_feedback")
    val cancelFeedback: FeedbackOptionModel? = FeedbackOptionModel(),
    @SerializedName("order_id")
    val orderId: String? = "",
    @SerializedName("selected_value")
    var selectedValue: String? = "",
    @SerializedName("Text")
    val text: String? = "",
    @SerializedName("Title")
    val title: String? = "",
    @SerializedName("success_toast")
    val successToast: String? = "",
    @SerializedName("brand_lists")
    val brandLists: OilBrandListModel? = null,

    ):Parcelable
