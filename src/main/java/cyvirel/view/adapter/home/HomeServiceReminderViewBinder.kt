/*
 * Shows a service reminder card as at most one row. itemCount reports one row only when itemList
 * holds items. bindData then makes the container visible and fills the title and subtitle from
 * this binder's fields.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View

import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeServiceReminderBinding
import cyvirel.view.model.subcat.ServiceReminder

class HomeServiceReminderViewBinder :
    BaseHomeViewBinder<HomeServiceReminderViewBinder.HomeServiceReminderViewHolder>() {

    private var itemList: List<ServiceReminder>? = null
    private var title: String? = null
    private var subtitle: String? = null

    override fun getLayoutRes(): Int = R.layout.include_service_reminder

    override fun createHolderInstance(layout: View): HomeServiceReminderViewHolder {
        // Inflated with no parent, so the root receives no layout params from a parent here.
        val view = IncludeServiceReminderBinding.inflate(
            LayoutInflater.from(layout.context),
            null, false
        )
        return HomeServiceReminderViewHolder(view)
    }

    override fun itemCount(): Int {
        return if (itemList.isNullOrEmpty()) 0
        else 1
    }

    inner class HomeServiceReminderViewHolder(private val binding: IncludeServiceReminderBinding) :
        BaseViewHolder(binding.root) {

        /**
         * With a null or empty list nothing is touched, so the card keeps whatever visibility the
         * layout or an earlier bind left it with.
         */
        override fun bindData() {
            itemList?.let { itemList ->
                if (itemList.isNotEmpty()) {
                    binding.clServiceRemHF.visibility = View.VISIBLE
                    binding.tvServiceReminderTitleHF.text = title
                    binding.tvServiceReminderSubTitleHF.text = subtitle
                }
            }
        }

        /**
         * Taps on the holder are ignored.
         */
        override fun onClick(v: View?) {
        }
    }
}
