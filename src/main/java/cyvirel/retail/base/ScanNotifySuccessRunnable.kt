/*
 * Holds a DialogScanNotifySuccessBinding and, when run, passes it to one of five static
 * scan-success handlers chosen by classId.
 */
package cyvirel.retail.base

import cyvirel.retail.databinding.DialogScanNotifySuccessBinding
import cyvirel.view.fragment.amc.AMCFragment

// Runs the scan-success callback selected by classId.
class ScanNotifySuccessRunnable(val binding: DialogScanNotifySuccessBinding,
                                val classId: Int) : Runnable {
    override fun run() {
        // Ids 0 to 3 select the BaseOBDMapFragment handler and the three BaseWrapperFragment
        // handlers in order; every other value goes to AMCFragment.
        when (classId) {
            0 -> BaseOBDMapFragment.onScanNotifySuccess(binding)
            1 -> BaseWrapperFragment.onScanNotifySuccessFirst(binding)
            2 -> BaseWrapperFragment.onScanNotifySuccessSecond(binding)
            3 -> BaseWrapperFragment.onScanNotifySuccessThird(binding)
            else -> AMCFragment.onScanNotifySuccess(binding)
        }
    }
}
