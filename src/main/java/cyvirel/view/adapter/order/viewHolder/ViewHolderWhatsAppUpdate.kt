/*
 * Binds the WhatsApp updates switch in an order list. It sets the switch's state from the order
 * data and reports each user toggle to the adapter's click listener, with the new state attached
 * to the button as a tag.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWhatsappUpdateBinding
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderWhatsAppUpdate(
    private val itemWhatsappUpdateBinding: ItemWhatsappUpdateBinding,
    private var clickListener: View.OnClickListener?

) : RecyclerView.ViewHolder(itemWhatsappUpdateBinding.root) {

    fun bind(orderCommonInfo: OrderDetailCommonData) {
        with(itemWhatsappUpdateBinding) {
            // Detach the old listener first, so that setting isChecked on a recycled row does not
            // report a toggle the user never made.
            scWhatsAppToggle.setOnCheckedChangeListener(null)
            scWhatsAppToggle.isChecked =
                (orderCommonInfo.whatsAppStatus ?: "false") == "true"
            scWhatsAppToggle.setOnCheckedChangeListener { button, isChecked ->
                // The new checked state travels to the click listener as a tag on the button
                button.setTag(R.id.switch_whatsapp_update, isChecked)
                clickListener?.onClick(button)
            }
        }
    }

}
