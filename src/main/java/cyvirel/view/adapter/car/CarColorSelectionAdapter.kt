/*
 * Shows a list of car colors as tinted circles in a RecyclerView and marks each color whose click
 * flag is set. Each row binds from colorList by its layout position. It stores its CarColorModel
 * as the R.id.click tag on the row container and forwards taps to the listener passed in.
 * updateColorList clears every flag, sets the flag on the first color whose name matches, then
 * redraws every row.
 */
package cyvirel.view.adapter.car

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeParseColor
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemDisplayColorCircleBinding
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarColorModel

class CarColorSelectionAdapter(private var onClickListener: View.OnClickListener,private var newColour: Boolean, val  colorList: List<CarColorModel>) :
    RecyclerView.Adapter<CarColorSelectionAdapter.ChooseReasonViewHolder>() {
    inner class ChooseReasonViewHolder(private var binding: ItemDisplayColorCircleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // The row reads its item through layoutPosition rather than the position argument,
            // which is why onBindViewHolder passes nothing to bind.
            val item = colorList[layoutPosition] ?: return
            // When the hex code yields null the tint is left untouched, so the row keeps whatever
            // tint it already had.
            item.hexCode.safeParseColor()?.let {
                binding.ivCarColrOnly.backgroundTintList =
                    ColorStateList.valueOf(it.toInt())
            }
            binding.ivCarSelectionColrOnly
                .makeVisibleIf(item.click)
            binding.ivCarSelectionColrOnly.background=
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_circle_car_color)
            // The listener receives only the clicked view, so the color model reaches it through
            // this tag.
            binding.clVariantColorOnly.setTag(R.id.click, item)
            binding.clVariantColorOnly.setOnClickListener(this)

        }

        override fun onClick(v: View?) {

            onClickListener.onClick(v)
        }


    }


    override fun onBindViewHolder(holder: ChooseReasonViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseReasonViewHolder {
        return ChooseReasonViewHolder(
            ItemDisplayColorCircleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    fun getOnClickListener(): View.OnClickListener = onClickListener

    @SuppressLint
    fun updateColorList(str: String) {
        colorList.forEach {
            it?.click= false
        }
         // A null name is compared as empty text. Only the first match is marked, and with no
         // match every flag stays false.
         colorList.firstOrNull { it.name?:"" == str }?.click= true

        notifyDataSetChanged()

    }

}
