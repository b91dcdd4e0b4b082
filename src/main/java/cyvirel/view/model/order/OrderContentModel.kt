/*
 * Groups mutable, nullable data for one entry of order content: banners, question and answer
 * lists, warranty data and display flags.
 */
package cyvirel.view.model.order

import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.servicedetail.WarrantyDataModel

/**
 * Every property is a var, so callers may change it after creation; the flags start with
 * toShowFaqs and showBuddy true and the rest false.
 */
data class OrderContentModel(
    var itemViewType: Int? = 0,
    var bannerUrl: String? = "",
    var banners: List<BannerModel>? = null,
    var questionAnswerModel: ArrayList<QuestionAnswerModel>? = null,
    var warrantData: WarrantyDataModel? = null,
    var toShowAdditionalQuery: Boolean? = false,
    var toShowFaqs: Boolean? = true,
    var showBuddy: Boolean? = true,
    var toShowWhatHappens: Boolean? = false,
    var isDownloading: Boolean? = false,
    var isInventoryDownloading: Boolean? = false,
    var milesBannerData: MilesBannerData? = null,
    var isDthOrder: Boolean? = false,
    var sbName: String? = "",
)
