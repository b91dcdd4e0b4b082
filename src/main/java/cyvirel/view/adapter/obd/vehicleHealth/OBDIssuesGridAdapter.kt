/*
 * Shows a single row that holds a nested three-column grid of health report items. The adapter
 * reports one item, and that row's holder builds the inner grid from whatever `healthList` holds
 * at bind time. The holder passes itself to `OBDHealthIssuesSubAdapter` as the click listener and
 * forwards each click to the outer `listener`. `updateData` swaps the list and rebinds the row,
 * which rebuilds the grid.
 */
package cyvirel.view.adapter.obd.vehicleHealth

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ObdIssueListingGridRecyclerBinding
import cyvirel.view.model.obd.OBDHealthReportItemModel

class OBDIssuesGridAdapter(
    val listener: View.OnClickListener?,
    healthList: List<OBDHealthReportItemModel?>?
) : RecyclerView.Adapter<OBDIssuesGridAdapter.OBDIssuesGridHolder>() {

    /**
     * Only `updateData` can replace this list, and the holder reads it when it binds rather than
     * copying it.
     */
    var healthList: List<OBDHealthReportItemModel?>? = healthList
        private set

    override fun onBindViewHolder(holder: OBDIssuesGridHolder, position: Int) =
        holder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OBDIssuesGridHolder(ObdIssueListingGridRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * There is always exactly one row, even for a null or empty list; the items themselves are
     * laid out by the inner grid.
     */
    override fun getItemCount() = 1

    inner class OBDIssuesGridHolder(private val itemIssueListingBinding: ObdIssueListingGridRecyclerBinding) : RecyclerView.ViewHolder(itemIssueListingBinding.root),View.OnClickListener{
        fun bind() {
            // Each bind creates a new layout manager and inner adapter, so the grid always
            // reflects the current `healthList`.
            itemIssueListingBinding.rvScanned.layoutManager = GridLayoutManager(itemIssueListingBinding.root.context,3)
            itemIssueListingBinding.rvScanned.adapter = OBDHealthIssuesSubAdapter(this, healthList)
        }

        /**
         * A null view is dropped, and nothing happens if the outer listener is null.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }

    }


    @SuppressLint
    fun updateData(healthList: List<OBDHealthReportItemModel?>?){
        this.healthList = healthList
        // This rebinds the single row, which rebuilds the inner adapter with the new list.
        notifyDataSetChanged()
    }
}
