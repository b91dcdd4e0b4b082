package cyvirel.view.adapter.order

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemReturnOptionBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.order.ReturnReason

/**
 * Adapter for return reasons. It shows the list of return reasons. UI wise, it uses [ListAdapter].
 *
 * @property listener : click listener for the options
 */
class ReturnReasonAdapter(val listener: View.OnClickListener?) :
    ListAdapter<ReturnReason, ReturnReasonAdapter.ReturnReasonViewHolder>(
        ReturnReasonDiffUtil(),
    ) {

    /**
     * Nested class needed to subclass [ListAdapter]. it will check changes on the list.
     */
    class ReturnReasonDiffUtil : DiffUtil.ItemCallback<ReturnReason>() {
        override fun areItemsTheSame(oldItem: ReturnReason, newItem: ReturnReason): Boolean {
            // The reason text is the identity. Two entries with the same reason are matched as one
            // item when lists are diffed.
            return oldItem.reason == newItem.reason
        }

        override fun areContentsTheSame(oldItem: ReturnReason, newItem: ReturnReason): Boolean {
            // Selection is part of the contents. If isSelected is flipped on the same object
            // instances, old and new items are equal and the row is not bound again. A changed
            // selection must come in as a new item for the diff to see it.
            return oldItem == newItem
        }
    }

    /**
     *
     * @property itemReturnOptionBinding: binding for current viewholder of [ReturnReasonAdapter]
     */
    inner class ReturnReasonViewHolder(private val itemReturnOptionBinding: ItemReturnOptionBinding) :
        RecyclerView.ViewHolder(itemReturnOptionBinding.root), View.OnClickListener {


        /**
         * Usual binding for changing the state. it is dictated by true or false, whether it is selected or not.
         *
         * @param position: the adapter's item position
         */
        fun bind(position: Int) {

            val returnReason = getItem(position)

            returnReason?.let {
                itemReturnOptionBinding.tvOptionIRO.text = returnReason.reason
                setSelectedState(itemReturnOptionBinding, returnReason)
                // The shared listener gets this row's ReturnReason through the view's tag, because
                // one listener serves every row.
                itemReturnOptionBinding.clOptionsIRO.setTag(R.id.listView, it)
                // Row clicks go straight to the adapter's listener. It is set again on every bind,
                // so recycled rows always point at the current one.
                itemReturnOptionBinding.clOptionsIRO.setOnClickListener(listener)
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }
    }

    /**
     * this function will use [loadDrawable] from [ImageLoader] class,
     * calculate whether the model's return reason is selected or not.
     *
     * @param itemReturnOptionBinding = to get the tint for selected state
     * @param returnReason = determine which state should be loaded.
     */
    private fun setSelectedState(
        itemReturnOptionBinding: ItemReturnOptionBinding,
        returnReason: ReturnReason,
    ) {
        // The drawable and the tint are both set in each state, so a recycled holder does not keep
        // another row's checked look.
        with(itemReturnOptionBinding) {
            ImageLoader.loadDrawable(
                getSelectionDrawable(root.context, returnReason.isSelected),
                ivOptionIRO,
            )
            // The tint is applied after the drawable is loaded. Checked shows Yellow and unchecked
            // shows LightGrey.
            ivOptionIRO.imageTintList = ContextCompat.getColorStateList(
                ivOptionIRO.context,
                if (returnReason.isSelected) R.color.Yellow else R.color.LightGrey,
            )
        }
    }

    /**
     * this function will determine the selected state using boolean condition, checked or unchecked.
     *
     * @param context : the context used to load the drawable
     * @param isSelected: retrieved from [ReturnReason] model
     *
     * @return [Drawable]
     */
    private fun getSelectionDrawable(context: Context, isSelected: Boolean): Drawable? {
        // The checked or unchecked icon is chosen only from isSelected. The same flag picks the
        // tint above, so icon and colour always agree.
        return ContextCompat.getDrawable(
            context,
            if (isSelected) {
                R.drawable.ic_checked_24_image
            } else {
                R.drawable.ic_unchecked_24_image
            },
        )
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReturnReasonViewHolder {
        val holder = ReturnReasonViewHolder(
            ItemReturnOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
        return holder
    }

    override fun onBindViewHolder(
        holder: ReturnReasonViewHolder,
        position: Int,
    ) {
        holder.bind(position)
    }
}
