/*
 * Lists popular search entries. Each entry shows a scaled-up image, a title, a description, and a
 * count line whose leading number is bold and green. The list must be assigned before the adapter
 * is attached, and a tap tags the view with the entry's position and model before calling
 * onClickListener.
 */
package cyvirel.view.adapter.search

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

class PopularSearchAdapter : RecyclerView.Adapter<PopularSearchAdapter.PopularSearchServiceHolder>()  {

    /**
     * Must be set before RecyclerView calls getItemCount, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list : ArrayList<GenericListAndDetailModel>

    /**
     * When null, taps still tag the view but nothing else happens.
     */
    var onClickListener: View.OnClickListener?=null




    override fun onBindViewHolder(holder: PopularSearchServiceHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularSearchServiceHolder {
        val view = ItemPopularServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PopularSearchServiceHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PopularSearchServiceHolder(private val binding: ItemPopularServiceBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        @SuppressLint
        private fun setBoldSpannable(myText : String,end : Int): SpannableString {
            val myBoldMessage = SpannableString(myText)

            // bold and colour the text from the start up to end
            myBoldMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            myBoldMessage.setSpan(
                ForegroundColorSpan(Color.parseColor("#27a163")),
                0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            return myBoldMessage
        }



        fun bind() {
            // Guards the index access below against an empty list.
            if(!list.isEmpty()){
                list[layoutPosition]?.let {

                    ImageLoader.setImageWithBlank(it.trendingImage ?: "", binding.popularServiceImage)
                    // Assigns an absolute scale of 1.2 on both axes, so repeated binds do not
                    // compound it.
                    binding.popularServiceImage.scaleX = 1.2f
                    binding.popularServiceImage.scaleY = 1.2f

                    binding.tvHeaderTitle.text = it.trendingName?:""
                    binding.tvSubHeaderTitle.text = it.trendingDescription?:""

                    binding.popularServicesLayout.setOnClickListener(this)

                    // For pastBookings "250" and trendingText "bookings" the text is "250
                    // bookings" with end 3, so "250" is styled. When pastBookings is null the text
                    // starts with "99" and end is "12".length, which is 2, so both digits are
                    // styled.
                    binding.tvTrendingNumber.text = setBoldSpannable("${it.pastBookings?:99} ${it.trendingText?:""}",(it.pastBookings?:"12").length)
                }
            }

        }

        override fun onClick(v: View?) {
            // The tags are stored under R.id.vehicle_id and R.id.item, and the listener must read
            // them back with the same ids.
            v?.setTag(R.id.vehicle_id,layoutPosition)
            v?.setTag(R.id.item,list[layoutPosition])
            onClickListener?.onClick(v)
        }

    }



}
