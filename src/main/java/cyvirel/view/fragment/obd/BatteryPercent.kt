/*
 * Holds a nullable voltage percentage and drawable icon value, both defaulting to zero.
 */
package cyvirel.view.fragment.obd

data class BatteryPercent(val voltPercent:Int? = 0,val drawableIcon : Int? = 0)
