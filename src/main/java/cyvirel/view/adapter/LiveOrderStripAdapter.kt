/*
 * Shows live order status strips in a RecyclerView, one row per HomePageLiveStripModel, and sends
 * taps on a row or its cross icon to one shared click listener with the row's model attached as a
 * view tag. Each bind resets visibility, colours and sizes so a recycled row keeps nothing from
 * before. It first hides the coin and subtitle and picks colours from isRed. It then shows either
 * the cart layout with an image CTA or the default icon layout, and last sizes the title by
 * whether the subtitle ended up visible.
 */
package cyvirel.view.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemLiveOrderStripBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.ui.LiveOrderStripViewHelper
import cyvirel.view.model.home.HomePageLiveStripModel

class LiveOrderStripAdapter(
    private var mOrderStatusList: List<HomePageLiveStripModel>?,
    private val listener: View.OnClickListener?, private val isRed: Boolean,
    private var source: String?,
    private val fromHome: Boolean,
) : RecyclerView.Adapter<LiveOrderStripAdapter.ItemOrderLiveStatusViewHolder>() {

    inner class ItemOrderLiveStatusViewHolder(private val binding: ItemLiveOrderStripBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Read once at construction, before any bind resizes the title; textSize reports pixels,
         * so setSubtitleView restores it in pixel units to undo a 10sp size left by an earlier
         * bind on a recycled holder.
         */
        private val defaultTitleSizePx = binding.tvStripTitleLOSA.textSize

        fun bind() {
            // Replaced on every bind so the root fills the row in both directions, whatever params
            // the layout inflated with.
            binding.clStripLOSA.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mOrderStatusList?.let { list ->
                // 1.Get data from list
                val status = list[layoutPosition] ?: return@let
                // 2.Set data
                binding.tvStripTitleLOSA.text = status.title
                binding.tvStripSubtitleLOSA.text = status.subtitle
                binding.tvGoAppMoneyCoinILOS.text = status.goAppMoney

                // The coin text is set above but hidden by default; only the cart-only branch with
                // a non-zero amount shows it again.
                makeGone(binding.tvGoAppMoneyCoinILOS)
                binding.ivStripLOSA.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_solid_white_for_live_strip
                );
                binding.tvViewCartTextLOS.text =
                    status.buttonText.handleEmptyWithText(binding.root.context.getString(R.string.viewCart))

                // Hidden before the branches so that only the cart-only path makes it visible;
                // setSubtitleView at the end reads this visibility, so it has to run after every
                // branch.
                makeGone(binding.tvStripSubtitleLOSA)
                // Red strips use a white title and subtitle with black CTA and view-cart text;
                // otherwise all four are black.
                if (isRed) {
                    binding.tvStripTitleLOSA.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.white
                        )
                    )
                    binding.tvStripSubtitleLOSA.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.white
                        )
                    )
                    binding.tvStripCtaLOSA.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black
                        )
                    )
                    binding.tvViewCartTextLOS.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black_color
                        )
                    )
                } else {
                    binding.tvStripTitleLOSA.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black
                        )
                    )
                    binding.tvStripSubtitleLOSA.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black
                        )
                    )
                    binding.tvStripCtaLOSA.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black
                        )
                    )
                    binding.tvViewCartTextLOS.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, R.color.black
                        )
                    )

                }

                // The cart layout needs viewType 1 or 2 and a source that LiveOrderStripViewHelper
                // treats as cart-only. For example, viewType 3 with any source, or viewType 1 with
                // another source, takes the default layout.
                if (status.viewType == 1 || status.viewType == 2) {
                    if (LiveOrderStripViewHelper.isOnlyCartViewCase(source)) {
                        makeGone(binding.tvStripCtaLOSA)

                        makeVisible(binding.clStripCTAWithImage)

                        makeGone(binding.ivStripLOSA)

                        makeVisible(binding.tvStripSubtitleLOSA)
                        if (hasGoAppMoney(status.goAppMoney)) {
                            makeVisible(binding.tvGoAppMoneyCoinILOS)
                            // WRAP_CONTENT lets the coin text sit next to the subtitle; in the
                            // other branch a width of 0 is ConstraintLayout's match-constraints,
                            // so the subtitle stretches across its constraints.
                            binding.tvStripSubtitleLOSA.layoutParams =
                                (binding.tvStripSubtitleLOSA.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    this.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                }
                        } else {
                            binding.tvStripSubtitleLOSA.layoutParams =
                                (binding.tvStripSubtitleLOSA.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    this.width = 0
                                }
                        }

                    } else updateDefaultStripView()

                } else updateDefaultStripView()
                setSubtitleView(binding.tvStripSubtitleLOSA.visibility == View.VISIBLE)
                binding.clStripLOSA.setOnClickListener(this)
                binding.ivStripCrossLOSA.setOnClickListener(this)
            }


        }

        /**
         * Only a null amount, or one that trims to "", "0" or "0.0", counts as none: " 0 " gives
         * false, while "0.00" or "12" gives true.
         */
        private fun hasGoAppMoney(goAppMoney: String?): Boolean {
            when (goAppMoney?.trim()) {
                null, "", "0", "0.0" -> return false

            }
            return true
        }

        /**
         * Default layout: the icon image is shown, while the image CTA and the coin are hidden and
         * the subtitle width is reset, which undoes anything the cart branch set on a recycled
         * holder. It re-reads the item at layoutPosition instead of taking it from bind.
         */
        private fun updateDefaultStripView() {
            mOrderStatusList?.let { list ->
                val status = list[layoutPosition] ?: return@let
                makeGone(binding.clStripCTAWithImage)
                makeVisible(binding.ivStripLOSA)
                // A null or blank buttonText hides the CTA; non-blank text shows it at 10sp.
                status.buttonText?.let {
                    if (it.trim().length > 0) {
                        binding.tvStripCtaLOSA.textSize = 10f
                        makeVisible(binding.tvStripCtaLOSA)
                        binding.tvStripCtaLOSA.text = status.buttonText
                    } else makeGone(binding.tvStripCtaLOSA)
                } ?: kotlin.run {
                    makeGone(binding.tvStripCtaLOSA)
                }
                makeGone(binding.tvGoAppMoneyCoinILOS)
                binding.tvStripSubtitleLOSA.layoutParams =
                    (binding.tvStripSubtitleLOSA.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.width = 0
                    }
                // Types 1 and 2 show a location icon centred inside, with 21dp padding for type 2
                // and 16dp for type 1; the matching local drawable is given for both fallback
                // arguments of loadImage.
                if (status.viewType in 1..2) {
                    binding.ivStripLOSA.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    binding.ivStripLOSA.setPaddingToView(
                        binding.root.context.resources.getDimensionPixelOffset(
                            if (status.viewType == 2) R.dimen.img_margin_padding_21dp
                            else R.dimen.img_margin_padding_16dp
                        )
                    )
                    ImageLoader.loadImage(
                        binding.ivStripLOSA, status.icon ,
                        if (status.viewType == 2) R.drawable.ic_mech_loc_ind else R.drawable.ic_mech_loc,
                        if (status.viewType == 2) R.drawable.ic_mech_loc_ind else R.drawable.ic_mech_loc
                    );
                } else {
                    // Other view types show the icon as a circular car image
                    binding.ivStripLOSA.setPaddingToView(
                        binding.root.context.resources.getDimensionPixelOffset(R.dimen.img_margin_padding_10dp)
                    )
                    // Any other viewType gets 10dp padding and a circular image, and a null icon
                    // is passed as an empty string.
                    ImageLoader.setCircularCarImage(
                        status.icon ?: "",
                        binding.ivStripLOSA
                    )
                }

            }
        }


        /**
         * With the subtitle visible: title 10sp, subtitle 14sp; otherwise the title keeps its
         * inflated size.
         */
        private fun setSubtitleView(isSubtitleView: Boolean) {
            if (isSubtitleView) {
                binding.tvStripTitleLOSA.textSize =
                    10f
                binding.tvStripSubtitleLOSA.textSize =
                    14f
            } else {
                binding.tvStripTitleLOSA.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleSizePx)
            }

        }

        override fun onClick(v: View?) {
            // Ignores clicks while the holder has no position (layoutPosition -1) or after the
            // list shrank or was cleared. The model goes on the clicked view under
            // tag_live_order_strip_model for the shared listener to read, and the view itself
            // tells a strip tap from a cross tap.
            if (layoutPosition >= 0 && layoutPosition < (mOrderStatusList?.size ?: 0)) {
                // 1.Get data from list
                v?.setTag(
                    R.id.tag_live_order_strip_model,
                    mOrderStatusList?.get(layoutPosition) ?: HomePageLiveStripModel()
                )
                // 2.Pass data to callback
                listener?.onClick(v)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemOrderLiveStatusViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemLiveOrderStripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemOrderLiveStatusViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ItemOrderLiveStatusViewHolder, position: Int) {
        // bind reads layoutPosition on its own, so the position argument goes unused.
        holder.bind()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        mOrderStatusList = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = mOrderStatusList?.size ?: 0

    /**
     * Stores the new list and source only; no notify call is made here, so a caller that wants the
     * rows redrawn has to trigger it.
     */
    fun updateData(orderStatusList: List<HomePageLiveStripModel>?, source: String?) {
        this.mOrderStatusList = orderStatusList
        this.source = source
    }
}
