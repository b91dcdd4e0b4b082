/*
 * View.OnClickListener that hands the clicked view and its dialog to one of eleven static handlers
 * across AMCFragment, BaseWrapperFragment, two OBD fragments and BaseOrderDetailFragment.
 */
package cyvirel.view.fragment.amc

import android.app.Dialog
import android.view.View

import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.fragment.obd.geofence.OBDGeoFenceSetRadiusFragment
import cyvirel.view.fragment.obd.setting.OBDContactDeleteFragment
import cyvirel.view.fragment.order.BaseOrderDetailFragment

// Dialog click handler; classId selects the screen and button it belongs to.
public class DialogButtonClickListener(val dialog: Dialog, val classId: Int) : View.OnClickListener {

    public override fun onClick(view: View) {
      // The dialog is captured at construction, so each listener instance stays bound to one
      // dialog. Any classId above 9 or below 0 reaches BaseOrderDetailFragment.
      when (classId) {
        0 -> AMCFragment.onRedirectToLoginDialogClick(this.dialog, view)
        // Ids 1 through 6 all go to BaseWrapperFragment, with one handler each.
        1 -> BaseWrapperFragment.onDialogPositiveClick(this.dialog, view)
        2 -> BaseWrapperFragment.onDialogNegativeClick(this.dialog, view)
        3 -> BaseWrapperFragment.onDialogCancelClick(this.dialog, view)
        4 -> BaseWrapperFragment.onDialogConfirmClick(this.dialog, view)
        5 -> BaseWrapperFragment.onDialogCloseClick(this.dialog, view)
        6 -> BaseWrapperFragment.onDialogDismissClick(this.dialog, view)
        7 -> AMCFragment.onDialogCloseClick(this.dialog, view)
        8 -> OBDGeoFenceSetRadiusFragment.onDialogDismissClick(this.dialog, view)
        9 -> OBDContactDeleteFragment.onDialogDismissClick(this.dialog, view)
        else -> BaseOrderDetailFragment.onDialogDismissClick(this.dialog, view)
      }
    }
}
