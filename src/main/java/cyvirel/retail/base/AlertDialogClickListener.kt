/*
 * Forwards an alert-dialog view click to a static BaseWrapperFragment handler, with the callback
 * and dialog, chosen by classId.
 */
package cyvirel.retail.base

import android.view.View
import androidx.appcompat.app.AlertDialog

class AlertDialogClickListener(private val function: (Any?) -> Unit, private val dialog: AlertDialog, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // 0 selects handler A, 1 selects B, and every other value, negatives included, falls
        // through to C.
        when (classId) {
            0 -> BaseWrapperFragment.onAlertClickA(function, dialog, view)
            1 -> BaseWrapperFragment.onAlertClickB(function, dialog, view)
            else -> BaseWrapperFragment.onAlertClickC(function, dialog, view)
        }
    }
}
