/*
 * Binds one preferred-service-buddy card per item, showing a title, text, the buddy's name and
 * image, and yes and no feedback buttons. BaseHomeViewBinder drives it through getLayoutRes,
 * createHolderInstance, itemCount and bindData. Each holder reads itemList at layoutPosition.
 * Tapping a button writes the chosen value into the item's selectedValue, restyles both buttons
 * and passes the view, tagged with the item, to clickListener. updateData swaps in a new list and
 * rebinds every card.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludePreferredServiceBuddyBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.home.PreferredServiceBuddyModel

class PreferredServiceAdapter(
    private val clickListener: View.OnClickListener,
    private var itemList: List<PreferredServiceBuddyModel>?
) : BaseHomeViewBinder<PreferredServiceAdapter.HomeServiceReminderViewHolder>() {

    /**
     * The layout argument is used only for its context; a fresh binding is inflated with no
     * parent.
     */
    override fun createHolderInstance(layout: View): HomeServiceReminderViewHolder {
        val binding = IncludePreferredServiceBuddyBinding.inflate(LayoutInflater.from(layout.context), null, false)
        return HomeServiceReminderViewHolder(binding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_preferred_service_buddy
    }

    /**
     * A null list shows no cards.
     */
    override fun itemCount(): Int {
        return itemList?.size ?: 0
    }

    inner class HomeServiceReminderViewHolder(private val view: IncludePreferredServiceBuddyBinding) :
        BaseViewHolder(view.root) {

        /**
         * Toggle rule: choosing the option that is already selected yields the cancel value.
         * Example: selected "1", new "1", cancel "0" gives "0"; selected "0", new "1" gives "1".
         */
        private fun getSelectedValue(
            selectedValue: String?,
            newValue: String?,
            cancelValue: String?
        ): String? {
            return if (selectedValue == newValue) cancelValue else newValue
        }

        /**
         * Maps a selection onto both buttons' icons and colours and stores it on the model. "1"
         * highlights yes in green, "-1" highlights no in red, and any other value, such as "0" or
         * "-2", resets both buttons to the default style.
         */
        private fun serviceBuddyViewUpdate(
            value: String,
            view: IncludePreferredServiceBuddyBinding
        ) {
            // Writing into the list's model keeps the choice across rebinds, because bindData
            // reapplies selectedValue.
            itemList?.get(layoutPosition)?.selectedValue = value
            if (value == "1") {
                view.tvYesIPSB.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_like_selected,
                    0,
                    0
                )
                view.tvYesIPSB.setTextColor(ContextCompat.getColor(view.root.context, R.color.highlight_green))

                view.tvNoIPSB.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_dislike_unselected,
                    0,
                    0
                )
                view.tvNoIPSB.setTextColor(ContextCompat.getColor(view.root.context, R.color.text_option_default))
            } else if (value == "-1") {
                view.tvNoIPSB.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_dislike_selected,
                    0,
                    0
                )
                view.tvNoIPSB.setTextColor(ContextCompat.getColor(view.root.context, R.color.status_red))

                view.tvYesIPSB.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_like_unselected,
                    0,
                    0
                )
                view.tvYesIPSB.setTextColor(ContextCompat.getColor(view.root.context, R.color.text_option_default))
            } else {
                view.tvYesIPSB.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_like_unselected,
                    0,
                    0
                )
                view.tvYesIPSB.setTextColor(ContextCompat.getColor(view.root.context, R.color.text_option_default))

                view.tvNoIPSB.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_dislike_unselected,
                    0,
                    0
                )
                view.tvNoIPSB.setTextColor(ContextCompat.getColor(view.root.context, R.color.text_option_default))
            }
        }

        override fun bindData() {
            // The binding was inflated without a parent, so layout params that fill the parent are
            // set here.
            view.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            itemList?.get(layoutPosition)?.let { item ->
                view.tvHeaderIPSB.text = item.title ?: ""
                view.tvSubHeaderIPSB.text = item.text ?: ""
                view.tvServiceBuddyTextIPSB.text = item.crTitle ?: ""
                view.tvServiceBuddyIPSB.text = item.crName ?: ""

                item.positiveFeedback?.let { options ->
                    view.tvYesIPSB.text = options.feedbackText
                    // The subtitle tag holds the value this button would produce under the toggle
                    // rule; a missing feedbackValue defaults to 1 for yes, and a missing cancel
                    // value defaults to 0.
                    view.tvYesIPSB.setTag(
                        R.id.subtitle,
                        getSelectedValue(
                            item.selectedValue ?: "0",
                            options.feedbackValue ?: "1",
                            item.cancelFeedback?.feedbackValue
                                ?: "0"
                        )
                    )
                    // A second tag records the button's direction: 1 for yes, -1 for no.
                    view.tvYesIPSB.setTag(com.razorpay.R.id.text, "1")
                }

                item.negativeFeedback?.let { options ->
                    view.tvNoIPSB.text = options.feedbackText
                    view.tvNoIPSB.setTag(
                        R.id.subtitle,
                        getSelectedValue(
                            item.selectedValue ?: "0",
                            options.feedbackValue ?: "-1",
                            item.cancelFeedback?.feedbackValue
                                ?: "0"
                        )
                    )
                    view.tvNoIPSB.setTag(com.razorpay.R.id.text, "-1")
                }

                // A null or empty crImage hides the image view and loads nothing.
                if ((item.crImage ?: "").isNotEmpty()) {
                    view.mcvServiceBuddyIPSB.makeVisible()
                    view.ivServiceBuddyIPSB.makeVisible()
                    ImageLoader.setImageRoundServiceBuddy(
                        item.crImage ?: "",
                        view.ivServiceBuddyIPSB
                    )
                } else {
                    view.ivServiceBuddyIPSB.makeGone()
                }

                view.tvYesIPSB.setOnClickListener(this)
                view.tvNoIPSB.setOnClickListener(this)

                // Styling is reapplied only when a selection exists; a null or empty selectedValue
                // leaves both buttons as they currently are.
                item.selectedValue.takeIf { !it.isNullOrEmpty() }?.let {
                    serviceBuddyViewUpdate(it, view)
                }
            }
        }

        override fun onClick(v: View?) {
            // The item is put on the view first, so clickListener can read which card was tapped.
            v?.setTag(R.id.tag_key_object, itemList?.get(layoutPosition))
            when (v?.id) {
                R.id.tv_yes_IPSB -> {
                    // For the two buttons, the subtitle tag is overwritten with a fixed value
                    // before it is read, so a tap on yes always applies 1 and a tap on no always
                    // applies -1.
                    view.tvYesIPSB.setTag(R.id.subtitle, "1")
                }
                R.id.tv_no_IPSB -> {
                    view.tvNoIPSB.setTag(R.id.subtitle, "-1")
                }
            }
            // A view with no subtitle tag falls back to "-2", which resets both buttons.
            val tag = v?.getTag(R.id.subtitle) ?: "-2"
            serviceBuddyViewUpdate(tag.toString(), view)
            // The listener runs after the model and styling are updated, so it sees the new
            // selectedValue.
            clickListener.onClick(v)
        }
    }

    @SuppressLint
    fun updateData(itemList: List<PreferredServiceBuddyModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
