/*
 * Shows a list of GenericListAndDetailModel items as image cards, each with an optional
 * booking-count line, and passes image taps to a listener supplied by the caller. updateData
 * replaces the whole list and redraws every row. Each holder reads the adapter's current list at
 * its layout position, both when it binds and when it is clicked. Before a click is passed on, the
 * tapped view is tagged with its position and its model.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setBoldText
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemHomePopularServiceBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.GenericListAndDetailModel

class HomePopularServiceAdapter(
    val onClickListener: OnClickListener?,
    var list: ArrayList<GenericListAndDetailModel>
): RecyclerView.Adapter<ViewHolder>()
{
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null list becomes an empty one, so getItemCount returns 0 and no row is bound.
     */
    fun updateData(list: ArrayList<GenericListAndDetailModel>?) {
        this.list = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position argument is not used, because the holder looks up its own model by
        // layoutPosition.
        if(holder is HomePopularServiceHolder)
            holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return HomePopularServiceHolder(ItemHomePopularServiceBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    inner class HomePopularServiceHolder(private val view: ItemHomePopularServiceBinding) : ViewHolder(view.root), OnClickListener {
        fun bind() {
            if(list.isEmpty()) return
            val model = list[layoutPosition] ?: return

            // A null image URL is passed on as an empty string.
            ImageLoader.setImageWithBlank(model.trendingImageNew ?:"",view.popularServiceImage)
            view.popularServiceImage.setOnClickListener(this@HomePopularServiceHolder)

            // the booking count is shown only when both the count and its text are present
            view.tvBookingCountIHPS.makeVisibleIf(!model.pastBookings.isNullOrBlank() && !model.trendingText.isNullOrBlank())

            // For example, pastBookings "120" and trendingText "booked" give "120 booked".
            view.tvBookingCountIHPS.text = "${model.pastBookings ?: 99} ${model.trendingText ?: ""}"
            // Passes the full text, the count part of it and the highlight colour to setBoldText,
            // so the count can be styled apart from the trailing text.
            view.tvBookingCountIHPS.setBoldText(view.tvBookingCountIHPS.text.toString(), (model.pastBookings ?: 99).toString(), ContextCompat.getColor(view.root.context, R.color.highlight_green))
        }

        /**
         * Sets the tags before calling the listener, so the listener can read R.id.listPosition
         * and R.id.tv_item_selected_data from the view it receives.
         */
        override fun onClick(view: View?) {
            view?.setTag(R.id.listPosition, layoutPosition)
            view?.setTag(R.id.tv_item_selected_data, list[layoutPosition])
            onClickListener?.onClick(view)
        }
    }
}
