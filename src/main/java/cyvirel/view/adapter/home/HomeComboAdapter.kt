/*
 * Presents combo offers as an endlessly repeating horizontal list. The adapter claims
 * Int.MAX_VALUE rows, and each row picks its model by position modulo the list size, so the
 * entries cycle. Each cell loads the combo image and tags its layout with the model and its real
 * index. It shows the bottom-text group only when that text is present, and sends taps to the
 * optional listener.
 */
package cyvirel.view.adapter.home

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

class HomeComboAdapter(val onClickListener: View.OnClickListener?, list: ArrayList<GenericListAndDetailModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<GenericListAndDetailModel> = list
        private set

    /**
     * The count never depends on the list, so even an empty list reports Int.MAX_VALUE rows.
     * bind() leaves those rows untouched.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeComboServiceHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val b = ItemCombosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeComboServiceHolder(b)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<GenericListAndDetailModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class HomeComboServiceHolder(private val binding: ItemCombosBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // This guard also keeps the modulo below from dividing by zero.
            if (list.isNotEmpty()) {
                // The modulo maps a virtual row to a real entry. With 3 combos, row 7 shows index
                // 7 % 3 = 1.
                val model = list[layoutPosition % list.size]
                model?.let {
                    ImageLoader.setImageWithBlank(model.comboImage ?: "", binding.ivComboIPC)
                    binding.clComboLayout.setTag(R.id.tv_item_selected_data, model)
                    // The stored position is the real index, so a click handler sees 0 to size-1
                    // rather than the huge virtual row number.
                    binding.clComboLayout.setTag(R.id.clLayoutComboPosition, layoutPosition % list.size)
                    binding.groupExtraComboInfoIPC.setVisibilityOnCondition(
                        !model.comboBottomText.isNullOrEmpty()
                    )
                    // The text is set even when the group is hidden, so a reused cell never keeps
                    // an older combo's text.
                    binding.tvComboTextIPC.text = model.comboBottomText
                    binding.clComboLayout.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            onClickListener?.onClick(v)
        }

    }


}
