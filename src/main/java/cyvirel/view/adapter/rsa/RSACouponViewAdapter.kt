/*
 * Shows a single coupon prompt row in a RecyclerView. The adapter keeps the main text, the
 * apply-link text and an isApply flag, and its inner holder reads all three on every bind.
 * updateData replaces them together and redraws the one item. Taps anywhere on the coupon box go
 * to the adapter's listener.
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
import cyvirel.retail.databinding.HolderRsaCouponViewBinding

class RSACouponViewAdapter(
    val listener: View.OnClickListener?,
    mainText: String,
    applyText: String,
    isApply: Boolean

) : RecyclerView.Adapter<RSACouponViewAdapter.RSATopImageViewHolder>() {

    /**
     * The three display values can be read from outside but change only through updateData, which
     * keeps them in step with the drawn row.
     */
    var mainText: String = mainText
        private set

    var applyText: String = applyText
        private set

    var isApply: Boolean = isApply
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RSATopImageViewHolder {

        val binding: HolderRsaCouponViewBinding =
            HolderRsaCouponViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RSATopImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RSATopImageViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever the texts contain, including empty strings.
        return 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(mainText: String, applyText: String, isApply: Boolean) {
        this.isApply = isApply
        this.mainText = mainText
        this.applyText = applyText
        notifyDataSetChanged()
    }

    inner class RSATopImageViewHolder(private val bind: HolderRsaCouponViewBinding) :
        RecyclerView.ViewHolder(bind.root), View.OnClickListener {

        fun bind() {
            bind.tvHaveCouponCode.text = mainText
            bind.tvApplyHere.text = applyText
            // The click listener is set in both states, so the box stays tappable even when
            // isApply is false.
            bind.clRSACouponApply.setOnClickListener(this@RSATopImageViewHolder)
            // When isApply is true, the apply text turns red and its underline view is shown; when
            // false, the text turns grey and the line is hidden.
            if (isApply) {
                bind.tvApplyHere.setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
                bind.viewApplyLine.makeVisible()
            } else {
                bind.tvApplyHere.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_engine))
                bind.viewApplyLine.makeGone()
            }
        }

        override fun onClick(v: View?) {
            // Forwards the tapped box only when both the view and the listener are non-null.
            v?.let { listener?.onClick(it) }
        }
    }
}
