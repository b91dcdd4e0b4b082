/*
 * Forwards an alert-dialog view click, with the dialog, to a static BaseWrapperFragment handler.
 */
package cyvirel.retail.base

import android.view.View
import androidx.appcompat.app.AlertDialog

class AlertDialogViewClickListener(private val dialog: AlertDialog, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // classId 0 selects handler A; any other value, such as 1 or -1, selects B.
        when (classId) {
            0 -> BaseWrapperFragment.onAlertViewClickA(dialog, view)
            else -> BaseWrapperFragment.onAlertViewClickB(dialog, view)
        }
    }
}
