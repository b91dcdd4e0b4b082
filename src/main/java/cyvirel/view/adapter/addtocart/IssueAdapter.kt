/*
 * Shows a list of Issues as checkbox rows whose checked state mirrors each item's isSelected flag.
 * addData replaces the list and redraws every row, and each bind reads the current list by
 * layoutPosition. A row click is tagged with its position and forwarded to the constructor's
 * listener; the adapter itself never writes isSelected.
 */
package cyvirel.view.adapter.addtocart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.IssueItemBinding
import cyvirel.view.model.model.remote.response.homeCategories.Issues

class IssueAdapter(val listener: View.OnClickListener) :
    RecyclerView.Adapter<IssueAdapter.OilBrandViewHolder>() {

    /**
     * The list starts empty, so getItemCount returns zero before addData is called.
     */
    private var addOnList = emptyList<Issues>()

    inner class OilBrandViewHolder(private val view: IssueItemBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        @SuppressLint
        fun bind() {
            // A null description or diagnosis leaves that text as it was.
            addOnList[layoutPosition]?.let {
                view.cbIssueATCBSI.isChecked = it.isSelected
                it.description?.let { description ->
                    view.cbIssueATCBSI.text = description
                }
                it.diagnosis?.let { diagnosisStr ->
                    view.tvIssueDesATCBSI.text = diagnosisStr
                }
                view.root.setOnClickListener(this)
            }
        }

        // The listener reads the row index from the R.id.position tag on the clicked view.
        override fun onClick(v: View?) {
            v?.setTag(R.id.position, layoutPosition)
            listener.onClick(v)
        }
    }

    override fun getItemCount(): Int {
        return addOnList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OilBrandViewHolder {
        val holder = OilBrandViewHolder(
            IssueItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        return holder
    }

    override fun onBindViewHolder(holder: OilBrandViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun addData(oilList: List<Issues>) {
        this.addOnList = oilList
        notifyDataSetChanged()
    }
}
