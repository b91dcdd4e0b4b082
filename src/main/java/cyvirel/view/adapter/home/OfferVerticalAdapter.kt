/*
 * Renders each offer as a small card with an optional title and subtitle, a horizontally paged
 * banner carousel and colours supplied with the offer. onCreateViewHolder inflates one binding per
 * card, and onBindViewHolder hands it to OfferViewHolder.bind, which reads the offer at the
 * holder's layoutPosition from offerList. The same click listener goes to every card and to every
 * BannerAdapter the cards create. A tap on a card reaches that listener with the offer stored on
 * tag1, and density is passed unchanged to each BannerAdapter.
 */
package cyvirel.view.adapter.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.OfferVerticalBannerSmallBinding
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel

class OfferVerticalAdapter(
    private val listener: View.OnClickListener?,
    val offerList: List<OfferModel?>,
    val density: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries still count, so each gets a card, but bind sets nothing on a card whose entry
     * is null.
     */
    override fun getItemCount(): Int {
        return offerList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns OfferViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OfferVerticalBannerSmallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OfferViewHolder(binding)
    }

    inner class OfferViewHolder(private val view: OfferVerticalBannerSmallBinding) :
        RecyclerView.ViewHolder(view.root),
        View.OnClickListener {
        fun bind() {
            if (offerList.isNotEmpty()) {
                // layoutPosition indexes offerList directly, so the list has to match what the
                // adapter last reported for this lookup to land on the right offer.
                val model = offerList.get(layoutPosition)
                model?.let { itemModel ->
                    view.root.setOnClickListener(this)
                    itemModel.offerTitle?.let { title ->
                        if (title.isNotEmpty()) {
                            // Views are only ever made visible here; the title is shown only when
                            // the text is both non-null and non-empty.
                            view.tvTitleSCV.makeVisible()
                            view.tvTitleSCV.text = title
                        }
                    }

                    itemModel.offerSubTitle?.let { title ->
                        if (title.isNotEmpty()) {
                            view.tvSubTitleSCV.makeVisible()
                            view.tvSubTitleSCV.text = title
                        }
                    }

                    // A new BannerAdapter is built on every bind; when banners is null, the
                    // pager's adapter is left as it was.
                    itemModel.banners?.let { list ->
                        view.vpOffersOVI.adapter = BannerAdapter(
                            list,
                            listener,
                            density
                        )
                        // With zero or one banner the dots indicator is hidden. With, say, three
                        // banners it is shown and attached to vpOffersOVI, and the pages get a
                        // margin of content_horizontal_padding.
                        if (list.isEmpty() || list.size == 1) {
                            view.diOfferOVI.makeGone()
                        } else {
                            view.diOfferOVI.makeVisible()
                            view.diOfferOVI.attachToPager(view.vpOffersOVI)
                            view.vpOffersOVI.setPageTransformer(
                                MarginPageTransformer(
                                    view.vpOffersOVI.context.getDimensionSize(
                                        R.dimen.content_horizontal_padding
                                    )
                                )
                            )
                        }
                    }

                    itemModel.subTitleColor?.let { color ->
                        if (color.isNotEmpty()) {
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot parse; the exception is printed and the text keeps its
                            // current colour.
                            try {
                                view.tvSubTitleSCV.setTextColor(Color.parseColor(color.trim()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    itemModel.titleColor?.let { color ->
                        if (color.isNotEmpty()) {
                            try {
                                view.tvTitleSCV.setTextColor(Color.parseColor(color.trim()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    itemModel.bgColor?.let { color ->
                        if (color.isNotEmpty()) {
                            try {
                                // The same colour is parsed separately for the container and for
                                // the card; if parsing fails at the first call, neither background
                                // changes.
                                view.clOfferSmallView.setBackgroundColor(Color.parseColor(color.trim()))
                                view.offerSmallCardView.setBackgroundColor(Color.parseColor(color.trim()))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Puts the tapped offer on tag1 so the shared listener can tell which offer was
         * clicked.
         */
        override fun onClick(v: View?) {
            // The tag is still set when listener is null; only the forwarding is skipped.
            if (offerList.isNotEmpty()) {
                v?.setTag(R.id.tag1, offerList.get(layoutPosition))
                listener?.onClick(v)
            }
        }
    }
}
