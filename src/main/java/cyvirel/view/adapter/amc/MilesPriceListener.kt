/*
 * Declares two callbacks: one receives a SwitchCompat, one a Boolean flag.
 */
package cyvirel.view.adapter.amc

import androidx.appcompat.widget.SwitchCompat

interface MilesPriceListener {
    fun onBindSosSwitch(swSosMembershipAmc: SwitchCompat)
    fun onPriceUpdated(isSosToggleSelected: Boolean)
}
