/*
 * Forwards a banner switch's check change to a static onBannerCheckedChanged handler, passing
 * along the captured SosToggle, adapter and holder. A classId of 0 targets AMCBannerViewHolder and
 * any other value targets AMCBannerPrimeViewHolder. The holder must be of the matching type, or
 * the cast throws.
 */
package cyvirel.view.adapter.amc

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import cyvirel.view.model.amc.SosToggle

class AMCAdapterAMCBannerViewHolderExternalSyntheticLambda0(val toggle: SosToggle, val adapter: AMCAdapter, val holder: RecyclerView.ViewHolder, val classId: Int) : CompoundButton.OnCheckedChangeListener {
    // classId selects which holder type's toggle handler receives the change
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (classId) {
            0 -> AMCAdapter.AMCBannerViewHolder.onBannerCheckedChanged(toggle, adapter, holder as AMCAdapter.AMCBannerViewHolder, compoundButton, isChecked)
            else -> AMCAdapter.AMCBannerPrimeViewHolder.onBannerCheckedChanged(toggle, adapter, holder as AMCAdapter.AMCBannerPrimeViewHolder, compoundButton, isChecked)
        }
    }
}
