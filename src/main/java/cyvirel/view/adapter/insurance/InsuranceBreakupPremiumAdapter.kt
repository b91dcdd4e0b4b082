/*
 * Shows at most one premium breakdown card from an InsurancePremiumDetailModel. bind fills label
 * and amount text views from the model, turns the three component amount strings into numbers, and
 * passes them to the circular divider as coloured sections. The row count depends only on whether
 * data is null, so bind never runs when there is no model.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.libs.ui.circulardivider.Section
import cyvirel.libs.ui.circulardivider.listOfSection
import cyvirel.network.extension.blankSafeToFloat
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemIbdPremiumBreakupBinding
import cyvirel.view.model.insurance.breakupdetail.InsurancePremiumDetailModel

class InsuranceBreakupPremiumAdapter(val data: InsurancePremiumDetailModel?) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * No model gives zero rows and one model gives one row.
	 */
	override fun getItemCount(): Int = if (data != null) 1 else 0
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as InsuranceBreakupPremiumViewHolder
		viewHolder.bind()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		val binding = ItemIbdPremiumBreakupBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return InsuranceBreakupPremiumViewHolder(binding)
	}
	
	inner class InsuranceBreakupPremiumViewHolder(private val view: ItemIbdPremiumBreakupBinding) :
		RecyclerView.ViewHolder(view.root) {
		fun bind() {
			// Each missing title, label or amount falls back to empty text instead of leaving the
			// holder's earlier text in place.
			data?.let { model ->
				view.tvHeaderPremiumIBDP.text = model.title ?: ""
				
				view.tvPremiumTitleIBDP.text = model.totalPremium?.text ?: ""
				view.tvPremiumAmountIBDP.text = model.totalPremium?.value ?: ""
				
				view.tvOwnDamageIBDP.text = model.ownDamagePremium?.text ?: ""
				view.tvOwnDamageAmtIBDP.text = model.ownDamagePremium?.value ?: ""
				
				view.tvThirdPartyIBDP.text = model.addPremium?.text ?: ""
				view.tvThirdPartyAmtIBDP.text = model.addPremium?.value ?: ""
				
				view.tvTaxIBDP.text = model.liabilityPremium?.text ?: ""
				view.tvTaxAmtIBDP.text = model.liabilityPremium?.value ?: ""
				
				// Graph Data Set
				val section1 = model.ownDamagePremium?.value?.let {
					Section(
						it.replace("₹", "").replace(" ", "").replace(",", "").blankSafeToFloat(),
						ContextCompat.getColor(view.root.context, R.color.blueTextColor)
					)
				} ?: Section()
				val section2 = model.addPremium?.value?.let {
					Section(
						it.replace("₹", "").replace(" ", "").replace(",", "").blankSafeToFloat(),
						ContextCompat.getColor(view.root.context, R.color.lightBlueIcon)
					)
				} ?: Section()
				val section3 = model.liabilityPremium?.value?.let {
					Section(
						it.replace("₹", "").replace(" ", "").replace(",", "").blankSafeToFloat(),
						ContextCompat.getColor(view.root.context, R.color.orangeLight)
					)
				} ?: Section()
				
				// The sections always go in the same order, own damage then add then liability,
				// and each has its own colour resource.
				view.cdPremiumBreakupGraphIBDP.addSections(listOfSection(section1, section2, section3))
			}
		}
	}
}
