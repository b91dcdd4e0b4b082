/*
 * Waits 300 ms, then toggles the two floating-icon containers and the live-location share control
 * together by flag.
 */
package cyvirel.view.fragment.obd.carhome

import cyvirel.network.extension.setVisibilityOnCondition
import kotlinx.coroutines.delay

internal suspend fun OBDCarFragment.setIconVisibility(flag: Boolean) {
    delay(300)
    binding.clFabIconOBDCF.setVisibilityOnCondition(flag)
    binding.clFabIconOBDSpeed.setVisibilityOnCondition(flag)
    binding.clShareLiveLoc.setVisibilityOnCondition(flag)
}
