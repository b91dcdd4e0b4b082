/*
 * Shows one banner card in a RecyclerView, built from a BottomBannerModel. The adapter always
 * reports one item. Its inner holder reads the adapter's current bannerModel, btnTxt and isCombo
 * on every bind, so updateData only has to swap the model and redraw. The holder chooses an
 * activated layout or a purchase layout from activation_status and forwards taps on its clickable
 * views to the adapter's listener.
 */
package cyvirel.view.adapter.rsa

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderRsaCenterViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.rsa.BottomBannerModel

/**
 * listener receives taps from the call row, the buy button or the background image; btnTxt labels
 * the buy button; isCombo switches both layouts to their combo arrangement.
 */
class RSACenterViewAdapter(
    val listener: View.OnClickListener?,
    bannerModel: BottomBannerModel?,
    val btnTxt: String,
    val isCombo: Boolean = false

) : RecyclerView.Adapter<RSACenterViewAdapter.RSATopImageViewHolder>() {

    /**
     * Readable from outside but replaced only through updateData, so every change is followed by a
     * redraw.
     */
    var bannerModel: BottomBannerModel? = bannerModel
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RSATopImageViewHolder {

        val binding: HolderRsaCenterViewBinding =
            HolderRsaCenterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RSATopImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RSATopImageViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Always one card. When bannerModel is null, the holder still exists, but bind leaves its
        // views as inflated or as they were last bound.
        return 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(bannerModel: BottomBannerModel) {
        this.bannerModel = bannerModel
        notifyDataSetChanged()
    }

    inner class RSATopImageViewHolder(private val bind: HolderRsaCenterViewBinding) :
        RecyclerView.ViewHolder(bind.root), View.OnClickListener {

        fun bind() {
            bannerModel?.let { banner ->
                if (banner.activation_status == true) {
                    ImageLoader.setLoadImageBG(banner.activation_bg_image ?: "", bind.ivRSACenterImageBG)
                    bind.tvRSACenterTopText.text = banner.activation_title ?: ""
                    bind.tvRSAActivateText.text = banner.activation_text ?: ""
                    // Hide the purchase controls and drop the background click, since a recycled
                    // holder may still carry them from the purchase layout.
                    bind.tvRSABuyNow.makeGone()
                    bind.tvRSACenterSubHeaderText.makeGone()
                    bind.ivRSACenterImageBG.setOnClickListener(null)
                    // Combo case: the activation icon goes to the bottom image inside a
                    // red-bordered box with spacer views shown, and the top image is hidden.
                    if (isCombo) {
                        bind.viewBlankTop.makeVisible()
                        bind.ivRSACenterTopImageBG.makeGone()
                        bind.viewBlankMid.makeVisible()
                        ImageLoader.setLoadImageBG(banner.activation_icon ?: "", bind.ivRSACenterBottomImageBG)
                        bind.clRSAActivateView.background = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_white_10dp_stroke_red_2dp
                        )
                        bind.clRSAActivateView.makeVisible()
                        bind.ivRSACenterBottomImageBG.makeVisible()
                        bind.viewBlank.makeVisible()
                    } else {
                        ImageLoader.setLoadImageBG(banner.activation_icon ?: "", bind.ivRSACenterTopImageBG)
                        bind.clRSAActivateView.makeVisible()
                        bind.llRsaCall.makeVisible()
                        bind.llRsaCall.setOnClickListener(this@RSATopImageViewHolder)
                    }

                } else {
                    ImageLoader.setLoadImageBG(banner.icon ?: "", bind.ivRSACenterTopImageBG)
                    ImageLoader.setLoadImageBG(banner.bg_image ?: "", bind.ivRSACenterImageBG)
                    bind.tvRSACenterTopText.text = banner.text ?: ""
                    // Combo styling gives a white 36sp title and a 12sp grey subheading. Nothing
                    // in this holder sets these back, so a holder keeps them once they have been
                    // applied.
                    if (isCombo) {
                        bind.viewBlankMid.makeGone()
                        bind.tvRSACenterTopText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                        bind.tvRSACenterTopText.textSize = 36F;
                        bind.tvRSACenterSubHeaderText.textSize = 12F;
                        bind.tvRSACenterSubHeaderText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_write))
                    }
                    bind.tvRSACenterSubHeaderText.text = banner.sub_text ?: ""
                    bind.tvRSABuyNow.text = btnTxt
                    bind.tvRSABuyNow.makeVisible()
                    bind.tvRSACenterSubHeaderText.makeVisible()
                    // The button and the background image both report through the same listener,
                    // which receives whichever view was tapped.
                    bind.tvRSABuyNow.setOnClickListener(this@RSATopImageViewHolder)
                    bind.ivRSACenterImageBG.setOnClickListener(this@RSATopImageViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            // Passes the tapped view on only when both it and the listener are non-null.
            v?.let { listener?.onClick(it) }
        }
    }
}
