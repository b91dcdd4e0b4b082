package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemTrendingWarrantyDataBinding
import cyvirel.retail.utils.Utils

/**
 * Shows a single line of text, or nothing when data is null.
 */
class WarrantyTrendingAdapter(val data: String?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // Each inner return exits getItemCount directly. Non-null data gives 1 and null gives 0.
        // An empty string still counts as one row.
        return data?.let { return 1 } ?: run { return 0 }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [onBindViewHolder] instead if Adapter can handle efficient partial
     * bind.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as WarrantyTrendingViewHolder).bind()
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WarrantyTrendingViewHolder(
            ItemTrendingWarrantyDataBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    inner class WarrantyTrendingViewHolder(
        private val binding: ItemTrendingWarrantyDataBinding) : RecyclerView.ViewHolder(binding.root){
            /**
             * Null data leaves the view untouched. With getItemCount at 0, that case is never
             * bound anyway.
             */
            fun bind() {
                data?.let {
                    // The bold range is fixed at characters 0 to 5, whatever the length of the
                    // text.
                    binding.text.text = Utils.setBoldSpannable(it, 0, 5)
                }
            }

        }

    }
