/*
 * Shows popular services, each with an image, a name, a description and a bookings line whose
 * leading count is bold and drawn in a fixed colour. The caller fills list and sets
 * onClickListener. bind reads the entry at layoutPosition, and a tap forwards the view to
 * onClickListener tagged with that position and entry.
 */
package cyvirel.view.adapter.home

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

class PopularServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onClickListener: View.OnClickListener? = null
    var list: ArrayList<GenericListAndDetailModel> = ArrayList()

    /**
     * Styles characters 0 until end with bold and a fixed colour; end must not exceed
     * myText.length, or setSpan throws.
     */
    @SuppressLint
    private fun setBoldSpannable(myText: String, end: Int): SpannableString {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val spannable = SpannableString(myText)
        spannable.setSpan(boldSpan, 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#27a163")), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PopularServiceHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPopularServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PopularServiceHolder(binding)
    }

    inner class PopularServiceHolder(private val binding: ItemPopularServiceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            if (list.isNotEmpty()) {
                val item = list[layoutPosition]
                item?.let {
                    // A null image URL is passed on as an empty string.
                    ImageLoader.setImageWithBlank(
                        it.trendingImage ?: "",
                        binding.popularServiceImage
                    )
                    binding.popularServiceImage.apply {
                        // Enlarges the image by 20% on both axes around its pivot, on every bind.
                        scaleX =1.2f
                        scaleY=1.2f
                    }
                    binding.tvHeaderTitle.text = it.trendingName ?: ""
                    binding.tvSubHeaderTitle.text = it.trendingDescription ?: ""
                    binding.popularServicesLayout.setOnClickListener(this)
                    // Example: pastBookings "340" and trendingText "bookings" give "340 bookings"
                    // with "340" styled. With pastBookings null, the text starts with "99" and end
                    // is "12".length, which is 2, so the span covers the two digits.
                    binding.tvTrendingNumber.text =
                        setBoldSpannable(
                            "${it.pastBookings ?: 99} ${it.trendingText ?: ""}",
                            (it.pastBookings ?: "12").length
                        )
                }
            }
        }

        /**
         * Unlike bind, there is no empty-list check here, so list must still hold an entry at
         * layoutPosition when the tap arrives.
         */
        override fun onClick(v: View?) {
            v?.setTag(R.id.tag_key_view_position, layoutPosition)
            v?.setTag(R.id.tag_key_object, list[layoutPosition])
            onClickListener?.onClick(v)
        }
    }
}
