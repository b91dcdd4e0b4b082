/*
 * Shows cart offer banners in a ListAdapter and passes row taps to an optional click listener.
 * Each banner is either locked, with a progress bar, or unlocked. DiffUtil matches offers by
 * upperText and compares their contents by equality. The isDthCart flag decides how the strip
 * color is applied, and it is read on every bind.
 */
package cyvirel.view.adapter.cart

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.safeParseColor
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCartOfferBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.CartOffer

class CartOfferAdapter(val listener: View.OnClickListener?, isDthCart: Boolean = true) :
    ListAdapter<CartOffer, CartOfferAdapter.CartOfferViewHolder>(CartOfferDiffUtil()) {

    /**
     * Only setIsDthCart changes this; it does not notify the adapter, so rows already on screen
     * keep their old look until they are bound again.
     */
    var isDthCart: Boolean = isDthCart
        private set

    override fun onBindViewHolder(holder: CartOfferViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartOfferViewHolder {
        return CartOfferViewHolder(
            ItemCartOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setIsDthCart(isDthCart: Boolean?) {
        // A null argument restores the default of true.
        this.isDthCart = isDthCart ?: true
    }

    class CartOfferDiffUtil : DiffUtil.ItemCallback<CartOffer>() {
        override fun areContentsTheSame(oldItem: CartOffer, newItem: CartOffer): Boolean {
            return oldItem == newItem
        }

        /**
         * Two offers with the same upperText count as the same item, so a change in any other
         * field shows as an update to that row rather than as a move or insert.
         */
        override fun areItemsTheSame(oldItem: CartOffer, newItem: CartOffer): Boolean {
            return oldItem.upperText == newItem.upperText
        }
    }

    inner class CartOfferViewHolder(private val itemCartOfferBinding: ItemCartOfferBinding) :
        RecyclerView.ViewHolder(itemCartOfferBinding.root), View.OnClickListener {

        /**
         * Each row uses the holder itself as its click handler, and the tap is passed on with the
         * clicked view; when there is no listener, nothing happens.
         */
        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it)  }
        }

        fun bind(position: Int){
            this@CartOfferAdapter.getItem(position)?.let { cartOffer ->
              with(itemCartOfferBinding) {
                  root.setOnClickListener(this@CartOfferViewHolder)
                  // For DTH carts the strip color tints the background; otherwise it replaces the
                  // background. A missing or unparsable color leaves the background as it was.
                  if (isDthCart) {
                      cartOffer.stripColor?.safeParseColor()?.let {
                          root.backgroundTintList = ColorStateList.valueOf(it)
                      }
                  } else {
                      cartOffer.stripColor?.safeParseColor()?.let {
                          root.setBackgroundColor(it)
                      }
                  }
                  cartOffer.textColor.safeParseColor()?.let {
                      tvNameIFP.setTextColor(it)
                  }
                  tvNameIFP.text = cartOffer.upperText
                  cartOffer.boxColor.safeParseColor()?.let {
                      clLockedIFP.backgroundTintList = ColorStateList.valueOf(it)
                  }
                  // The box text and image are each shown only when non-blank; a blank or null
                  // boxImage hides the image view.
                  tvLockedIFP.makeVisibleWithNonBlankText(cartOffer.boxText)
                  val imageUrl = cartOffer.boxImage ?: ""
                  if (imageUrl.isNotBlank()){
                      ivLockedIFP.makeVisible()
                      ImageLoader.loadImage(
                          ivLockedIFP,
                          imageUrl
                      )
                  } else {
                      ivLockedIFP.makeGone()
                  }
                  // Grey is set on every bind because the unlocked branch switches this text to
                  // the highlight color, and the view may be recycled.
                  tvDescIFP.setTextColor(ContextCompat.getColor(root.context, R.color.grey_dark_3))
                  // A null or non-numeric offerProgress reads as 0. Values below 100 use the
                  // locked layout: e.g. 40 shows the lock, a progress bar at 40 and lowerText,
                  // while 100 or more uses the unlocked layout.
                  val progress: Int = cartOffer.offerProgress?.toIntOrNull() ?: 0
                  if (progress < 100 && progress >= Int.MIN_VALUE){
                      groupLockIFP.makeVisible()
                      groupUnlockedIFP.makeGone()
                      groupDiscountIFP.makeVisible()
                      progressIndicatorIFP.makeVisible()
                      tvDescIFP.makeVisibleWithNonBlankText(cartOffer.lowerText ?: "")
                      progressIndicatorIFP.setProgress(cartOffer.offerProgress?.toIntOrNull() ?: 0, true)
                      ImageLoader.loadImage(
                          ivIconIFP,
                          cartOffer.iconImage
                      )
                  } else {
                      // The unlocked layout hides the lock and the progress bar and repeats
                      // upperText as the description, in the highlight color.
                      groupDiscountIFP.makeVisible()
                      groupUnlockedIFP.makeGone()
                      groupLockIFP.makeGone()
                      progressIndicatorIFP.makeGone()
                      tvDescIFP.text = cartOffer.upperText
                      tvDescIFP.makeVisible()
                      tvDescIFP.setTextColor(ContextCompat.getColor(root.context, R.color.texthighlight))
                  }
              }
            }
        }
    }
}
