package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemWarrantySingleReviewBinding
import cyvirel.retail.utils.CircularTransform
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.reviews.ReviewContent

/**
 * Shows a list of review entries. The diff callback below decides which rows are redrawn when a
 * new list is submitted.
 */
class WarrantySingleReviewAdapter(
    val listener: View.OnClickListener?
    ) :
    ListAdapter<ReviewContent, WarrantySingleReviewAdapter.WarrantySingleReviewViewHolder>(WarrantySingleReviewDiffUtil()) {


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
    override fun onBindViewHolder(holder: WarrantySingleReviewViewHolder, position: Int) {
        // Only the position is passed on. The holder reads the current item through getItem at
        // bind time, so no data is kept per position.
        holder.bind(position)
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
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantySingleReviewViewHolder {
        return WarrantySingleReviewViewHolder(
            ItemWarrantySingleReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class WarrantySingleReviewViewHolder(
        private val itemWarrantySingleReviewBinding: ItemWarrantySingleReviewBinding): RecyclerView.ViewHolder(itemWarrantySingleReviewBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            // Every bind overwrites image, name, saved and time, so a recycled row keeps nothing
            // from the review it showed before.
            getItem(position)?.let { data ->
                ImageLoader.loadImage(itemWarrantySingleReviewBinding.ivCustImageIWSR, data.img, transform = CircularTransform())
                itemWarrantySingleReviewBinding.tvCustNameIWSR.text = data.name
                itemWarrantySingleReviewBinding.tvCustSavedIWSR.text = data.saved
                itemWarrantySingleReviewBinding.tvCustPlusIWSR.text = data.time
            }
        }

        /**
         * Forwards to the adapter-level listener. A null view or a null listener makes this do
         * nothing.
         */
        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }

    }

    class WarrantySingleReviewDiffUtil : DiffUtil.ItemCallback<ReviewContent>(){
        override fun areItemsTheSame(oldItem: ReviewContent, newItem: ReviewContent): Boolean {
            // A row's identity is the reviewer name alone. Two reviews with the same name count as
            // the same row, so a change between them is diffed as an update rather than a remove
            // and insert.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: ReviewContent, newItem: ReviewContent): Boolean {
            // Uses ReviewContent's equals, so what counts as changed content follows that type's
            // own definition.
            return oldItem == newItem
        }
    }

}
