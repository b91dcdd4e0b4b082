/*
 * Shows offers in a horizontal list with two row types, a full banner (type 0) and a pair of small
 * banners (type 1), chosen per offer by isSmallBanner. A full banner row loads one image and tags
 * the clicked view with its offer at click time. A small banner row uses the first two entries of
 * smallBannerList, giving each its own image, view tag and expiry countdown. updateData replaces
 * the whole list and redraws every row, and all clicks go to the optional listener.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.OfferSmallViewItemBinding
import cyvirel.retail.databinding.OfferViewItemBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import java.util.Date
import java.util.concurrent.TimeUnit

class AccessoriesOfferAdapter(
    private val listener: View.OnClickListener?,
    offerList: List<OfferModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var offerList: List<OfferModel> = offerList
        private set

    /**
     * Only the exact string "1" selects the small row; a null entry or any exception while reading
     * the list, such as an out of range index, falls back to the full banner type 0. The return
     * inside run exits the function directly.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            offerList[position]?.run {
                return if (this.isSmallBanner == "1") 1 else 0
            } ?: 0
        } catch (e: Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OfferViewHolder) {
            holder.bind()
        } else if (holder is OfferSmallViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> OfferSmallViewHolder(
                OfferSmallViewItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> OfferViewHolder(
                OfferViewItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    @SuppressLint
    fun updateData(offerList: List<OfferModel>) {
        // The list is swapped by reference and notifyDataSetChanged rebinds every row.
        this.offerList = offerList
        notifyDataSetChanged()
    }

    override fun getItemCount() = offerList.size

    inner class OfferViewHolder(
        private val binding: OfferViewItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // The empty check keeps layoutPosition from indexing into an empty list after
            // updateData.
            if (offerList.isEmpty()) return
            offerList[layoutPosition]?.run {
                icon?.let {
                    ImageLoader.loadImage(
                        binding.ivOfferImage,
                        it,
                        R.drawable.placeholder_offer,
                        R.drawable.placeholder_offer
                    )
                }
                binding.offerCardView.setOnClickListener(this@OfferViewHolder)
            }
        }

        override fun onClick(v: View?) {
            if (offerList.isEmpty()) return
            // The offer is read at its current layoutPosition when the click happens, so the tag
            // follows the row even after the list changes.
            v?.setTag(R.id.TAG_POSITION, offerList[layoutPosition])
            listener?.onClick(v)
        }
    }


    inner class OfferSmallViewHolder(
        val binding: OfferSmallViewItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Timers are keyed by text view so that rebinding the same view cancels the countdown
         * already running on it; this holder feeds two text views into the map.
         */
        private val timers = mutableMapOf<MaterialTextView, CountDownTimer>()

        private fun showTimer(offerModel: OfferModel, textView: MaterialTextView) {
            // The old timer is cancelled before any new one starts, so a recycled row never has
            // two countdowns writing to the same text.
            timers.remove(textView)?.cancel()
            val bannerTimerMillis =
                Utils.convertDateToMillis(offerModel.bannerTimer, "MM/dd/yyyy, HH:mm:ss")
            // A remaining time that is zero or negative, such as an expiry date already past,
            // skips both countdowns and hides the timer card through the elvis branch.
            bannerTimerMillis.minus(Date().time).takeIf { it > 0L }?.let { millisInFuture ->
                binding.cvTimerOHF.makeVisible()
                // At one hour or more the text counts whole hours and refreshes every minute; once
                // under an hour remains, the minute countdown below takes over. toHours
                // truncates, so 5,400,000 ms (1.5 h) counts as 1 and takes the singular format.
                if (millisInFuture >= 3_600_000L) { //bannerTime is in hours
                    // Ticks arrive once a minute, so the hour text is refreshed every 60,000 ms.
                    object : CountDownTimer(millisInFuture, 60_000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Calling showTimer again cancels this timer through the map, works
                            // out a fresh remaining time from the banner date and starts the
                            // minute countdown; the return keeps an hour value from being written
                            // on this tick.
                            if (millisUntilFinished < 3_600_000L) {
                                showTimer(offerModel, textView)
                                return
                            }
                            val finalText =
                                if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) == 1L) {
                                    binding.root.context.getString(
                                        R.string.s_time_remaining,
                                        Utils.timeInHours(
                                            millisUntilFinished,
                                            "%2d Hour"
                                        )
                                    )
                                } else {
                                    binding.root.context.getString(
                                        R.string.s_time_remaining,
                                        Utils.timeInHours(
                                            millisUntilFinished,
                                            "%2d Hours"
                                        )
                                    )
                                }
                            textView.text = finalText
                        }

                        override fun onFinish() {
                            textView.text = binding.root.context.getString(
                                R.string.label_expired
                            )
                        }
                    }.start().also { timers[textView] = it }
                } else {
                    // toMinutes truncates, so 90,000 ms counts as 1 and uses the singular "Min",
                    // while 59,000 ms counts as 0 and uses the plural "Mins".
                    object : CountDownTimer(millisInFuture, 60_000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            val finalText =
                                if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) == 1L) {
                                    binding.root.context.getString(
                                        R.string.s_time_remaining,
                                        Utils.timeInMin(
                                            millisUntilFinished,
                                            "%2d Min"
                                        )
                                    )
                                } else {
                                    binding.root.context.getString(
                                        R.string.s_time_remaining,
                                        Utils.timeInMin(
                                            millisUntilFinished,
                                            "%2d Mins"
                                        )
                                    )
                                }
                            textView.text = finalText
                        }

                        /**
                         * When the minute countdown ends, the text shows the expired label in
                         * place of a count.
                         */
                        override fun onFinish() {
                            textView.text = binding.root.context.getString(
                                R.string.label_expired
                            )
                        }
                    }.start().also { timers[textView] = it }
                }
            } ?: binding.cvTimerOHF.makeGone()
        }

        /**
         * Binding needs at least two small banners and uses only the first two; with fewer, the
         * row's views are left unchanged. The lambda's offerList is the small banner list and
         * shadows the adapter property.
         */
        fun bind() {
            if (offerList.isEmpty()) return
            offerList[layoutPosition]?.run {
                smallBannerList?.takeIf { it.isNotEmpty() && it.size > 1 }?.let { offerList ->
                    val imageUrl1 = offerList[0].icon
                    imageUrl1?.let {
                        ImageLoader.loadImage(
                            binding.ivSmallOfferImageFirst,
                            it,
                            R.drawable.placeholder_offer,
                            R.drawable.placeholder_offer
                        )
                    }
                    showTimer(offerList[0], binding.tvTimerOHFFirst)
                    // Small banner cards are tagged here at bind time, which is why this holder's
                    // onClick only forwards the view.
                    binding.offerCardViewFirst?.setTag(R.id.TAG_POSITION, offerList[0])
                    binding.offerCardViewFirst.setOnClickListener(this@OfferSmallViewHolder)
                    val imageUrl2 = offerList[1].icon
                    imageUrl2?.let {
                        ImageLoader.loadImage(
                            binding.ivSmallOfferImage,
                            it,
                            R.drawable.placeholder_offer,
                            R.drawable.placeholder_offer
                        )
                    }
                    showTimer(offerList[1], binding.tvTimerOHF)
                    binding.offerCardViewSec?.setTag(R.id.TAG_POSITION, offerList[1])
                    binding.offerCardViewSec.setOnClickListener(this@OfferSmallViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            // Nothing is tagged here because each card already carries its offer from bind.
            if (offerList.isEmpty()) return
            listener?.onClick(v)
        }
    }
}
