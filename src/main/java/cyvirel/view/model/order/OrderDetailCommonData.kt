/*
 * Groups the data an order detail screen draws on into one mutable holder that can be created
 * empty and filled in field by field.
 */
package cyvirel.view.model.order

import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.servicelist.VideoDataListModel

/**
 * Unset strings start empty rather than null; both download flags and isAvailableIndia start true,
 * so they stay on unless cleared.
 */
data class OrderDetailCommonData(
    var orderResponse: NewOrderHistoryModel? = null,
    var orderStatusCode: Int? = 0,
    var faqInfoModel: FaqInfoModel? = null,
    var transactionId: String? = "",
    var headingOne: String? = "",
    var headingTwo: String? = "",
    var whatHappensList: ArrayList<WhatsNext>? = null,
    var enableDownloads: Boolean = true,
    var enableInventoryDownloads: Boolean = true,
    var imageList: ArrayList<String>? = null,
    var whatsAppStatus : String? = "",
    var isAvailableIndia : Boolean? = true,
    var videoDataListModel: VideoDataListModel? = null,
    var carSafetyChecks: CarSafetyChecks? = null,
)
