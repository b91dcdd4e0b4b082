/*
 * Shows cancellation reasons as a list and leaves the choice to the caller. Each row shows a
 * CancelIssuesModel's problem text and looks selected when isSelected is the string "1". Before
 * clicks are forwarded to listener, the model is attached to the text view as a tag. The adapter
 * never changes isSelected itself, so the caller has to update the models and call updateData to
 * redraw the list.
 */
package cyvirel.view.adapter.order.viewHolder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCarProblemsBinding
import cyvirel.view.model.order.CancelIssuesModel

class CancelOrderIssueAdapter(
    val listener: View.OnClickListener?,
    data: ArrayList<CancelIssuesModel>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter is private, so the list changes only through updateData, which also tells the
     * view to redraw.
     */
    var data: ArrayList<CancelIssuesModel>? = data
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderIssueViewHolder {
        return CancelOrderIssueViewHolder(
            ItemCarProblemsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CancelOrderIssueViewHolder).apply {
            bind()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<CancelIssuesModel>?) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class CancelOrderIssueViewHolder(private val itemRadioButton: ItemCarProblemsBinding) :
        RecyclerView.ViewHolder(itemRadioButton.root),
        View.OnClickListener {
        fun bind() {
            data?.let { data ->
                val cancelOrderIssueModel = data[layoutPosition]
                if (cancelOrderIssueModel != null) {
                    with(itemRadioButton) {
                        tvCarProblemsICP.text = cancelOrderIssueModel.problem
                        updateSelectionState(cancelOrderIssueModel)
                        // Only the text view takes clicks. When listener is null, clicks are
                        // dropped.
                        tvCarProblemsICP.setOnClickListener { onClick(it) }
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    fun ItemCarProblemsBinding.updateSelectionState(
        cancelOrderIssueModel: CancelIssuesModel,
    ) {
        // The tag key is the container's id. A handler given the clicked view can read that row's
        // model from it.
        tvCarProblemsICP.setTag(R.id.clCarProblemsICP, cancelOrderIssueModel)
        // Any value other than "1", null included, is drawn as unselected with normal weight.
        if (cancelOrderIssueModel.isSelected == "1") {
            tvCarProblemsICP
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.edit_text_background_active,
                    0,
                    0,
                    0
                )
            tvCarProblemsICP.setTypeface(null, Typeface.BOLD)
        } else {
            tvCarProblemsICP
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.edit_text_background,
                    0,
                    0,
                    0
                )
            tvCarProblemsICP.setTypeface(null, Typeface.NORMAL)
        }
    }
}
