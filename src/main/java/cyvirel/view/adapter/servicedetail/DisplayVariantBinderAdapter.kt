/*
 * Shows one variant group as a single row: a header plus a horizontal list of the group's options
 * drawn by DisplayVariantAdapter. addAllData stores the group model and makes the adapter report
 * one row. Each bind then rebuilds the header and creates a fresh inner adapter from the stored
 * model. The click listener is handed through unchanged to every option, and hasTopDivider only
 * toggles the divider line.
 */
package cyvirel.view.adapter.servicedetail

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemServiceInclusionsWrapperBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.accessories.AccessoriesDisplayVariationModel

class DisplayVariantBinderAdapter(
    val onClickListener: View.OnClickListener,
    val hasTopDivider: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The group model; it stays null until addAllData receives a value.
     */
    private var dataList:AccessoriesDisplayVariationModel?=null
    /**
     * Row count, which is either 0 or 1.
     */
    private var size = 0

    @SuppressLint
    fun addAllData(dataList: AccessoriesDisplayVariationModel?) {
        this.dataList = dataList
        // Only a non-null model sets one row and refreshes. A null argument stores null without
        // notifying, and size keeps its earlier value; a later bind then skips all view updates
        // through dataList?.let.
        if (dataList!=null) {
            size = 1
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds DisplayVariantItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DisplayVariantItemViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemServiceInclusionsWrapperBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DisplayVariantItemViewHolder(binding)

    }

    inner class DisplayVariantItemViewHolder(private val binding: ItemServiceInclusionsWrapperBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            dataList?.let { model->
                binding.topViewWhatsApp.makeGone()
                binding.line.makeVisibleIf(hasTopDivider)
                // The plain title is set first; the displayType 2 branch below may overwrite it
                // with a two-colour header.
                binding.tvWhatsIncludeHeader.text= model.title?:""
                binding.tvWhatsIncludeHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvWhatsIncludeHeader.setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColorSecondary))

                // For displayType 2, the header also names the first variant whose isSelected is
                // "1". Example: title "Color" with selected "Red" gives headerStart "Color : " (8
                // chars) and headerFinal "Color :  Red" (12 chars). The range 8 to 12 passed to
                // setColorSpannable covers " Red" and leaves the title in the base colour.
                if (model.displayType==2) {
                    model.variants?.let {list->
                        val selectedNames=list.filter { updateSelection->updateSelection.isSelected == "1" }
                        if (selectedNames.isNotEmpty()){
                            val headerStart=model.title.orEmpty()+" : "
                            val headerFinal=headerStart+" "+(selectedNames[0]?.name?:"")
                            binding.tvWhatsIncludeHeader.text = Utils.setColorSpannable(
                                ContextCompat.getColor(binding.root.context, R.color.textColorTertiary),
                                headerFinal,
                                headerStart.length,
                                headerFinal.length,
                            )
                        }
                    }
                }

                binding.rvWhatsInclude?.let { rvWhatsInclude->
                    rvWhatsInclude.adapter
                    // A new layout manager and inner adapter are built on every bind, so each
                    // rebind starts the inner list from a fresh state.
                    rvWhatsInclude.layoutManager =LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                    // displayType picks the inner layout: null falls back to 1 (text chips), and 2
                    // or any other value gives image tiles. mappingKey becomes the click_title tag
                    // on each option.
                    val itemClick=DisplayVariantAdapter(model.mappingKey.orEmpty(),model.displayType?:1,onClickListener)
                    itemClick.update1(model.variants.orEmpty())
                    rvWhatsInclude.adapter =itemClick


                }
            }
        }
    }

}
