/*
 * Lists custom services as clickable rows, each with a name, an optional discount badge and a
 * rounded image. The caller supplies the list at construction or through updateData, which redraws
 * all rows, and each holder reads its item by layout position. A row click forwards the tapped
 * root view to the optional listener. The last row gets a larger bottom margin so it clears the
 * end of the list.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAmcCustomServiceBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader

class AMCCustomServiceAdapter(
    private var clickListener: View.OnClickListener?,
    private var itemList: ArrayList<ServiceDetails>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type fails the safe cast and is skipped.
        val viewHolder = holder as? AMCServiceAdapter
        viewHolder?.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAmcCustomServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AMCServiceAdapter(binding)
    }

    inner class AMCServiceAdapter(
        private val view: ItemAmcCustomServiceBinding
    ) : RecyclerView.ViewHolder(view.root), View.OnClickListener {
        /**
         * Read once at holder creation, falling back to 0 when the params carry no margins; it
         * lets a recycled holder undo the larger last-row margin.
         */
        private val defaultBottomMargin =
            (view.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        fun bind() {
            // The listener is reattached on each bind, and the holder itself receives the click.
            view.root.setOnClickListener(this)
            val info = itemList?.get(layoutPosition)
            info?.let {
                view.tvItemCustomServiceName.text = info.name.handleEmptyWithNA()
                view.tvCustomServiceOff.setVisibilityOnCondition(!info.amcDiscount.isNullOrEmpty())
                view.tvCustomServiceOff.text = info.amcDiscount.orEmpty()
                ImageLoader.setServiceListRoundImage(info.amcImageUrl.orEmpty(), view.ivItemCustomService)
                // For the last index (size minus one, so 4 when there are five items) the bottom
                // margin becomes base_25, and every other row gets the captured default back.
                if (layoutPosition == itemList.orEmpty().size.dec()) {
                    view.root.setMarginToView(
                        bottom = this@AMCServiceAdapter.view.root.context.resources.getDimension(R.dimen.base_25).toInt()
                    )
                } else {
                    view.root.setMarginToView(bottom = defaultBottomMargin)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(v)
            }
        }
    }

    fun updateData(itemList: ArrayList<ServiceDetails>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
