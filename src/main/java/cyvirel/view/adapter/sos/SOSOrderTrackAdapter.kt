/*
 * A RecyclerView adapter that draws an order's status history as a vertical timeline, with each
 * row shown either as a date header or as a status entry according to the model's viewType.
 * Entries are styled by comparing their statusId with currentStatusId: current (or a parent of the
 * current status), earlier, or not yet reached. The holder is an inner class, so it reads the
 * adapter's list, currentStatusId and listener directly. Clicking an entry's action row tags the
 * view with that row's model and passes the click on to the supplied listener.
 */
package cyvirel.view.adapter.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSosOrderTimelineBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.OrderHistoryTimelineModel

/**
 * A null list gives an empty timeline. currentStatusId is the threshold that every entry is
 * compared against, both for tick styling and for whether the action row is offered.
 */
class SOSOrderTrackAdapter(
    private var orderHistoryList: ArrayList<OrderHistoryTimelineModel>?,
    private var currentStatusId: Int,
    var onClickListener: View.OnClickListener
) : RecyclerView.Adapter<SOSOrderTrackAdapter.OrderTimelineViewHolder>() {

    companion object {}

    override fun getItemCount(): Int {
        return orderHistoryList?.size ?: 0
    }

    override fun onBindViewHolder(holder: OrderTimelineViewHolder, position: Int) {
        // The holder takes its row from layoutPosition instead of the position argument.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTimelineViewHolder {
        val binding = ItemSosOrderTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderTimelineViewHolder(binding)
    }

    // 100 is a date header, 101 a timeline entry
    override fun getItemViewType(position: Int): Int {
        // A null list or a null element falls back to 101, so the row is drawn as a timeline
        // entry.
        return orderHistoryList?.get(position)?.viewType ?: 101
    }

    inner class OrderTimelineViewHolder(private val binding: ItemSosOrderTimelineBinding) : RecyclerView.ViewHolder(binding.root),View.OnClickListener {

        private fun doChildrenExists(dataModel: OrderHistoryTimelineModel?): Boolean {
            // False for a null model or a null child list. Example: childStatusIdList [5, 6] with
            // currentStatusId 6 gives true, so this parent row gets the "current" styling.
            return dataModel?.childStatusIdList?.contains(currentStatusId) == true
        }

        private fun getParentOrSelfStatusId(dataModel: OrderHistoryTimelineModel): Int {
            // The parent id wins over the row's own id. When both are null the result is -1, which
            // never exceeds a positive currentStatusId.
            return dataModel.parentStatusId ?: dataModel.statusId ?: -1
        }

        /**
         * Showing the action block also shows the bottom spacer and raises the detail padding from
         * 16sdp to 24sdp. Hiding it clears the text, so a recycled row cannot keep an earlier
         * row's label.
         */
        private fun setOrderActionView(show: Boolean, actionText: String?) {
            when (show) {
                true -> {
                    makeVisible(binding.rlActionOHTA)
                    makeVisible(binding.bottomSpaceROTF)
                    binding.tvActionOHTA.text = actionText

                    TextViewCompat.setTextAppearance(binding.tvActionOHTA, R.style.TagGenericTextViewStyle)
                    binding.tvDetailOHTA.setPaddingToView(bottom = binding.root.context.resources.getDimensionPixelSize(R.dimen._24sdp))
                }

                false -> {
                    makeGone(binding.rlActionOHTA)
                    makeGone(binding.bottomSpaceROTF)
                    binding.tvActionOHTA.text = ""
                    binding.tvDetailOHTA.setPaddingToView(bottom = binding.root.context.resources.getDimensionPixelSize(R.dimen._16sdp))
                }
            }
        }

        private fun toShowActionView(dataModel: OrderHistoryTimelineModel): Boolean {
            // Shown only when all of these hold: statusId is set, currentStatusId is positive, the
            // parent-or-self id has not passed the current one, and actionText is non-empty.
            // Example: parentStatusId 3, statusId 7, currentStatusId 5 gives 3 ≤ 5, so it is
            // shown. With parentStatusId null, 7 > 5, so it is hidden.
            return !(dataModel.statusId == null || currentStatusId <= 0 || getParentOrSelfStatusId(dataModel) > currentStatusId || dataModel.actionText.isNullOrEmpty())
        }

        fun bind() {
            val dataModel = orderHistoryList?.get(layoutPosition) ?: OrderHistoryTimelineModel()
            // The listener is attached on every bind, including header rows, where the action row
            // is hidden.
            binding.rlActionOHTA.setOnClickListener(this)
            // A viewType other than 100 or 101 matches no branch and leaves the views as they were
            // last bound.
            when (itemViewType) {
                100 -> {
                    makeGone(binding.groupTimelineStatusOHTA)
                    makeGone(binding.groupTimelineDetailOHTA)
                    makeGone(binding.verticalLineViewOHTA)
                    makeVisible(binding.tvDateOHTA)
                    makeGone(binding.rlActionOHTA)
                    binding.tvDateOHTA.text = dataModel.date
                }

                101 -> {
                    makeGone(binding.tvDateOHTA)
                    makeVisible(binding.groupTimelineDetailOHTA)
                    makeVisible(binding.verticalLineViewOHTA)

                    binding.groupTimelineStatusOHTA.setVisibilityOnCondition(dataModel.toShowOrderStatus)
                    binding.tvStatusNameOHTA.text = dataModel.statusName
                    binding.tvDetailOHTA.text = dataModel.text
                    // Time is cleared when missing so a recycled row does not show the previous
                    // row's time.
                    if (!dataModel.time.isNullOrEmpty()) {
                        binding.tvTimeOHTA.text = dataModel.time
                    } else {
                        binding.tvTimeOHTA.text = ""
                    }
                    // A creation entry reuses the header's date view inside an entry row, showing
                    // creationDate reformatted through Utils.changeDateFormat.
                    if (dataModel.isCreationTime) {
                        makeVisible(binding.tvDateOHTA)
                        binding.tvDateOHTA.text = Utils.changeDateFormat("EEEE, dd MMM, yyyy", "dd MMM, yyyy", dataModel.creationDate)
                    } else {
                        makeGone(binding.tvDateOHTA)
                    }

                    setOrderActionView(show = toShowActionView(dataModel), actionText = dataModel.actionText)

                    // Size and a baseline colour are reset on every bind. The colour is then
                    // overridden by whichever of the three branches below applies.
                    binding.tvDetailOHTA.textSize = 12F
                    binding.tvDetailOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.disableColorAlpha))

                    if (dataModel.statusId == currentStatusId || doChildrenExists(dataModel)) {
                        binding.ivTickOHTA.setImageResource(R.drawable.ic_tick_filled_vector)
                        TextViewCompat.setTextAppearance(binding.tvStatusNameOHTA, R.style.TagGenericTextViewStyle)
                        binding.verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                        binding.tvStatusNameOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColor))
                        binding.tvDetailOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColor))
                    } else if ((dataModel.statusId ?: 0) < currentStatusId) {
                        binding.ivTickOHTA.setImageResource(R.drawable.ic_tick_filled)
                        TextViewCompat.setTextAppearance(binding.tvStatusNameOHTA, R.style.TagGenericTextViewStyle)
                        binding.verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.lineColor))
                        binding.tvStatusNameOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColor))
                        binding.tvDetailOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColor))
                    } else {
                        binding.ivTickOHTA.setImageResource(R.drawable.ic_tick_empty)
                        TextViewCompat.setTextAppearance(binding.tvStatusNameOHTA, R.style.TagGenericTextViewStyle_Medium)
                        binding.verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                        binding.tvStatusNameOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.subText))
                        binding.tvDetailOHTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.subText))
                    }

                    // For Hiding Line
                    if (layoutPosition == ((orderHistoryList?.size?.minus(1)) ?: 0)) {
                        makeInvisible(binding.verticalLineViewOHTA)
                    } else {
                        // The line must be re-shown explicitly, because a recycled holder may last
                        // have been the final row.
                        makeVisible(binding.verticalLineViewOHTA)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            // Clicked item is passed to the listener as a keyed view tag
            v?.setTag(R.id.tag_data, orderHistoryList?.get(layoutPosition) ?: OrderHistoryTimelineModel())
            onClickListener.onClick(v)
        }

    }
}
