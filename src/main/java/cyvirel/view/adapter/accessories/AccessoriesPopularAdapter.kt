/*
 * Shows a horizontal list of popular items. Each card has an image, a title, a description and a
 * booking count whose leading number is drawn bold and green. The adapter holds a list that can be
 * replaced: updateData swaps it and redraws every card, and each holder reads its item by
 * layoutPosition when it binds. A tap on a card tags the view with the position and item, then
 * passes it to the listener given at construction.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemPopularServiceBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.GenericListAndDetailModel

class AccessoriesPopularAdapter(val onClickListener: View.OnClickListener?, var list: ArrayList<GenericListAndDetailModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AccessoriesPopularHolder instances are bound, and the holder reads its own
        // layoutPosition rather than the position argument.
        if (holder is AccessoriesPopularHolder) holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val popularServiceBinding = ItemPopularServiceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AccessoriesPopularHolder(popularServiceBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<GenericListAndDetailModel>?) {
        // A null argument becomes an empty list, so getItemCount returns 0 and no card is drawn.
        this.list = list ?: ArrayList()
        notifyDataSetChanged()
    }

    inner class AccessoriesPopularHolder(private val view: ItemPopularServiceBinding) : RecyclerView.ViewHolder(view.root), View.OnClickListener {
        fun bind() {
            // If the list is empty or the entry is null, no view is touched.
            if (list.isNotEmpty() && list[layoutPosition] != null) {
                val list = list[layoutPosition]!!
                ImageLoader.setImageWithBlank(list.trendingImage ?: "", view.popularServiceImage)
                // Scales the image up by 20% on both axes.
                view.popularServiceImage.scaleX = 1.2f
                view.popularServiceImage.scaleY = 1.2f
                view.tvHeaderTitle.text = list.trendingName ?: ""
                view.tvSubHeaderTitle.text = list.trendingDescription ?: ""
                // The click goes on the inner card layout rather than on the whole root, and the
                // holder itself is the listener.
                view.popularServicesLayout.setOnClickListener(this)
                // The styled span covers the booking count's characters. For example, pastBookings
                // "340" with trendingText "bookings" gives "340 bookings", which is bold and green
                // over indices 0 to 3. With no pastBookings the text starts with "99" and end is
                // the length of "12", which is 2, so "99" is styled.
                view.tvTrendingNumber.text = setBoldSpannable(
                    "${list.pastBookings ?: 99} ${list.trendingText ?: ""}",
                    end = (list.pastBookings ?: "12").length
                )

            }
        }

        override fun onClick(view: View?) {
            // The position and item are stored on the clicked view under R.id tags, so the shared
            // listener can tell which card was tapped.
            view?.setTag(R.id.itemPosition, layoutPosition)
            view?.setTag(R.id.itemData, list[layoutPosition])
            onClickListener?.onClick(view)
        }
    }

    /**
     * Applies bold and the colour #27a163 to characters 0 until end. The value of end must not
     * exceed myText.length, or setSpan throws. The inclusive-inclusive flags let both spans grow
     * over text inserted at either edge.
     */
    private fun setBoldSpannable(myText: String, end: Int): SpannableString {
        val spannableString = SpannableString(myText)
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), // Span to add
            0, // Start of the span (inclusive)
            end, // End of the span (exclusive)
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#27a163")), // Span to add
            0, // Start of the span (inclusive)
            end, // End of the span (exclusive)
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spannableString
    }

}
