/*
 * Shows a list of Spanned strings as tappable rows and reports taps to a listener. addData swaps
 * in a new list and redraws every row. Each view holder reads its text from that list by layout
 * position when bound. On a click it sends the position, the row's root view and the same Spanned
 * back through InsuranceProtectionClickListner.
 */
package cyvirel.view.adapter.home

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.InsuranceProtectionItemBinding

class InsuranceProtectionAdapter(val filterCatListener: InsuranceProtectionClickListner) :
    RecyclerView.Adapter<InsuranceProtectionAdapter.InsuranceProtectionViewHolder>() {
    /**
     * Starts empty, so no rows are shown until addData is called.
     */
    private var protectionList: List<Spanned> = emptyList()

    override fun onBindViewHolder(holder: InsuranceProtectionViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceProtectionViewHolder =
        InsuranceProtectionViewHolder(
            InsuranceProtectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Keeps the passed list itself rather than a copy. notifyDataSetChanged rebinds every row
     * because no diff is computed.
     */
    fun addData(insuranceProtectionList:List<Spanned>) {
        protectionList = insuranceProtectionList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = protectionList.size
    inner class InsuranceProtectionViewHolder(private val binding: InsuranceProtectionItemBinding) :
        RecyclerView.ViewHolder(binding.root),View.OnClickListener {

        fun bind() {
            binding.root.setOnClickListener(this)
            protectionList[layoutPosition]?.let {
                // Setting a Spanned keeps its styling spans in the title.
                binding.tvTitle.setText(it)
            }
        }

        override fun onClick(v: View?) {
            filterCatListener.insuranceProtectionItemClicked(layoutPosition, binding.root,protectionList[layoutPosition])
        }
    }

    interface InsuranceProtectionClickListner {
        fun insuranceProtectionItemClicked(position: Int, view: View, itemString: Spanned?)
    }
}
