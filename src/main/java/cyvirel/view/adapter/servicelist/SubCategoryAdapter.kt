/*
 * Shows sub-category chips in a list, with the selected chip highlighted. The constructor flag
 * picks one of two item layouts for the whole list. Each holder's bind reads its model from the
 * shared dataList at its layout position and styles the row from the model's isSelected. It then
 * stores the model and the position as view tags and sends clicks to the single listener.
 * updateList rewrites isSelected across dataList so only the given position stays selected, then
 * redraws every row.
 */
package cyvirel.view.adapter.servicelist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSubCatBinding
import cyvirel.retail.databinding.ItemSubCatImageBinding
import cyvirel.retail.utils.HtmlCompat
import cyvirel.view.model.subcat.ServiceSubCategoryModel

/**
 * dataList is read directly by both holders at bind time and is changed in place by updateList, so
 * any outside change to it shows only after a notify call.
 */
class SubCategoryAdapter(
    private val listener: View.OnClickListener,
    val dataList: ArrayList<ServiceSubCategoryModel>,
    private val isWithImage: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Uses the image layout but hides ivSubCatISSF on every bind, so only the name is shown. A
     * null name is turned into an empty string before it goes through HtmlCompat.fromHtml.
     */
    inner class SubCategoryImageViewHolder(private val binding: ItemSubCatImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            dataList[layoutPosition]?.apply {
                makeGone(binding.ivSubCatISSF)
                binding.tvSubCatTextISSF.text =
                    HtmlCompat.fromHtml(this.name.orEmpty())
                // Both branches set the background and the text color because recycled views keep
                // the styling of the item they last showed. Setting only the selected case would
                // leave stale highlighting on reused rows.
                if (this.isSelected) {
                    binding.clSubCatISSF.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_sub_category_selected)
                    binding.tvSubCatTextISSF.setTextColor(
                        binding.root.context.getColor(
                            R.color.text_on_selected_chip
                        )
                    )
                } else {
                    binding.clSubCatISSF.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_sub_category_unselected
                    )
                    binding.tvSubCatTextISSF.setTextColor(
                        binding.root.context.getColor(
                            R.color.text_option_default
                        )
                    )
                }
                // The click listener reads the model and its position back from these tags
                binding.clSubCatISSF.setTag(R.id.ivCatLogoViewTag, dataList[layoutPosition])
                // The position tag is the layout position at bind time. updateList redraws every
                // row, so this tag is rewritten whenever the selection changes.
                binding.clSubCatISSF.setTag(R.id.tvSubCatNameTag, layoutPosition)
                // A new lambda is attached on each bind. It passes the clicked container view, not
                // the model, so the listener has to read the tags to learn which item was tapped.
                binding.clSubCatISSF.setOnClickListener {
                    listener.onClick(it)
                }
            }
        }
    }

    /**
     * Same selection styling as the image holder, but applied to the text view itself. The name is
     * set as plain text with no HTML processing, and the tags and click handler also sit on the
     * text view.
     */
    inner class SubCategoryViewHolder(private val binding: ItemSubCatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            dataList[layoutPosition]?.apply {
                binding.tvSubCatTextISF.text = this.name
                if (this.isSelected) {
                    binding.tvSubCatTextISF.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_sub_category_selected)
                    binding.tvSubCatTextISF.setTextColor(
                        binding.root.context.getColor(
                            R.color.text_on_selected_chip
                        )
                    )
                } else {
                    binding.tvSubCatTextISF.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_sub_category_unselected
                    )
                    binding.tvSubCatTextISF.setTextColor(
                        binding.root.context.getColor(
                            R.color.text_option_default
                        )
                    )
                }
                // The click listener reads the model and its position back from these tags
                binding.tvSubCatTextISF.setTag(R.id.ivCatLogoViewTag, dataList[layoutPosition])
                binding.tvSubCatTextISF.setTag(R.id.tvSubCatNameTag, layoutPosition)
                binding.tvSubCatTextISF.setOnClickListener {
                    listener.onClick(it)
                }
            }
        }
    }

    // 0 = item with image layout, 1 = text-only item
    override fun getItemViewType(position: Int): Int {
        // The type depends only on isWithImage, never on position, so every row in one adapter
        // uses the same layout. For example, isWithImage = false gives type 1 and a
        // SubCategoryViewHolder for every row.
        return if (!isWithImage) 1 else 0
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 falls through to the text-only holder.
        return if (viewType == 0) {
            SubCategoryImageViewHolder(
                ItemSubCatImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            SubCategoryViewHolder(
                ItemSubCatBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubCategoryViewHolder -> holder.bind()
            is SubCategoryImageViewHolder -> holder.bind()
        }
    }

    // Marks only the item at the given position as selected
    @SuppressLint
    fun updateList(position: Int) {
        // Example: with three items and position 1, items 0 and 2 become unselected and item 1
        // becomes selected. A position outside 0 until size leaves no item selected.
        dataList.forEachIndexed { index, serviceSubCategoryModel ->
            serviceSubCategoryModel?.isSelected = position == index
        }
        // A full refresh is used because the styling of any row may change, not just the old and
        // new selection.
        notifyDataSetChanged()
    }

}
