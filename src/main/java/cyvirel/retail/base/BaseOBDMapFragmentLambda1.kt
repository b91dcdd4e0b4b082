/*
 * Sends a dialog view click to one of two static handlers on BaseOBDMapFragment, along with the
 * dialog and fragment captured at construction.
 */
package cyvirel.retail.base

import android.app.Dialog
import android.view.View

// Forwards the dialog click to the handler selected by classId.
class BaseOBDMapFragmentLambda1(val dialog: Dialog,
                                val fragment: BaseOBDMapFragment,
                                val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // classId 0 selects the first handler, and any other value, including negatives, selects
        // the second.
        when (classId) {
            0 -> BaseOBDMapFragment.onDialogClickFirst(dialog, fragment, view)
            else -> BaseOBDMapFragment.onDialogClickSecond(dialog, fragment, view)
        }
    }
}
