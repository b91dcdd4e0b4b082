/*
 * Turns a list of Wallet items into wallet cards, each showing a background image, an icon, an
 * amount, a title and a tinted arrow. The list can be replaced only through updateData, which
 * redraws every row. Each holder reads its wallet from the current list by layout position when
 * bound. Card clicks go to the optional shared listener together with the tapped view, which
 * carries its Wallet as a tag.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWalletBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.home.Wallet

class HomeWalletViewAdapter(private val listener: View.OnClickListener?, walletList: List<Wallet>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Readable from outside but set only through updateData, so every replacement is followed by a
     * full refresh.
     */
    var walletList: List<Wallet> = walletList
        private set

    override fun getItemCount(): Int {
        return walletList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WalletItemsViewsViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWalletBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return  WalletItemsViewsViewHolder(binding)
    }

    @SuppressLint
    fun updateData(walletList: List<Wallet>){
        this.walletList = walletList
        notifyDataSetChanged()
    }

    inner class WalletItemsViewsViewHolder(private val view: ItemWalletBinding):
        RecyclerView.ViewHolder(view.root),
        View.OnClickListener{
        fun bind() {
            // The wallet is looked up by the holder's current layoutPosition rather than by the
            // position argument. When the lookup yields null, the row is left unchanged.
            walletList.safeGetOrNull(layoutPosition)?.let {
                with(view){
                    // A blank arrowColor clears the tint. Otherwise it must be a colour string
                    // Color.parseColor accepts, such as "#FF0000", or parseColor throws.
                    val arrowColor = it.arrowColor?.trim()
                    if (arrowColor.isNullOrEmpty()) ivForwardIconIW.clearColorFilter()
                    else ivForwardIconIW.setColorFilter(Color.parseColor(arrowColor))
                    ImageLoader.loadImage(ivWallet, it.bgImage)
                    ImageLoader.loadImage(ivIconIW, it.icon)

                    // A non-blank amount is written, e.g. "250" shows "₹ 250"; otherwise the text is cleared.
                    if (it.amount.isNullOrBlank().not()){
                        tvTitleIW.text = "₹ ${it.amount}"
                    } else {
                        tvTitleIW.text = ""
                    }

                    tvSubTitleIW.text = it.title
                    // The Wallet is stored on the banner under safeTagID, and onClick passes this
                    // same banner view to the listener, so the listener can tell which wallet was
                    // tapped.
                    clWalletBannerIW.setTag(R.id.safeTagID, it)
                    clWalletBannerIW.setOnClickListener(this@WalletItemsViewsViewHolder)
                }
            }

        }

        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }


}
