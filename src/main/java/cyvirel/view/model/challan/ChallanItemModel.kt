/*
 * Holds one mutable list row: an integer view type plus optional challan, recent-search, RC,
 * single-challan or message payloads, and divider and recent-search flags.
 */
package cyvirel.view.model.challan

data class ChallanItemModel (
    var itemViewType: Int = 100,
    var challanDetailModel : ChallanDetailModel? = null,
    var recentChallanSearchModel: RecentChallanSearchModel? = null,
    var rcDetails: RCDetailModel? = null,
    var challanItem: ChallanListModel? = null,
    var message: String? = "",
    var isRecentSearchView: Boolean? = false,
    var toShowChallanDivider: Boolean? = true
)
