/*
 * Shows a list of WarrantyInsights, each as a title, a savings label, a formatted savings amount,
 * a magnitude text and an icon. Rows come from the list submitted to the ListAdapter and are read
 * through getItem when bound. Each holder also has an onClick that relays the view to the
 * constructor's listener, if there is one.
 */
package cyvirel.view.adapter.warranty.claimed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.priceWithSymbol
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyInsightBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.warranty.active.WarrantyInsights

class WarrantyInsightAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<WarrantyInsights, WarrantyInsightAdapter.WarrantyInsightViewHolder>(
    WarrantyInsightDiffUtil()
) {

    inner class WarrantyInsightViewHolder(private val itemWarrantyInsightBinding: ItemWarrantyInsightBinding) :
        RecyclerView.ViewHolder(itemWarrantyInsightBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            val item = getItem(position)
            if (item != null) {
                itemWarrantyInsightBinding.tvTitleIWI.text = item.title
                itemWarrantyInsightBinding.tvSavingTitleIWI.text = item.text
                // savingsAmount becomes a Double, with null turned into 0.0;
                // numberToCurrencyString then formats it, and priceWithSymbol, called with the
                // view's context, gives the shown text, so a null amount is formatted the same way
                // as 0.0.
                itemWarrantyInsightBinding.tvSavingAmountIWI.text =
                    itemWarrantyInsightBinding.tvSavingAmountIWI.context.priceWithSymbol(
                        Utils.numberToCurrencyString(item.savingsAmount?.toDouble() ?: 0.0)
                    )
                itemWarrantyInsightBinding.tvSavingSuggestionIWI.text = item.savingsMagnitudeText
                // The icon comes from item.icons, with R.drawable.ic_service_step_complete given
                // as the placeholder.
                ImageLoader.loadImage(
                    itemWarrantyInsightBinding.ivSavingIconIWI,
                    item.icons,
                    placeholderImage = R.drawable.ic_service_step_complete
                )
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                listener?.let { it.onClick(v) }
            }
        }

    }


    class WarrantyInsightDiffUtil : DiffUtil.ItemCallback<WarrantyInsights>() {
        override fun areContentsTheSame(oldItem: WarrantyInsights, newItem: WarrantyInsights): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: WarrantyInsights, newItem: WarrantyInsights): Boolean {
            // Identity is whole-object equality, the same test as areContentsTheSame, so DiffUtil
            // never reports an in-place change: an edited insight is removed and then inserted
            // again.
            return oldItem == newItem
        }

    }

    override fun onBindViewHolder(holder: WarrantyInsightViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyInsightViewHolder {
        return WarrantyInsightViewHolder(
            ItemWarrantyInsightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
