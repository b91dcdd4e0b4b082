package cyvirel.retail.momentz

import android.view.View

/** One story page of [Momentz]: the view shown and how many seconds it stays. */
class MomentzView(val view: View, var durationInSeconds: Int)
