/*
 * Groups mutable min/max bounds, progress colors, status text and an optional BatteryPercent,
 * defaulting to zero, empty and null.
 */
package cyvirel.view.fragment.obd

data class BatteryStatus(var min:Int = 0,var max:Int = 0 , var progressColor:Int? = 0,var progressTrackColor :Int? = 0,var status:String? = "" , var batteryPercent:BatteryPercent? = null)
