/*
 * Shows a list of feedback questions, each with a rating bar filled in from the item's stored
 * rating. Each row reads its item by layout position. The rating bar is tagged with that position
 * and given the shared listener, so one listener can tell which question a change belongs to. A
 * null list gives zero rows.
 */
package cyvirel.view.adapter.obd.userfeedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemObdUserFeedbackQuestionsBinding
import cyvirel.ui.CustomRatingBar
import cyvirel.view.model.obd.FeedBackList

class OBDUserFeedbackAdapter(
    private val listener: CustomRatingBar.OnRatingBarChangeListener,
    private val feedbackList: ArrayList<FeedBackList>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OBDUserFeedbackViewHolder {
        val binding = ItemObdUserFeedbackQuestionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OBDUserFeedbackViewHolder(binding)
    }

    override fun getItemCount(): Int = feedbackList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OBDUserFeedbackViewHolder).bind()
    }

    inner class OBDUserFeedbackViewHolder(private val binding: ItemObdUserFeedbackQuestionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(): Unit = with(binding) {
            feedbackList?.get(layoutPosition)?.let { item ->
                ratingBarROD.rating = item.rating.toFloatOrNull() ?: 0f
                tvRateUsFeedbackUFA.text = item.feedback_question
                // The shared listener reads R.id.tag_pos to map a rating change back to its row in
                // feedbackList.
                binding.ratingBarROD.setTag(R.id.tag_pos, layoutPosition)
                binding.ratingBarROD.setOnRatingBarChangeListener(listener)
            }
        }
    }
}
