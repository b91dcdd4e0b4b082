/*
 * Shows one header row built from the four strings given to the constructor. onCreateViewHolder
 * inflates the header binding, and onBindViewHolder hands off to the inner holder, whose bind
 * reads the adapter's fields directly because it is an inner class.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemIbdHeaderBinding
import cyvirel.retail.utils.ImageLoader

class InsuranceBreakupPolicyDetailAdapter(
	val policyName: String,
	val policyDate: String,
	val carIcon: String,
	val carName: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * The count is fixed at one, so the header row appears even when every string is empty.
	 */
	override fun getItemCount(): Int = 1
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// This cast cannot fail while onCreateViewHolder returns only this holder type.
		val viewHolder = holder as InsuranceBreakupPolicyDetailViewHolder
		viewHolder.bind()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		val binding = ItemIbdHeaderBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return InsuranceBreakupPolicyDetailViewHolder(binding)
	}
	
	inner class InsuranceBreakupPolicyDetailViewHolder(private val view: ItemIbdHeaderBinding) :
		RecyclerView.ViewHolder(view.root) {
		
		fun bind() {
			ImageLoader.loadImage(view.ivCarIBDH, carIcon)
			view.tvPolicyNameIBDH.text = policyName
			view.ivCarNameIBDH.text = carName
			// policyDate is a format argument to the renewal_date string resource, so the date is
			// shown inside that resource's text.
			view.tvPolicyDateIBDH.text = view.root.context.getString(R.string.renewal_date, policyDate)
		}
	}
}
