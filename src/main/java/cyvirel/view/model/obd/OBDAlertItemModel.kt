/*
 * Mutable alert item whose value is a Double, while its min and max stay strings.
 */
package cyvirel.view.model.obd

data class OBDAlertItemModel(
    var alertTitle:String?="",
    var alertUnit:String?="",
    var alertValue:Double = 0.0,
    var alertMinValue:String?="0",
    var alertMaxValue:String?="0",
    var alertId:Int? = 0
)
