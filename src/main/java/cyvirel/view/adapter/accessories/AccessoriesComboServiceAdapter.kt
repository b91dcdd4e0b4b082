/*
 * Feeds a horizontally endless strip of combo images. It reports Int.MAX_VALUE items and maps each
 * layout position onto the list by modulo, so the data repeats without end. Each bound view stores
 * its data item and its wrapped index as tags, and clicks go to the listener given at
 * construction. updateData swaps in a new list and redraws everything.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCombosBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.GenericListAndDetailModel

import java.util.ArrayList

class AccessoriesComboServiceAdapter(
    val onClickListener: View.OnClickListener?,
    list: ArrayList<GenericListAndDetailModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<GenericListAndDetailModel> = list
        private set

    // Endless carousel: positions wrap around the data in bind()
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * The position argument is ignored; bind works from the holder's layoutPosition instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AccessoriesComboServiceHolder).bind()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccessoriesComboServiceHolder(ItemCombosBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))
    }

    @SuppressLint
    fun updateData(list: ArrayList<GenericListAndDetailModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class AccessoriesComboServiceHolder(private val binding: ItemCombosBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {

            // With an empty list, rows are still counted but left unbound; returning here avoids a
            // modulo by zero.
            if (list.isEmpty()) return
            // With three combos, layout position 7 maps to 7 % 3 = 1, the second combo.
            list[layoutPosition % list.size]?.let {
                ImageLoader.setImageWithBlank(it.comboImage.orEmpty(), binding.ivComboIPC)
                binding.clComboLayout.setTag(R.id.key_data_item, it)
                // The wrapped index is stored here, so a click listener sees 1 rather than the raw
                // position 7.
                binding.clComboLayout.setTag(R.id.key_position, layoutPosition % list.size)
                binding.groupExtraComboInfoIPC.setVisibilityOnCondition(!it.comboBottomText.isNullOrEmpty())
                binding.tvComboTextIPC.text = it.comboBottomText
                binding.clComboLayout.setOnClickListener(this@AccessoriesComboServiceHolder)
            }
        }

        override fun onClick(v: View?) {
            // Passes the clicked view through unchanged; the listener reads the data item and
            // index from its tags.
            onClickListener?.onClick(v)

        }


    }
}
