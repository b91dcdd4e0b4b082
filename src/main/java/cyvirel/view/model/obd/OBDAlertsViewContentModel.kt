/*
 * Holds the display state for one item of an OBD alerts view: an item type number, switch settings
 * and label, header texts, a start and end time, and lists of contacts, anti-theft alerts,
 * customized alerts, weekdays and driving ratings.
 */
package cyvirel.view.model.obd

import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel

/**
 * All fields are nullable with defaults; streak_data alone is val, so it is fixed at construction,
 * and copy() shares the same list instances.
 */
data class OBDAlertsViewContentModel(
    var itemViewType: Int? = 0,
    var isSwitchVisible: Boolean? = true,
    var isSwitchEnabled: Boolean? = true,
    var switchText: String? = "",
    var headerText: String? = "",
    var subHeaderText: String? = "",
    var enableDeleteContact: Boolean? = false,
    var showListHeader: Boolean? = true,
    var startAt: String? = "",
    var endAt: String? = "",
    var bottomText: String? = "",
    var contactList: ArrayList<OBDEmergencyContactResponseModel>? = arrayListOf(),
    var antiTheftAlertList: ArrayList<AntiTheftResponseModel>? = arrayListOf(),
    var alertNotificationList: ArrayList<OBDCustomizedAlertsModel>? = arrayListOf(),
    var weekDaysList: ArrayList<WeekDaysModel>? = arrayListOf(),
    var drivingRatingParameters: ArrayList<OBDTextValueModel>? = arrayListOf(),
    var drivingRatingAlerts: ArrayList<OBDTextValueModel>? = arrayListOf(),
    val streak_data: OBDStreakModel? = null,
    var icon: String? = "",
    var isExpanded: Boolean? = false
)
