/*
 * Shows a list of fuel prices, one row per FuelData entry, with the date and the petrol, diesel
 * and CNG prices. The row at position 0 uses bold fonts; every other row uses a regular date and
 * semi-bold prices. When an entry's CNG price is null or blank, the CNG column is hidden and the
 * two guidelines move to widen the other columns. Otherwise the guidelines go back to the layout
 * values captured when the holder was created. A row click tags the view with its position and
 * entry, then forwards it to the optional listener.
 */
package cyvirel.view.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemFuelPriceBinding
import cyvirel.view.model.account.FuelData

/**
 * Item count and row data are read straight from the mutable list, so the adapter must be notified
 * after any change to it.
 */
class FuelPriceAdapter(val onClickListener: View.OnClickListener?, val list: MutableList<FuelData?>) :
    RecyclerView.Adapter<FuelPriceAdapter.FuelPriceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelPriceViewHolder {
        val binding = ItemFuelPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FuelPriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FuelPriceViewHolder, position: Int) {
        // The holder finds its own entry through layoutPosition, so the position argument is not
        // passed on.
        holder.bind()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class FuelPriceViewHolder(private val binding: ItemFuelPriceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * These are read once, at holder creation, before any bind changes them, so they hold the
         * layout's own percentages. The non-blank CNG branch uses them to undo the 1.0 and 0.75
         * set for a row with no CNG price.
         */
        private val guideline5Percent = (binding.guideline5.layoutParams as ConstraintLayout.LayoutParams).guidePercent
        private val guideline4Percent = (binding.guideline4.layoutParams as ConstraintLayout.LayoutParams).guidePercent
        fun bind() {
            val data = list[layoutPosition]
            data?.let {
                // Both branches set all four typefaces because holders are recycled, so a row
                // formerly at position 0 would otherwise stay bold.
                if (layoutPosition == 0) {
                    binding.tvDateIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_bold)
                    binding.tvPetrolPriceIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_bold)
                    binding.tvDieselPriceIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_bold)
                    binding.tvCngPriceIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_bold)
                } else {
                    binding.tvDateIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_regular)
                    binding.tvPetrolPriceIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_semi_bold)
                    binding.tvDieselPriceIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_semi_bold)
                    binding.tvCngPriceIVFPF.typeface = ResourcesCompat.getFont(binding.tvDateIVFPF.context, R.font.nunito_sans_semi_bold)
                }
                binding.tvDateIVFPF.text = it.modifiedDate
                binding.tvDieselPriceIVFPF.text = it.dieselPrice
                binding.tvPetrolPriceIVFPF.text = it.petrolPrice
                val cngPrice: String? = it.cngPrice
                // Only a non-null, non-blank CNG price restores the guidelines and shows the
                // column.
                cngPrice?.takeIf { price -> price.isNotBlank() }?.let { price ->
                    binding.guideline5.setGuidelinePercent(guideline5Percent)
                    binding.guideline4.setGuidelinePercent(guideline4Percent)
                    binding.tvCngPriceIVFPF.makeVisible()
                    binding.tvCngPriceIVFPF.text = price
                }
                // The elvis branch runs when cngPrice is null or blank. For example, " " fails
                // isNotBlank, takeIf yields null, guideline5 moves to the right edge (1.0),
                // guideline4 to 0.75, and the CNG text is gone.
                cngPrice?.takeIf { price -> price.isNotBlank() } ?: let {
                    binding.guideline5.setGuidelinePercent(1.0F)
                    binding.guideline4.setGuidelinePercent(0.75F)
                    binding.tvCngPriceIVFPF.makeGone()
                }
                // The holder itself is the click listener. It is re-attached on each bind of a
                // non-null entry.
                binding.root.setOnClickListener(this@FuelPriceViewHolder)
            }
        }

        override fun onClick(v: View) {
            // The listener reads these tags back from v by id. The data tag may be null when the
            // list holds a null entry.
            v.setTag(R.id.position, layoutPosition)
            v.setTag(R.id.data, list[layoutPosition])
            onClickListener?.onClick(v)
        }
    }
}
