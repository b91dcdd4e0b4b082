/*
 * Shows a list of feedback questions, each with a positive and a negative answer button. The
 * Option objects in feedbackList hold the selection and are changed in place. A tap on an answer
 * sets that button's isSelected flag, clears the other one, schedules a rebind of the row and then
 * passes the click on to the outer clickListener. On rebind, bind() first paints both buttons as
 * unselected and then highlights whichever button is flagged, so what the row shows always follows
 * the flags.
 */
package cyvirel.view.adapter.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemUserFeedbackBinding
import cyvirel.view.model.order.Option

class UserFeedbackAdapter(
    private val clickListener: View.OnClickListener,
    val feedbackList: ArrayList<Option>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class UserFeedBackViewHolder(private val binding: ItemUserFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View?) {
            v?.let { view ->
                // Buttons carry their row in a tag; other views fall back to the holder position
                val position = (view.getTag(R.id.position) ?: layoutPosition) as? Int ?: return
                // Only the two answer buttons change data. A tap on the row container (wired in
                // bind) matches neither branch, but the row is still rebound and the click is
                // still forwarded.
                when (view.id) {
                    R.id.tvNegativeUFA -> {
                        this@UserFeedbackAdapter.feedbackList?.let {
                            // The emptiness check only guards an empty list. The position itself
                            // is used as an index without a range check.
                            if (it.isNotEmpty()) {
                                val positive =
                                    it[position]?.buttonPositive
                                // The positive flag is cleared before the negative flag is set, so
                                // the row ends with only the negative answer flagged.
                                positive?.isSelected = false
                                val negative =
                                    it[position]?.buttonNegative
                                negative?.isSelected = true
                            }
                        }
                    }
                    R.id.tvPositiveUFA -> {
                        this@UserFeedbackAdapter.feedbackList?.let {
                            if (it.isNotEmpty()) {
                                val positive =
                                    it[position]?.buttonPositive
                                positive?.isSelected = true
                                val negative =
                                    it[position]?.buttonNegative
                                negative?.isSelected = false
                            }
                        }
                    }
                }
                // The row is redrawn from the updated flags. The outer listener then gets the same
                // view, so it can read the R.id.position tag.
                notifyItemChanged(position)
                clickListener.onClick(v)
            }
        }

        /**
         * Paints colorView as the chosen answer (selected fill, white text) and unColorView as the
         * other (white fill, black text). Callers pass the highlighted side first.
         */
        private fun setColorBackground(
            colorView: MaterialTextView,
            unColorView: MaterialTextView
        ) {
            colorView.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.rect_fill_ctm_selected)
            colorView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorTrueWhite
                )
            )

            unColorView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            unColorView.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.rect_fill_white)
        }

        /**
         * Gives both views a white fill and black text, so the argument order makes no difference.
         * This is the reset applied before any highlight.
         */
        private fun setUnSelectColorBackground(
            colorView: MaterialTextView,
            unColorView: MaterialTextView
        ) {
            colorView.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.rect_fill_white)
            colorView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )

            unColorView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            unColorView.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.rect_fill_white)
        }


        fun bind() {
            feedbackList?.let {
                // The holder's layoutPosition selects the Option. The same index is stored as a
                // tag on both buttons so onClick can recover it.
                val option = it[layoutPosition]
                option?.let {
                    binding.tvRateUsFeedbackUFA.text = it.question ?: ""
                    binding.clUserFeedbackUFA.setOnClickListener(this)
                    var positive = binding.tvPositiveUFA
                    var negative = binding.tvNegativeUFA
                    // Holders are reused, so without this reset a recycled view could keep the
                    // highlight of the row it showed before.
                    setUnSelectColorBackground(positive, negative)

                    it.buttonPositive?.let { buttonPositive ->
                        binding.tvPositiveUFA.text = buttonPositive.text
                        if (buttonPositive.isSelected == true) {
                            positive = binding.tvPositiveUFA
                            negative = binding.tvNegativeUFA
                            setColorBackground(positive, negative)
                        }
                        // Tags the button with its row index, which onClick reads first.
                        binding.tvPositiveUFA.setTag(R.id.position, layoutPosition)
                        binding.tvPositiveUFA.setOnClickListener(this)
                    }


                    it.buttonNegative?.let { buttonNegative ->
                        binding.tvNegativeUFA.text = buttonNegative.text
                        // If both flags are true, this branch runs after the positive one. The
                        // negative button then ends up highlighted and the positive one plain.
                        if (buttonNegative.isSelected == true) {
                            positive = binding.tvNegativeUFA
                            negative = binding.tvPositiveUFA
                            setColorBackground(positive, negative)
                        }
                        binding.tvNegativeUFA.setTag(R.id.position, layoutPosition)
                        binding.tvNegativeUFA.setOnClickListener(this)
                    }

                }
            }

        }
    }

    override fun getItemCount(): Int {
        return feedbackList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserFeedBackViewHolder) {

            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemUserFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserFeedBackViewHolder(binding)
    }
}
