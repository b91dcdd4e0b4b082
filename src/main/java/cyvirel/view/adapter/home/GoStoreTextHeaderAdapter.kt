/*
 * Shows a single styled text header row in a RecyclerView, taking its text from the adapter's
 * mutable text property at bind time. onCreateViewHolder inflates the text-only layout into an
 * OfferViewHolder, and onBindViewHolder hands that holder to bind, which applies text, colour,
 * size and padding; isHeight only changes the top padding.
 */
package cyvirel.view.adapter.home

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.getDimensionSize
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemTextOnlyBinding

class GoStoreTextHeaderAdapter(
    var text: String,
    private var isHeight: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is fixed at one row whatever the text holds, so an empty string still yields an
     * empty header row rather than no row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds OfferViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = ItemTextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(itemView)
    }

    inner class OfferViewHolder(private val binding: ItemTextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * bind view, setting header text, colour, size and padding
         */
        fun bind() {
            binding.tvAmcPrimeSOS.apply {
                // Read from the adapter on each bind, so a new value of text shows only after the
                // row is bound again.
                text = this@GoStoreTextHeaderAdapter.text
                setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        cyvirel.retail.R.color.gm_purple
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // Top padding is dp_6 when isHeight is true and dp_1 otherwise; start, end and
                // bottom use dp_21, dp_1 and dp_8 in every case.
                setPadding(
                    binding.root.context.getDimensionSize(
                        cyvirel.retail.R.dimen.dp_21
                    ),
                    if (isHeight) binding.root.context.getDimensionSize(
                        R.dimen.dp_6
                    ) else binding.root.context.getDimensionSize(R.dimen.dp_1),
                    binding.root.context.getDimensionSize(
                        R.dimen.dp_1
                    ),
                    binding.root.context.getDimensionSize(
                        R.dimen.dp_8
                    )
                )
            }
        }
    }
}
