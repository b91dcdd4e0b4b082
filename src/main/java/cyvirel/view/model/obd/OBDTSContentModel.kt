/*
 * Immutable content record; every field has a default, so callers name only the fields they set.
 */
package cyvirel.view.model.obd

import java.util.ArrayList

data class OBDTSContentModel(val itemViewType:Int = 0, val imageResId:Int = 0, val descHeader: String? = "",
val descBody: String? = "",val stepsHeader: String? = "",val chatHeader: String? = "",val stepsList:ArrayList<OBDTSStepsModel>? = ArrayList())
