/*
 * Shows exactly one benefits card built from an optional ExtendedWarrantyBenefitsModel, which is
 * set only at construction because its setter is private. The card shows the model's title and
 * stores the model's deeplink as a view tag under R.id.button. A tap on the card reaches this
 * adapter's listener, which gets only the card view.
 */
package cyvirel.view.adapter.warranty.claimed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemExtendedWarrantyBenefitsBinding
import cyvirel.view.model.warranty.active.ExtendedWarrantyBenefitsModel

class WarrantyExtendedBenefitsAdapter : RecyclerView.Adapter<WarrantyExtendedBenefitsAdapter.WarrantyExtendedBenefitsViewHolder> {

    /**
     * Null is allowed: the card still appears, with a null title and an empty-string deeplink tag.
     */
    var extendedWarrantyBenefitsModel: ExtendedWarrantyBenefitsModel? = null
        private set
    val listener: View.OnClickListener?

    constructor(
        listener: View.OnClickListener?,
        extendedWarrantyBenefitsModel: ExtendedWarrantyBenefitsModel?
    ) {
        this.listener = listener
        this.extendedWarrantyBenefitsModel = extendedWarrantyBenefitsModel
    }

    inner class WarrantyExtendedBenefitsViewHolder(private val itemExtendedWarrantyBenefitsBinding: ItemExtendedWarrantyBenefitsBinding) :
        RecyclerView.ViewHolder(itemExtendedWarrantyBenefitsBinding.root), View.OnClickListener {

        fun bind() {
            itemExtendedWarrantyBenefitsBinding.tvTitleIEWB.text =
                extendedWarrantyBenefitsModel?.title
            // Assigned on every bind to this holder, which passes the card view on to the
            // adapter's listener.
            itemExtendedWarrantyBenefitsBinding.clExtendedWarrantyBenefitsIEWB.setOnClickListener(this)

            // The click listener reads the deeplink from this tag
            itemExtendedWarrantyBenefitsBinding.clExtendedWarrantyBenefitsIEWB.setTag(
                R.id.button,
                extendedWarrantyBenefitsModel?.deeplink ?: ""
            )
        }

        override fun onClick(v: View?) {
            if (v != null) {
                listener?.let { it.onClick(v) }
            }
        }

    }

    // A single benefits card is shown
    override fun getItemCount(): Int {
        // The count stays 1 even when the model is null.
        return 1
    }

    override fun onBindViewHolder(holder: WarrantyExtendedBenefitsViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyExtendedBenefitsViewHolder {
        return WarrantyExtendedBenefitsViewHolder(
            ItemExtendedWarrantyBenefitsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
