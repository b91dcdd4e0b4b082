/*
 * Renders an order's status history as a vertical timeline in a RecyclerView, one row per
 * OrderHistoryTimelineModel. The adapter holds the list and two settings fixed at construction: a
 * reference statusId and the isTrackingOrder flag. These switch how each row parses its date and
 * time and how its tick icon and connector line are coloured. Each view holder reads its model
 * from the shared list by layoutPosition at bind time. Its action label passes clicks to the
 * listener given to the adapter, with the model and the tracking flag attached as view tags so the
 * listener can tell rows apart.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisibleIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setBoldTextBetween
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemOrderHistoryTimelineBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.OrderHistoryTimelineModel

/**
 * orderHistoryList is mutable and nullable, and a null list shows no rows. statusId is only used
 * outside tracking mode, as the reference that each row's own statusId is compared against.
 */
class OrderHistoryTimelineAdapter(
    var orderHistoryList: ArrayList<OrderHistoryTimelineModel>?,
    private val statusId:Int=0,
    val onClickListener: View.OnClickListener,
    val isTrackingOrder: Boolean = false
) : RecyclerView.Adapter<OrderHistoryTimelineAdapter.OrderTimelineViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTimelineViewHolder {
        val binding = ItemOrderHistoryTimelineBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return  OrderTimelineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderTimelineViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // A null list yields a count of 0, so no rows are bound.
        return orderHistoryList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or null entry falls back to HISTORY. onCreateViewHolder ignores the view
        // type and inflates the same layout for every row, but bind fills in content only for
        // HISTORY rows.
        return orderHistoryList?.get(position)?.viewType ?: HISTORY
    }

    inner class OrderTimelineViewHolder(private val binding: ItemOrderHistoryTimelineBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind() {
            // The model is looked up by layoutPosition rather than the position handed to
            // onBindViewHolder.
            val model=orderHistoryList?.get(layoutPosition)
            model?.let {
                with(binding) {
                    // These tags are the only row data the click listener receives, through the
                    // clicked view.
                    tvActionOHTA.setTag(R.id.layout_position,model)
                    tvActionOHTA.setTag(R.id.is_buy_again,isTrackingOrder)
                    tvActionOHTA.setOnClickListener(this@OrderTimelineViewHolder)
                    // The action label is hidden first because holders are recycled, and it is
                    // shown again only further down when the row has non-empty action text.
                    tvActionOHTA.makeGone()
                    when {
                        itemViewType == HISTORY -> {
                            if (isTrackingOrder) {
                                tvActionOHTA.makeGone()
                                tvDateOHTA.makeGone()
                                // In tracking mode, date and time hold numeric text that is parsed
                                // with toLongOrNull. Null or non-numeric text becomes 0L before
                                // formatting.
                                if((model.date ?: "").isNotEmpty()) {
                                    tvDateOHTA.makeVisible()
                                    tvDateOHTA.text=Utils.getDateAsString(model.date?.toLongOrNull() ?: 0L,"dd MMM, yyyy")
                                }

                                tvTimeOHTA.makeInvisibleIf(model.date?.isNotBlank() ?: true)
                                tvTimeOHTA.text=Utils.getDateAsString(model.time?.toLongOrNull() ?: 0L,"HH:mm a")
                            } else {
                                tvDateOHTA.makeGone()
                                // In the other mode, date and time are text in yyyy-MM-dd and
                                // HH:mm:ss form, reformatted to dd MMM yyyy and HH:mm a.
                                if((model.date ?: "").isNotEmpty()){
                                    tvDateOHTA.makeVisible()
                                    tvDateOHTA.text =
                                        Utils.changeDateFormat("yyyy-MM-dd","dd MMM yyyy",model.date)
                                }
                                tvTimeOHTA.text =Utils.changeDateFormat("HH:mm:ss","HH:mm a",model.time)
                            }
                            tvStatusNameOHTA.text = model.statusName

                            // The bold marker is applied only for tracking rows. Other rows pass
                            // an empty marker.
                            tvDetailOHTA.setBoldTextBetween(model.text, if (isTrackingOrder)model.formattingMarker else "")

                            // Null or empty action text leaves the label hidden.
                            model.actionText?.let { action ->
                                if (action.length > 0) {
                                    tvActionOHTA.makeVisible()
                                    tvActionOHTA.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_fill_arrow_right,
                                        0
                                    )
                                    tvActionOHTA.text = action
                                }
                            }

                            if (!isTrackingOrder) {
                                // If this is not a tracking order, handle status icons accordingly
                                if (statusId > (model.statusId ?:0)) {
                                    ivTickOHTA.setImageResource(R.drawable.ic_tick_completed)
                                    ivTickOHTA.setColorFilter(ContextCompat.getColor(root.context, R.color.color_green_334))
                                    verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_green_334))
                                } else if ((model.statusId ?: 0)==statusId) {
                                    ivTickOHTA.setImageResource(R.drawable.ic_dot_filled)
                                    verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(root.context, R.color.yellow_primary))
                                }else{
                                    ivTickOHTA.setImageResource(R.drawable.ic_tick_completed)
                                    ivTickOHTA.setColorFilter(ContextCompat.getColor(root.context,R.color.yellow_primary))
                                    verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(root.context,R.color.yellow_primary))
                                }
                            } else {
                                // Tracking rows replace the arrow set above with a different end
                                // drawable.
                                tvActionOHTA.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_blue_arrow_ohtd,
                                    0
                                )
                                // isCurrentStatus is checked first, so a row that is both current
                                // and completed shows the dot.
                                when {
                                    model.isCurrentStatus -> {
                                        ivTickOHTA.setImageResource(R.drawable.ic_dot_filled)
                                        verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(root.context, R.color.yellow_primary))
                                    }
                                    model.isCompleted && !model.isCurrentStatus -> {
                                        ivTickOHTA.setImageResource(R.drawable.ic_tick_completed)
                                        ivTickOHTA.setColorFilter(ContextCompat.getColor(root.context, R.color.color_green_334))
                                        verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_green_334))
                                    }
                                    else -> {
                                        ivTickOHTA.setImageResource(R.drawable.ic_tick_completed)
                                        ivTickOHTA.setColorFilter(ContextCompat.getColor(root.context,R.color.yellow_primary))
                                        verticalLineViewOHTA.setBackgroundColor(ContextCompat.getColor(root.context,R.color.yellow_primary))
                                    }
                                }
                            }

                            // The last row hides its connector so the line ends at the final
                            // status. Every other row sets it visible again, because a recycled
                            // holder may have been the last row before.
                            if (layoutPosition == ((orderHistoryList?.size ?: 0) -1)){
                                verticalLineViewOHTA.makeGone()
                            }else{
                                verticalLineViewOHTA.makeVisible()
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        /**
         * The adapter-level listener gets the clicked view and reads the row model and tracking
         * flag from its tags.
         */
        override fun onClick(v: View?) {
            onClickListener.onClick(v)
        }
    }

    companion object {
        /**
         * This is the default view type, and the only one bind draws content for.
         */
        const val HISTORY = 101
    }
}
