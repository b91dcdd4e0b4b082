/*
 * Holds one help-chat list item: a title, a numeric view type, an optional question list and
 * chat-support record, and the chosen city, car and brand.
 */
package cyvirel.view.model.helpandchat

import cyvirel.retail.room.entities.ChatSupport
import cyvirel.view.model.QueryModel

/**
 * Every field is mutable and nullable, with empty-string, zero or null defaults.
 */
data class HelpChatContentModel(
    var title: String? = "",
    var itemViewType: Int? = 0,
    var questionModel: ArrayList<QueryModel>? = null,
    var chatSupport: ChatSupport? = null,
    var selectedCity: String? = "",
    var selectedCar: String? = "",
    var selectedCarBrand: String? = "",
)
