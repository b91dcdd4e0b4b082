package cyvirel.retail.momentz

import android.view.View

interface MomentzCallback {
    /** Page [index] (its [view]) has just been shown; its timer is running unless paused here. */
    fun onNextCalled(view: View, momentz: Momentz, index: Int)

    /** The last page's time is up. */
    fun done()
}
