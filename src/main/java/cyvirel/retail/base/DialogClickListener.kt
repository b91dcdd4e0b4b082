/*
 * Sends a dialog view click, with callback and dialog, to BaseWrapperFragment's positive or
 * negative handler.
 */
package cyvirel.retail.base

import android.app.Dialog
import android.view.View

class DialogClickListener(private val function: () -> Unit, private val dialog: Dialog, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only classId 0 is positive; every other value counts as negative.
        when (classId) {
            0 -> BaseWrapperFragment.onDialogPositiveClick(function, dialog, view)
            else -> BaseWrapperFragment.onDialogNegativeClick(function, dialog, view)
        }
    }
}
