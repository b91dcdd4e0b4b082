/*
 * Lists odometer options as text rows, each with a start drawable that is selected or unselected
 * according to the model's is_click flag. Selection lives in the models, and the drawable only
 * changes when a row is bound again. Taps on the text view go to the outer listener. Two tags let
 * the listener learn which option was tapped: the adapter position and the model itself.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyOdometerListBinding
import cyvirel.view.model.warranty.OdometerOptionModel

class WarrantyOdoMeterDetailAdapter(val listener: View.OnClickListener?, val data: List<OdometerOptionModel?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = data?.size ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as WarrantyOdoMeterDetailViewHolder).bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWarrantyOdometerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyOdoMeterDetailViewHolder(binding)
    }

    inner class WarrantyOdoMeterDetailViewHolder(private val binding: ItemWarrantyOdometerListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // A null entry in the list is skipped, so its row keeps whatever content the holder
            // already showed.
            data?.get(layoutPosition)?.apply {
                with(binding)
                {
                    tvOdoMeterItem.text = text
                    if (`is_click`) {
                        // The relative variant puts the icon on the start side, which is the right
                        // side in right-to-left layouts.
                        tvOdoMeterItem.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.odo_selected, 0, 0, 0);
                    } else {
                        tvOdoMeterItem.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.odo_unselected, 0, 0, 0);
                    }
                    // This tag is keyed by the text view's own id and holds the layout position of
                    // the tapped row.
                    tvOdoMeterItem.setTag(R.id.tVOdoMeterItem, layoutPosition)
                    // This tag holds the bound model object itself, so the listener can read or
                    // change its is_click flag.
                    tvOdoMeterItem.setTag(R.id.tag_data, this@apply)
                    tvOdoMeterItem.setOnClickListener(this@WarrantyOdoMeterDetailViewHolder)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    }
}
