/*
 * Counts down the firmware update duration held in the LongRef, ticking every 100 ms, and turns
 * elapsed time into a percentage on the fragment's firmware progress bar. When it finishes, it
 * animates the bar to 100 and hides the update item.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.CountDownTimer
import cyvirel.network.extension.animateProgress
import cyvirel.network.extension.makeGone
import kotlin.jvm.internal.Ref

// Custom CountDownTimer to handle firmware update timing and UI updates
class FirmwareUpdateTimer(
    private val updateCompleteMillis: Ref.LongRef,
    private val fragment: OBDCarFragment
) : CountDownTimer(updateCompleteMillis.element, 100) {

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed share of the total as a whole percent, for example 10000 ms total with 2500 left
        // gives 7500 / 10000 * 100 = 75.
        val progress = ((updateCompleteMillis.element - millisUntilFinished).toFloat() / updateCompleteMillis.element * 100.0).toInt()
        fragment.binding.includeObdBottomSheet.incFirmwareUpdateOBDCF.progressFirmwareUpdateIFU.animateProgress(
            progress, fragment.progressDuration
        )
    }

    override fun onFinish() {
        // Animate progress to 100% when the timer finishes
        fragment.binding.includeObdBottomSheet.incFirmwareUpdateOBDCF.progressFirmwareUpdateIFU?.animateProgress(100, fragment.progressDuration)
        fragment.binding.includeObdBottomSheet.incFirmwareUpdateOBDCF.itemFirmwareUpdate.makeGone()
    }
}
