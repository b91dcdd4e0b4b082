/*
 * Mutable record in which only icon lacks a default, so every caller must pass it.
 */
package cyvirel.view.model.obd

data class OBDTextValueModel(var text:String?= "",var value:String? = "",var icon:Int,var colour:Int? =0,var alertCount:Int? = 0)
