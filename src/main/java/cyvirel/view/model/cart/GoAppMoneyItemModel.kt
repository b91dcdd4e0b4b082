/*
 * Carries the text, rewards, wallet entries and FAQ data shown by one list item, with itemViewType
 * telling item kinds apart.
 */
package cyvirel.view.model.cart

import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.QuestionAnswerModel

/**
 * Each field has a default, so a caller names only the fields its item kind uses.
 */
data class GoAppMoneyItemModel(
    val itemViewType: Int = 0,
    var referEarnText: String? = "",
    var referEarnSubText: String? = "",
    var goAppMoneyText: String? = "",
    var goAppMoneyValue: String? = "",
    var rewardsData: RewardsModel? = null,
    var walletList: ArrayList<GoAppTransactionModel>? = null,
    var toShowLoadMoreText: Boolean? = false,
    var toShowFaqs: Boolean? = false,
    var questionAnswerModel: ArrayList<QuestionAnswerModel>? = null,
    var faqInfoModel: FaqInfoModel? = null
)
