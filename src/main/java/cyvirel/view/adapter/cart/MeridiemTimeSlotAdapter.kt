/*
 * Lists time-slot groups, one row per MeridiemTimeSlot, each showing its title, an optional icon
 * and a nested list of its slots drawn by TimeAdapter. The listener and hasFixedWidth given to the
 * constructor are passed on to every nested TimeAdapter, and hasFixedWidth also picks the nested
 * list's layout. Rows change through submitList, with MeridiemTimeSlotDiffUtil deciding which rows
 * are the same and which changed.
 */
package cyvirel.view.adapter.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemMeridiemTimeSlotBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.cart.MeridiemTimeSlot

class MeridiemTimeSlotAdapter(listener: View.OnClickListener?, hasFixedWidth: Boolean = false) : ListAdapter<MeridiemTimeSlot, MeridiemTimeSlotAdapter.MeridiemTimeSlotViewHolder>(
    MeridiemTimeSlotDiffUtil()
) {
    /**
     * Chooses the slot layout: a horizontal single row when true, a two-column grid otherwise. It
     * comes from the constructor and is also passed to each TimeAdapter. Only this class can
     * change it.
     */
    var hasFixedWidth = hasFixedWidth
        private set
    /**
     * Read at bind time and given to each new TimeAdapter, so slot clicks go to it; it may be
     * null.
     */
    var listener: View.OnClickListener? = listener
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeridiemTimeSlotViewHolder {
        val binding = ItemMeridiemTimeSlotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MeridiemTimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeridiemTimeSlotViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class MeridiemTimeSlotViewHolder(private val itemMeridiemTimeSlotBinding: ItemMeridiemTimeSlotBinding) : RecyclerView.ViewHolder(
        itemMeridiemTimeSlotBinding.root
    ), View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks are ignored when no listener was given.
            if (listener != null && v != null) {
                listener!!.onClick(v)
            }
        }

        fun bind(position: Int) {
            getItem(position)?.let {
                itemMeridiemTimeSlotBinding.apply {
                    tvMeridiemIMTS.text = it.title
                    // The icon is hidden for a null or blank value and shown otherwise; setting
                    // VISIBLE matters because a recycled row may still be hidden from an earlier
                    // item.
                    if (it.icon.isNullOrBlank()) itemMeridiemTimeSlotBinding.ivIconIMTS.makeGone()
                    else itemMeridiemTimeSlotBinding.ivIconIMTS.visibility = View.VISIBLE
                    ImageLoader.loadImage(ivIconIMTS, it.icon, R.drawable.ic_time_slot_placeholder)
                    // The layout manager is replaced on every bind, so a recycled row always
                    // follows the current hasFixedWidth.
                    rvTimeSlotIMTS.layoutManager = if (hasFixedWidth)
                        LinearLayoutManager(rvTimeSlotIMTS.context, RecyclerView.HORIZONTAL, false)
                    else
                        GridLayoutManager(rvTimeSlotIMTS.context, 2)
                    // A new TimeAdapter is built on each bind, so the nested list never keeps
                    // slots from the row's previous item.
                    val timeAdapter = TimeAdapter(this@MeridiemTimeSlotAdapter.listener, hasFixedWidth)
                    // Null slots become an empty list, and the copy keeps the nested adapter off
                    // the model's own list.
                    timeAdapter.setArray(ArrayList(it.slots ?: ArrayList()))
                    rvTimeSlotIMTS.adapter = timeAdapter
                }
            }
        }
    }

    class MeridiemTimeSlotDiffUtil : DiffUtil.ItemCallback<MeridiemTimeSlot>() {
        /**
         * Rows are matched by title alone, so two groups with the same title count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: MeridiemTimeSlot, newItem: MeridiemTimeSlot): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: MeridiemTimeSlot, newItem: MeridiemTimeSlot): Boolean {
            return oldItem == newItem
        }
    }
}
