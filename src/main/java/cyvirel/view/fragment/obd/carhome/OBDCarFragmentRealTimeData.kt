package cyvirel.view.fragment.obd.carhome

import android.app.Dialog
import android.content.DialogInterface

/**
 * Dismiss handler of the notice dialog that RealTimeDataListener shows for the car's reported
 * location: a dismissed notice is cancelled.
 */
object OBDCarFragmentRealTimeData {

    @JvmStatic
    fun onDialogDismissed(dialog: Dialog, di: DialogInterface) {
        dialog.cancel()
    }
}
