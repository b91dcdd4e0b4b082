/*
 * Shows offer banners in two layouts: a single large image card, or a card holding two small
 * offers that may each show a countdown. getItemViewType picks the layout from each model's
 * isSmallBanner flag, and onCreateViewHolder inflates the matching binding. Both holders read
 * offerList by layout position, so updateData only replaces the list and refreshes. Clicks go to
 * one shared listener with the clicked offer in the R.id.object_key tag. Small holders run
 * CountDownTimers, which bind cancels before the holder is reused.
 */
package cyvirel.view.adapter.home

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

class OfferAdapter(private val listener: View.OnClickListener?, private var offerList: List<OfferModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = offerList.size

    // Small banners use view type 1, all others view type 0.
    override fun getItemViewType(position: Int): Int {
        // Any exception, such as division by zero from the modulo on an empty list, is printed and
        // the row falls back to type 0.
        try {
            offerList[position%offerList.size]?.let {
                // Only the exact string "1" selects the small layout; null or any other value
                // gives type 0.
                return if (it.isSmallBanner == "1") 1 else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun getOfferList(): List<OfferModel> {
        return offerList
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
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> OfferViewHolder(
                OfferViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    @SuppressLint
    fun updateData(offerList: List<OfferModel>) {
        this.offerList = offerList
        notifyDataSetChanged()
    }

    inner class OfferViewHolder(private val view: OfferViewItemBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        fun bind() {
            if (offerList.isEmpty().not()) {
                // The modulo keeps the index inside the list; while the item count equals the list
                // size, it leaves the position unchanged.
                val model = offerList[layoutPosition%offerList.size]
                model?.let {
                    it.icon?.let { imageUrl ->
                        ImageLoader.loadRoundedImage(view.ivOfferImage, imageUrl, 0f)
                    }
                    view.offerCardView.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            if (offerList.isEmpty().not()) {
                // The tag is set on the clicked view just before the shared listener runs, so the
                // listener can read the model from it.
                v?.setTag(R.id.object_key, offerList[layoutPosition%offerList.size])
                listener?.onClick(v)
            }
        }
    }

    inner class OfferSmallViewHolder(private val view: OfferSmallViewItemBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * Keyed by each timer's container view, so a new timer for the same card replaces that
         * card's entry. The map belongs to this holder and is reused across binds.
         */
        private val timers = HashMap<View, CountDownTimer>()

        // Counts down in hours while at least an hour is left, otherwise in minutes.
        private fun showTimer(offerModel: OfferModel, textView: MaterialTextView, view: View) {
            // Milliseconds from now until bannerTimer, which Utils converts using the given
            // pattern; zero or less means the time has already passed.
            val timerTime = Utils.convertDateToMillis(offerModel.bannerTimer, "MM/dd/yyyy, HH:mm:ss").minus(Date().time)
            if (timerTime > 0) {
                view.makeVisible()
                // 3,600,000 ms is one hour; 5,400,000 counts down hourly, then by the minute once
                // under an hour is left; 1,800,000 by the minute.
                if (timerTime >= 3600000L) {
                    timers[view] = object : CountDownTimer(timerTime, 3600000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Worked case for 9,000,000 ms (2.5 h): ticks near 9,000,000 and
                            // 5,400,000 show 2 and 1 hours. The tick near 1,800,000 is under an
                            // hour, so this timer cancels and showTimer starts a minute timer in
                            // its place.
                            if (millisUntilFinished < 3600000L) {
                                cancel()
                                showTimer(offerModel, textView, view)
                                return
                            }
                            // toHours truncates, so 7,100,000 ms gives 1 and picks the singular
                            // form.
                            val str = if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) == 1L) {
                                "%2d Hour"
                            } else {
                                "%2d Hours"
                            }
                            textView.text = Utils.timeInHours(millisUntilFinished, str)
                        }

                        override fun onFinish() {
                            view.makeGone()
                            textView.text = view.context.getString(R.string.text_completed)
                        }
                    }.start()
                } else {
                    timers[view] = object : CountDownTimer(timerTime, 60000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // toMinutes truncates, so 119,000 ms gives 1 and "%2d Min".
                            val str = if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) == 1L) {
                                "%2d Min"
                            } else {
                                "%2d Mins"
                            }
                            textView.text = Utils.timeInMin(millisUntilFinished, str)
                        }

                        override fun onFinish() {
                            view.makeGone()
                            textView.text = view.context.getString(R.string.text_completed)
                        }
                    }.start()
                }
            } else {
                // A banner time that is already past hides the timer and starts no countdown.
                view.makeGone()
            }
        }

        fun bind() {
            // Cancelling first stops timers from an earlier bind writing into views that now show
            // another item.
            timers.values.forEach { it.cancel() }
            timers.clear()
            if (offerList.isEmpty().not()) {
                val rawModel = offerList[layoutPosition%offerList.size]
                rawModel?.let {
                    it.smallBannerList?.let { smallList ->
                        if (smallList.isEmpty().not() && smallList.size > 1) {
                            smallList[0].icon?.let { firstUrl ->
                                ImageLoader.loadImage(view.ivSmallOfferImageFirst, firstUrl, R.drawable.img_offer_placeholder, R.drawable.img_error_placeholder)
                            }
                            showTimer(smallList[0], view.tvTimerOHFFirst, view.cvTimerOHFFirst)
                            // Each card carries its own small offer as its tag, so onClick can
                            // pass the view through unchanged.
                            view.offerCardViewFirst.setTag(R.id.object_key, smallList[0])
                            view.offerCardViewFirst.setOnClickListener(this)
                            smallList[1].icon?.let { secUrl ->
                                ImageLoader.loadImage(view.ivSmallOfferImage, secUrl, R.drawable.img_offer_placeholder, R.drawable.img_error_placeholder)
                            }
                            showTimer(smallList[1], view.tvTimerOHF, view.cvTimerOHF)
                            view.offerCardViewSec.setTag(R.id.object_key, smallList[1])
                            view.offerCardViewSec.setOnClickListener(this)
                        }
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            if (offerList.isEmpty().not()) {
                // Unlike the large holder, no tag is set here; the listener reads the tag that
                // bind put on the card.
                listener?.onClick(v)
            }
        }
    }
}
