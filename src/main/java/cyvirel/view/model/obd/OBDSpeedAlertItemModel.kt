/*
 * Holds one speed alert's title, unit, current value with its minimum and maximum bounds, color
 * and id.
 */
package cyvirel.view.model.obd

data class OBDSpeedAlertItemModel(
    var alertTitle: String? = "",
    var alertUnit: String? = "",
    var alertValue: Int? = 0,
    var alertMinValue: Int? = 0,
    var alertMaxValue: Int? = 0,
    var alertColor: Int? = 0,
    var alertId: Int? = 0
)
