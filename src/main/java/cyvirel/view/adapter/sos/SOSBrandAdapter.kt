/*
 * Lists brands as single-choice radio buttons that sit in separate rows. Three pieces of state
 * track the selection and must stay in step: selectedPosition, each model's isSelected flag, and
 * lastSelectedView. The check listener, set once per holder, unchecks the previous button and
 * moves the flags and the index. It then tags the button with its model and notifies the outer
 * listener. bind restores the checked state from selectedPosition when rows are recycled, and
 * updateData replaces the list and the selection together.
 */
package cyvirel.view.adapter.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.SosBrandItemBinding
import cyvirel.view.model.sos.SOSBrandItemModel

class SOSBrandAdapter(
    private val onClickListener: View.OnClickListener,
    private var brandList: ArrayList<SOSBrandItemModel>?,
    private var selectedPosition: Int?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the button checked last, so the next check can uncheck it by hand.
     */
    private var lastSelectedView: AppCompatRadioButton? = null

    override fun getItemCount(): Int = brandList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SOSBrandItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SosBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SOSBrandItemViewHolder(binding)
    }

    fun updateData(brandList: ArrayList<SOSBrandItemModel>?, selectedPosition: Int?) {
        this.selectedPosition = selectedPosition
        this.brandList = brandList
        notifyDataSetChanged()
    }

    inner class SOSBrandItemViewHolder(private val binding: SosBrandItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding) {
                // The listener acts only on a change to checked, and a change made from code in
                // bind reaches it as well as a tap does.
                rbBrandItemSBA.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        lastSelectedView?.apply {
                            this.isChecked = false
                        }
                        lastSelectedView = buttonView as? AppCompatRadioButton
                        lastSelectedView?.isChecked = true
                        // The old index's flag is cleared before the new one is set, so when both
                        // indices are equal the flag ends up true.
                        if (selectedPosition != null) {
                            val index = selectedPosition!!
                            brandList?.get(index)?.isSelected = false
                        }
                        brandList?.get(layoutPosition)?.isSelected = true
                        selectedPosition = layoutPosition
                        // For example, checking the third row sets selectedPosition to 2 and tags
                        // the button with brandList[2] under tag_ten, where the listener can read
                        // it.
                        buttonView.setTag(
                            R.id.tag_ten,
                            if (brandList != null) brandList!![layoutPosition] else null
                        )
                        onClickListener.onClick(buttonView)
                    }
                }
            }
        }

        fun bind() {
            brandList?.let { list ->
                val model = list[layoutPosition]
                model?.let {
                    binding.rbBrandItemSBA.text = it.brand
                    // The flag is recomputed from selectedPosition so a recycled holder shows the
                    // right state, and the checked row also becomes lastSelectedView.
                    it.isSelected = selectedPosition != null && selectedPosition == layoutPosition
                    if (it.isSelected) {
                        lastSelectedView = binding.rbBrandItemSBA
                        binding.rbBrandItemSBA.isChecked = true
                    } else {
                        binding.rbBrandItemSBA.isChecked = false
                    }
                }
            }
        }
    }
}
