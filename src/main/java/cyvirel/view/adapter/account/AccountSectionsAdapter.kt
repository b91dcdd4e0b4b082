/*
 * Renders the account screen as one flat list of AccountContentModel rows, where each row's
 * itemViewType picks a header, section or bottom layout. Each holder reads its row from itemList
 * by layoutPosition at bind time instead of being handed the item. Registered clicks all go to the
 * single clickListener. Before the listener runs, the row's key or a link label is stored in the
 * clicked view's tag under R.id.key, so the listener can tell the rows apart. The bottom row turns
 * two fixed phrases of its text into clickable links.
 */
package cyvirel.view.adapter.account

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderUserAccountBottomBinding
import cyvirel.retail.databinding.HolderUserAccountHeaderBinding
import cyvirel.retail.databinding.HolderUserAccountSectionBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.account.AccountContentModel

class AccountSectionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Read at click time, so it can be set or replaced after rows are bound.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * While this is null the adapter reports zero rows.
     */
    private var itemList: ArrayList<AccountContentModel>? = null

    override fun getItemCount(): Int {
        return this.itemList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null row or a null itemViewType yields 101, which onCreateViewHolder treats as section
        // content.
        return itemList?.get(position)?.itemViewType
            ?: 101
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountSectionsViewHolder -> {
                holder.bind()
            }
            is AccountHeaderSectionsViewHolder -> {
                holder.bind()
            }
            is BottomViewHolder -> {
                holder.bind()
            }
            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 100: header, 102: bottom, anything else: section content
        return when (viewType) {
            100 -> AccountHeaderSectionsViewHolder(HolderUserAccountHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            102 -> BottomViewHolder(HolderUserAccountBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> AccountSectionsViewHolder(HolderUserAccountSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class AccountHeaderSectionsViewHolder(private val binding: HolderUserAccountHeaderBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // layoutPosition is the position from the last layout pass, and get throws if that
            // position is outside itemList.
            this@AccountSectionsAdapter.itemList?.get(layoutPosition)?.let {
                binding.tvSectionHeaderASA.text = it.title
            }
        }

        override fun onClick(v: View?) {
            v?.let { this@AccountSectionsAdapter.clickListener?.onClick(it) }
        }
    }

    inner class AccountSectionsViewHolder(private val binding: HolderUserAccountSectionBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Captured once from the inflated layout, so a holder reused after showing a miles row can
         * restore the default label.
         */
        private val earnMoreLabel: CharSequence = binding.tvEarnMoreASA.text
        fun bind() {
            this@AccountSectionsAdapter.itemList?.get(layoutPosition)?.let { data ->
                binding.run {
                    tvEarnMoreASA.setVisibilityOnCondition(data.key == "ITEM_GOAPPMONEY")
                    tvGoAppMoneyAmountASA.setVisibilityOnCondition(data.key == "ITEM_GOAPPMONEY")
                    tvGoAppMoneyAmountASA.text = data.amountText
                    tvSectionASA.text = data.title
                    // A null image_url is passed as an empty string. If the lookup throws, the
                    // exception is printed and the view keeps whatever drawable it had before.
                    try {
                        ivSectionASA.setImageDrawable(Utils.getId(data.image_url ?: "", root.context))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This comes after the visibility calls above, so ITEM_MY_MILES also shows the
                    // earn-more view. Its text is formatted from the amount: with amountText
                    // "1,200", the string your_available_tire_miles receives "1,200" as its format
                    // argument.
                    if (data.key == "ITEM_MY_MILES") {
                        tvEarnMoreASA.makeVisible()
                        tvEarnMoreASA.text = root.context.resources.getString(R.string.your_available_tire_miles, data.amountText)
                    } else {
                        tvEarnMoreASA.text = earnMoreLabel
                    }
                    // A null show flag counts as visible.
                    clSectionASA.setVisibilityOnCondition(data.show ?: true)

                    // The last row has no divider below it
                    try {
                        // Compares against the last index: with 5 rows, only layoutPosition 4
                        // matches. With a null list the comparison is false.
                        dividerASA.makeGoneIf(this@AccountSectionsAdapter.itemList?.size?.minus(1) == layoutPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The click listener reads this tag to know which row was tapped. A null key
                    // is stored as an empty string.
                    root.setTag(R.id.key, data.key ?: "")
                    root.setOnClickListener(this@AccountSectionsViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { this@AccountSectionsAdapter.clickListener?.onClick(it) }
        }
    }

    inner class BottomViewHolder(val binding: HolderUserAccountBottomBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each link tags the tapped TextView with the localized link label under the same key slot
         * that section rows use, then calls the shared listener.
         */
        private val termAndConditionSpanClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.setTag(R.id.key,binding.root.context.getString(R.string.terms_conditions))
                this@AccountSectionsAdapter.clickListener?.onClick(widget)
            }
        }

        private val privacyPolicySpanClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.setTag(R.id.key,binding.root.context.getString(R.string.privacy_policy))
                this@AccountSectionsAdapter.clickListener?.onClick(widget)
            }
        }

        fun bind() {
            this@AccountSectionsAdapter.itemList?.get(layoutPosition)?.let { data ->
                binding.run {
                    tvVersionNameUAA.text = data.versionText
                    // toString drops spans set on an earlier bind, so they do not pile up. The
                    // text must contain both exact phrases, because the span starts come from
                    // indexOf; 18 and 14 are the lengths of "Terms & Conditions" and "Privacy
                    // Policy".
                    SpannableString(tvTermConditionUAA.text.toString()).run {
                        val growthOnHtmlAction = tvTermConditionUAA.text.toString().indexOf("Terms & Conditions")
                        setSpan(termAndConditionSpanClick, growthOnHtmlAction, growthOnHtmlAction + 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        val growthHtmlAction = tvTermConditionUAA.text.toString().indexOf("Privacy Policy")
                        setSpan(privacyPolicySpanClick, growthHtmlAction, growthHtmlAction + 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        // LinkMovementMethod routes taps on the text to the ClickableSpans.
                        // Without it, the links would not respond.
                        tvTermConditionUAA.movementMethod = LinkMovementMethod.getInstance()
                        tvTermConditionUAA.text = this
                    }
                }
            }
        }
    }
}
