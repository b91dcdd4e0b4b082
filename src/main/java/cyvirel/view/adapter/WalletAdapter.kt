/*
 * Binds wallet transaction rows in a RecyclerView. Each holder reads its own entry from itemList
 * by layoutPosition and fills in the remark, the source, formatted dates, the order id and a
 * signed, coloured amount. The transaction type decides which of the expiry and order-id lines is
 * shown, and the title label is then taken from whichever line stayed visible. Taps on the amount
 * or the row are passed on, as the bare view, to the shared clickListener. updateData swaps the
 * list and redraws every row.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWalletActivityBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.cart.GoAppTransactionModel

class WalletAdapter(private val clickListener: View.OnClickListener?, private var itemList: ArrayList<GoAppTransactionModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Inner so that bind always reads the adapter's current itemList, which updateData may replace
     * after this holder was created.
     */
    inner class WalletActivitiesViewHolder(private val binding: ItemWalletActivityBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // Uses layoutPosition, not the position handed to onBindViewHolder; a null list gives
            // null here, and all the text setting below is skipped.
            val singleItemWalletActivities = itemList?.get(layoutPosition)
            singleItemWalletActivities?.let {
                binding.tvTextWAA.text = it.remark
                binding.tvStatusWAA.text = it.source
                binding.tvSubTextWAA.text =
                    Utils.getDateFromSeconds(it.transactionTime?.toLong() ?: 0, "dd MMMM yyyy")
                // expiryTime goes through toLongOrNull, so a value that cannot be parsed is
                // formatted as 0 seconds instead of failing.
                binding.tvExpiryTextWAA.text =
                    Utils.getDateFromSeconds(it.expiryTime?.toLongOrNull() ?: 0, "dd MMMM yyyy")
                binding.tvOrderIdTextWAA.text = it.orderId

                // Credits and debits rank the two secondary lines in opposite order, so at most
                // one of expiry and order id is visible for either type.
                when (it.transactionType) {
                    "C" -> {
                        binding.tvAmountWAA.text =
                            binding.root.context.getString(R.string.credited, it.go_app_money_used.toString())
                        binding.tvAmountWAA.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.light_green
                            )
                        )
                        // For a credit the expiry wins: with expiryTime "1700000000" and orderId
                        // "A1", only the expiry line is shown.
                        binding.tvExpiryTextWAA.setVisibilityOnCondition(!it.expiryTime.isNullOrEmpty())
                        binding.tvOrderIdTextWAA.setVisibilityOnCondition(it.expiryTime.isNullOrEmpty() && !it.orderId.isNullOrEmpty())
                    }
                    "D" -> {
                        binding.tvAmountWAA.text =
                            binding.root.context.getString(R.string.debited, it.go_app_money_used.toString())
                        binding.tvAmountWAA.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.redOrange
                            )
                        )
                        // For a debit the order id wins, and the expiry shows only when there is
                        // no order id.
                        binding.tvOrderIdTextWAA.setVisibilityOnCondition(!it.orderId.isNullOrEmpty())
                        binding.tvExpiryTextWAA.setVisibilityOnCondition(it.orderId.isNullOrEmpty() && !it.expiryTime.isNullOrEmpty())
                    }
                    else -> {
                        // Any other type shows the raw amount with no credited or debited wording
                        // and hides every secondary line, the title included.
                        binding.tvAmountWAA.text = it.go_app_money_used.toString()
                        binding.tvAmountWAA.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.greyish_brown
                            )
                        )
                        binding.tvExpiryTextWAA.visibility = View.GONE
                        binding.tvOrderIdTextWAA.visibility = View.GONE
                        binding.tvTitleTextWAA.visibility = View.GONE
                    }
                }

                // Must run after the when block because it reads the visibility set there; moved
                // earlier, it would label the row from a recycled holder's previous state.
                binding.tvTitleTextWAA.text = when {
                    binding.tvExpiryTextWAA.isVisible -> {
                        binding.root.resources.getString(R.string.expires)
                    }
                    binding.tvOrderIdTextWAA.isVisible -> {
                        binding.root.resources.getString(R.string.orderId_title)
                    }
                    else -> ""
                }
                // Shows the title only if one of the two lines is visible, so the empty label from
                // the else case stays hidden.
                binding.tvTitleTextWAA.setVisibilityOnCondition(binding.tvExpiryTextWAA.isVisible || binding.tvOrderIdTextWAA.isVisible)
                // On the last row the divider is INVISIBLE rather than GONE, so the row keeps its
                // height; with 3 items only position 2 loses it. Both branches set a value because
                // holders are recycled.
                if (layoutPosition == itemList?.size?.minus(1)) {
                    binding.dividerWAA.visibility = View.INVISIBLE
                } else {
                    binding.dividerWAA.visibility = View.VISIBLE
                }
            }
            // Listeners are attached even when the item is null, since these lines sit outside the
            // let.
            binding.tvAmountWAA.setOnClickListener(this)
            binding.clWalletWAA.setOnClickListener(this)
        }

        /**
         * Passes the tapped view on unchanged; no position or model tag is attached, so the outer
         * listener only learns which view was clicked.
         */
        override fun onClick(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WalletActivitiesViewHolder)
            holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWalletActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WalletActivitiesViewHolder(binding)
    }

    fun updateData(itemList: ArrayList<GoAppTransactionModel>?) {
        // Keeps the caller's list object itself, so later changes to that list appear on the next
        // bind.
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
