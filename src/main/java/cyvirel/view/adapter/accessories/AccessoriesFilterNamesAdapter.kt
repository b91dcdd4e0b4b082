/*
 * Shows a nullable list of FilterModel entries as tappable name tabs and keeps one of them
 * selected. A tap clears every selected model, marks the tapped one, repaints the affected rows,
 * then passes the clicked view to the shared listener with the model stored under TAG_POSITION. A
 * selected row gets a white background and a bold font, and its end divider is hidden; other rows
 * get a grey background, a medium font and a visible divider. The selection flag lives on the
 * models themselves, so the caller's list reflects each change.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemFilterNameBinding
import cyvirel.view.model.subcat.FilterModel

class AccessoriesFilterNamesAdapter(
    private val filterList: List<FilterModel>?,
    val listener: View.OnClickListener
) :
    RecyclerView.Adapter<AccessoriesFilterNamesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterNameBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so bind never runs for it.
        return filterList?.size ?: 0
    }

    inner class ViewHolder(private val binding: ItemFilterNameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (filterList != null) {
                // A null result skips binding, so the row's views keep whatever they last showed.
                safeGetOrNull(filterList, position)?.let { model ->
                    binding.tvFilterName.text = model.displayName
                    if (model.isSelected) {
                        binding.vDividerEnd.visibility = View.GONE
                        binding.tvFilterName.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.white
                            )
                        )
                        binding.tvFilterName.typeface = ResourcesCompat.getFont(
                            binding.root.context,
                            R.font.inter_bold
                        )
                    } else {
                        binding.vDividerEnd.visibility = View.VISIBLE
                        binding.tvFilterName.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.divider_grey_D0D0D0
                            )
                        )
                        binding.tvFilterName.typeface = ResourcesCompat.getFont(
                            binding.root.context,
                            R.font.inter_medium
                        )
                    }

                    binding.tvFilterName.setOnClickListener {
                        // Clearing every selected model, the tapped one included, before marking
                        // the new one leaves exactly one selected entry; each cleared model's
                        // index is found with indexOf so its row is redrawn unselected.
                        filterList.filter { it?.isSelected == true }.forEach {
                            it?.run {
                                isSelected = false
                            }
                            notifyItemChanged(filterList.indexOf(it))
                        }
                        // The tag is set before the listener runs so that the listener can read
                        // the chosen model back from the clicked view.
                        it.setTag(R.id.TAG_POSITION, model)
                        model.isSelected = true
                        // position is the value captured when this row was bound, not read again
                        // at click time.
                        notifyItemChanged(position)
                        listener.onClick(it)
                    }
                }
            }
        }

    }
}
