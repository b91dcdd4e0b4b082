/*
 * Shows a list of CarProblems as text rows, drawing a thick or light leading square and bold or
 * normal text depending on selection. A full bind sets the text, the selection look and a click
 * handler. A partial bind with a CarProblems payload refreshes only the selection look. Each text
 * view holds its item under the R.id.problem tag, so the listener, which receives only the view,
 * can tell which problem was tapped.
 */
package cyvirel.view.adapter.order.viewHolder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCarProblemsBinding
import cyvirel.view.model.order.CarProblems

class CarProblemsAdapter(val listener: View.OnClickListener?) :
    ListAdapter<CarProblems, CarProblemsAdapter.CarProblemsViewHolder>(
        CarProblemsDiffUtil()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarProblemsViewHolder {
        val binding = ItemCarProblemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarProblemsViewHolder(binding)
    }

    inner class CarProblemsViewHolder(val itemCarProblemsBinding: ItemCarProblemsBinding) :
        RecyclerView.ViewHolder(itemCarProblemsBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            // The named label lets the nested apply pass the CarProblems item, not the binding, to
            // updateSelectionState.
            getItem(position)?.apply carProblem@{
                itemCarProblemsBinding.apply {
                    tvCarProblemsICP.text = problem
                    updateSelectionState(this@carProblem)
                    // Only the text view gets the click handler, not the row root; it forwards
                    // through the holder's onClick to the outer listener.
                    tvCarProblemsICP.setOnClickListener { onClick(it) }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }

    }

    override fun onBindViewHolder(holder: CarProblemsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(
        holder: CarProblemsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // List diffs arrive here with no payload, because CarProblemsDiffUtil does not override
        // getChangePayload. Only a notifyItemChanged call with a CarProblems payload skips the
        // full bind. Any other payload, or none, falls back to the base method, which performs the
        // full two-argument bind.
        if(payloads.isNotEmpty()) {
            val obj = payloads.safeGetOrNull(0)
            obj?.let {
                if (it is CarProblems) {
                    holder.itemCarProblemsBinding.updateSelectionState(it)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            } ?: super.onBindViewHolder(holder, position, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun ItemCarProblemsBinding.updateSelectionState(it: CarProblems) {
        tvCarProblemsICP.setTag(R.id.problem, it)
        // Only the exact string "1" counts as selected; any other value gets the light border and
        // normal weight.
        if (it.isSelected == "1") {
            tvCarProblemsICP.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.square_border_thick,
                0,
                0,
                0
            )
            tvCarProblemsICP.setTypeface(null, Typeface.BOLD);
        } else {
            tvCarProblemsICP.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.square_border_light,
                0,
                0,
                0
            )
            tvCarProblemsICP.setTypeface(null, Typeface.NORMAL);
        }
    }

    class CarProblemsDiffUtil : DiffUtil.ItemCallback<CarProblems>() {
        /**
         * Rows are matched by problem text, so entries with the same text count as one item, and a
         * change to isSelected alone is a content change of that row.
         */
        override fun areItemsTheSame(oldItem: CarProblems, newItem: CarProblems): Boolean =
            oldItem.problem == newItem.problem

        override fun areContentsTheSame(oldItem: CarProblems, newItem: CarProblems): Boolean =
            oldItem == newItem

    }

}
