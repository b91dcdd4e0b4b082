/*
 * Shows at most one section with a header title over a nested vertical list of breakup entries.
 * The adapter's click listener and isIDV flag are passed down to the nested
 * InsuranceBreakItemAdapter. The row count and bind both read the mutable dataList each time they
 * run.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemIbdListWithHeaderBinding
import cyvirel.view.model.insurance.breakupdetail.InsuranceAddOnModel

class InsuranceBreakupTitleWithListAdapter(
	private val listener: View.OnClickListener?,
	var dataList: InsuranceAddOnModel?,
	val isIDV: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun getItemCount(): Int {
		// One row is shown when a model is present and none when dataList is null.
		return if (dataList != null) 1 else 0
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as InsuranceBreakupTitleWithListViewHolder
		viewHolder.bind()
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): RecyclerView.ViewHolder {
		val binding = ItemIbdListWithHeaderBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return InsuranceBreakupTitleWithListViewHolder(binding)
	}

	inner class InsuranceBreakupTitleWithListViewHolder(private val view: ItemIbdListWithHeaderBinding) :
		RecyclerView.ViewHolder(view.root) {
		fun bind() {
			dataList?.let { model ->
				view.tvHeaderListIBDP.text = model.title ?:""
				// A null breakup leaves the nested list with whatever adapter it already had.
				model.breakup?.let {
					view.rvListIBDPB?.apply {
						layoutManager = LinearLayoutManager(
							view.root.context,
							RecyclerView.VERTICAL,
							false
						)
						// Null entries are filtered out first, and isIDV is forwarded as given,
						// which is false unless the caller sets it.
						adapter = InsuranceBreakItemAdapter(listener, it.filterNotNull(), isIDV)
					}
				}
			}
		}
	}
}
