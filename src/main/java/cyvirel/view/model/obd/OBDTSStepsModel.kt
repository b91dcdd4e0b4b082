/*
 * Immutable step record; its defaults let callers omit image, text or view type.
 */
package cyvirel.view.model.obd

data class OBDTSStepsModel(val imageResId:Int = 0, val desc:String? = "", val itemViewType:Int = 0)
