/*
 * Shows at most one add-on card with an icon, a title, an optional subtitle and a nested vertical
 * list of breakup entries. The click listener given here is passed on to each nested
 * InsuranceBreakItemAdapter. dataList is a var that getItemCount and bind both read each time they
 * run.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.ItemIbdListInsideHeaderIconBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.insurance.breakupdetail.InsuranceAddOnModel

class InsuranceBreakupTitleInsideListAdapter(
	private val listener: View.OnClickListener?,
	var dataList: InsuranceAddOnModel?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * There is one row when a model is set and none when dataList is null.
	 */
	override fun getItemCount(): Int = if (dataList != null) 1 else 0
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as InsuranceBreakupTitleInsideListViewHolder
		viewHolder.bind()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		val binding = ItemIbdListInsideHeaderIconBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return InsuranceBreakupTitleInsideListViewHolder(binding)
	}
	
	inner class InsuranceBreakupTitleInsideListViewHolder(private val view: ItemIbdListInsideHeaderIconBinding) :
		RecyclerView.ViewHolder(view.root) {
		fun bind() {
			dataList?.let { model ->
				ImageLoader.loadImage(view.ivIconIBDPB, model.icon ?: "")
				view.tvTitleIBDPB.text = model.title
				// A null or empty information string hides the subtitle. Both branches set
				// visibility, so a recycled holder never keeps the previous row's state.
				if ((model.information ?: "").isNotEmpty()) {
					view.tvSubTitleIBDPB.makeVisible()
					view.tvSubTitleIBDPB.text = model.information ?: ""
				} else {
					view.tvSubTitleIBDPB.makeGone()
				}
				// When breakup is null, the nested list is left unchanged and keeps any adapter
				// set on it earlier.
				model.breakup?.let {
					// The safe call skips the nested list when the binding has no rvListIBDPB.
					// Each bind creates a new layout manager and adapter.
					view.rvListIBDPB?.apply {
						layoutManager = LinearLayoutManager(
							view.root.context,
							LinearLayoutManager.VERTICAL,
							false
						)
						// Null breakup entries are dropped before the list reaches the nested
						// adapter.
						adapter = InsuranceBreakItemAdapter(listener, it.filterNotNull())
					}
				}
			}
		}
	}
}
