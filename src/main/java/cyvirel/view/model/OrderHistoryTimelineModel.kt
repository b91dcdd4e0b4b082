/*
 * Holds one entry of an order status timeline. Gson fills the annotated fields from JSON keys such
 * as status_name and action_url. The other fields hold display flags and parent/child status links
 * with local defaults.
 */
package cyvirel.view.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class OrderHistoryTimelineModel(

        @SerializedName("text")
        var text: String? = "",

        @SerializedName("time")
        var time: String? = "",

        @SerializedName("date")
        var date: String? = "",

        @SerializedName("state")
        var state: String? = "",

        @SerializedName("status_name")
        var statusName: String? = "",

        @SerializedName("action_url")
        var actionUrl: String? = "",

        @SerializedName("action_text")
        var actionText: String? = "",

        @SerializedName("status_id")
        var statusId: Int? = 0,

        var viewType: Int = 101,

        var toShowOrderStatus: Boolean = true,

        var childStatusIdList: List<Int>? = null,

        var parentStatusId: Int? = null,

        var creationDate: String? = "",

        var isCreationTime: Boolean = false,

        var isCompleted: Boolean = false,

        var isCurrentStatus: Boolean = false,
        
        var formattingMarker: String = ""

)
