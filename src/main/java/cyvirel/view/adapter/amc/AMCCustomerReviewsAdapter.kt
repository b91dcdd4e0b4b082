/*
 * Displays customer review cards, each with a circular photo, a name, a saved amount and a time
 * from one FooterContent item. Each holder reads its item from the adapter's list at its layout
 * position. updateData replaces the list and redraws every row, and a null list shows no rows.
 */
package cyvirel.view.adapter.amc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemAmcSatisfiedCustBinding
import cyvirel.retail.utils.CircularTransform
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.amc.FooterContent

class AMCCustomerReviewsAdapter(
    private var itemList: ArrayList<FooterContent>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's own holder type is bound; position goes unused because bind reads
        // layoutPosition itself.
        val viewHolder = holder as? AMCServiceAdapter
        viewHolder?.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAmcSatisfiedCustBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AMCServiceAdapter(binding)
    }

    /**
     * Holds one review row's binding and attaches no click handling.
     */
    inner class AMCServiceAdapter(
        private val view: ItemAmcSatisfiedCustBinding
    ) : RecyclerView.ViewHolder(view.root) {
        fun bind() {
            val info = itemList?.get(layoutPosition)
            info?.let {
                ImageLoader.loadImage(view.ivCustImageASC, info.img, transform = CircularTransform())
                view.tvCustNameASC.text = info.name
                view.tvCustSavedASC.text = info.saved
                // tvCustPlusASC shows the item's time field.
                view.tvCustPlusASC.text = info.time
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(itemList: ArrayList<FooterContent>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
