/*
 * Relays a dialog's dismiss event, with the held dialog, to the static handler of one of three
 * fragments chosen by classId.
 */
package cyvirel.retail.base

import android.app.Dialog
import android.content.DialogInterface
import cyvirel.view.fragment.obd.carhome.OBDCarFragment
import cyvirel.view.fragment.obd.carhome.OBDCarFragmentRealTimeData

class DialogDismissListener(private val dialog: Dialog, private val classId: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // 0 goes to BaseWrapperFragment, 1 to OBDCarFragment, and any other value to
        // OBDCarFragmentRealTimeData.
        when (classId) {
            0 -> BaseWrapperFragment.onDialogDismissed(dialog, di)
            1 -> OBDCarFragment.onDialogDismissed(dialog, di)
            else -> OBDCarFragmentRealTimeData.onDialogDismissed(dialog, di)
        }
    }
}
