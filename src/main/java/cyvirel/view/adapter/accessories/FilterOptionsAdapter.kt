/*
 * Shows filter options as rows with a checkbox icon in multi-select mode or a radio icon in
 * single-select mode. Tapping a row flips `isSelected` on the `FilterOption` in place. In
 * single-select mode it first clears any other selected option. It then hands the row view, tagged
 * with the option name and the whole current list, to the outer listener. `isMultiSelect` is read
 * at bind and click time, so changing it affects both the icons and the clearing rule. Two options
 * count as the same row when their display names match.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemFilterRadioBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.FilterOption

class FilterOptionsAdapter(
    val listener: View.OnClickListener?,
    isMultiSelect: Boolean
) : ListAdapter<FilterOption, FilterOptionsAdapter.FilterOptionsViewHolder>(
    FilterOptionsDiffUtil()
) {

    /**
     * Rows already on screen keep their old checkbox or radio icons after a change until they are
     * rebound, because nothing here notifies the adapter. The clearing rule in the click handler
     * uses the new value at once.
     */
    var isMultiSelect = isMultiSelect
        private set

    inner class FilterOptionsViewHolder(private val itemFilterRadioBinding: ItemFilterRadioBinding) :
        RecyclerView.ViewHolder(itemFilterRadioBinding.root), View.OnClickListener {

        /**
         * Chooses one of four icons: the checkbox pair in multi-select mode, the radio pair
         * otherwise. For example, single-select with `isSelected` true gives `ic_radio_on`.
         */
        private fun getSelectionDrawable(context: Context, isSelected: Boolean): Drawable? {
            val drawable : Int
            if (isMultiSelect) {
                drawable = if (isSelected)
                    R.drawable.ic_checkbox_checked
                else
                    R.drawable.ic_checkbox_unchecked
            } else {
                drawable = if (isSelected)
                    R.drawable.ic_radio_on
                else
                    R.drawable.ic_radio_off
            }
            return ContextCompat.getDrawable(context, drawable)
        }

        /**
         * Called at bind and again right after a tap, so the tapped row updates its icon and tint
         * without waiting for a rebind. The tint is `accent_light` when selected and `grey_medium`
         * otherwise.
         */
        private fun setSelectedState(
            binding: ItemFilterRadioBinding,
            filterOption: FilterOption,
        ) {
            binding.ivOptionIFR.also {
                ImageLoader.loadDrawable(
                    getSelectionDrawable(binding.root.context, filterOption.isSelected), it
                )
                it.imageTintList = ContextCompat.getColorStateList(
                    it.context,
                    if (filterOption.isSelected) R.color.accent_light else R.color.grey_medium
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val filterOption = getItem(position) ?: return
            with(itemFilterRadioBinding) {
                setSelectedState(this, filterOption)
                tvOptionIFR.text = filterOption.optionDisplayName
                // Replaced on every bind, so a recycled row's lambda always captures the option it
                // currently shows.
                clOptionsIFR.setOnClickListener {
                    // In single-select mode, clear any other selected option first
                    if (!isMultiSelect) {
                        // The search skips the tapped option itself. So tapping an option that is
                        // already selected in single-select mode finds nothing to clear and simply
                        // toggles it off.
                        val prevSelected = currentList.find { item ->
                            item != null && item.isSelected && item != filterOption
                        }
                        if (prevSelected != null) {
                            prevSelected.isSelected = false
                            // Rebinds the previously selected row so its icon shows the cleared
                            // state.
                            notifyItemChanged(
                                currentList.indexOf(prevSelected)
                            )
                        }
                    }
                    // Set before the toggle so the listener can read which option was tapped from
                    // `R.id.tag_value_id`.
                    it.setTag(
                        R.id.tag_value_id,
                        filterOption.optionDisplayName
                    )
                    // Mutates the item held in `currentList`, so the list attached in `onClick`
                    // already carries the new selection state.
                    filterOption.isSelected = !filterOption.isSelected
                    setSelectedState(this, filterOption)
                    // Called directly with the row view rather than registered as a listener, so
                    // forwarding happens only after the selection has changed.
                    onClick(it)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.also {
                v.setTag(R.id.tag_data, currentList)
                listener?.onClick(v)
            }
        }

    }

    class FilterOptionsDiffUtil : DiffUtil.ItemCallback<FilterOption>() {

        /**
         * Identity is the display name alone; contents are compared with `equals`.
         */
        override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean =
            oldItem.optionDisplayName == newItem.optionDisplayName

        override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean =
            oldItem == newItem
    }

    fun updateMultiSelection(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    /**
     * Inflated against the parent with attachToRoot false, so the row gets the parent's layout
     * params while `RecyclerView` attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterOptionsViewHolder(
            ItemFilterRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FilterOptionsViewHolder, position: Int) {
        holder.bind(position)
    }

}
