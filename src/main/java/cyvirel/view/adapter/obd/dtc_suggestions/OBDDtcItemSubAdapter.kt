/*
 * Lists DTC codes as selectable chips, one per list entry. Each bound chip is styled from the
 * item's isClicked flag: red for error DTCs and blue otherwise when selected, grey when not. A tap
 * stores the chip's position and item in view tags before forwarding the view to the listener. The
 * adapter never changes isClicked itself, and getDtcItemList returns the list it reads from.
 */
package cyvirel.view.adapter.obd.dtc_suggestions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.CardDtcErrorCodeBinding
import cyvirel.view.model.obd.ObdDtcDataModel

class OBDDtcItemSubAdapter(
    val listener: View.OnClickListener?,
    private var dtcItemList: List<ObdDtcDataModel?>?,
    val isErrorInDtc: Boolean?
) :
    RecyclerView.Adapter<OBDDtcItemSubAdapter.OBDDtcItemViewHolder>() {

    inner class OBDDtcItemViewHolder(private val itemErrorCodeBinding: CardDtcErrorCodeBinding) :
        RecyclerView.ViewHolder(itemErrorCodeBinding.root) {


        @SuppressLint("UseCompatLoadingForColorStateLists")
        private fun setSelectedState(
            binding: CardDtcErrorCodeBinding,
            clicked: Boolean,
            isErrorInDtc: Boolean?
        ) {
            // The unselected look ignores isErrorInDtc; the selected look switches on it, with
            // null treated like false.
            when (clicked) {
                true -> {
                    if (isErrorInDtc == true) {
                        binding.tvDtcErrorCode.setTextColor(
                            binding.root.context.getColor(R.color.white)
                        )
                        binding.tvDtcErrorCode.background = ContextCompat.getDrawable(
                            binding.root.context, R.drawable.rectangle_solid_red_corner_5dp
                        )
                    } else {
                        binding.tvDtcErrorCode.setTextColor(
                            binding.root.context.getColor(R.color.blue_005ff8)
                        )
                        binding.tvDtcErrorCode.background = ContextCompat.getDrawable(
                            binding.root.context, R.drawable.rectangle_solid_blue_corner_5dp
                        )
                    }
                }

                false -> {
                    binding.tvDtcErrorCode.setTextColor(
                        binding.root.context.getColor(R.color.error_code_unselected)
                    )
                    binding.tvDtcErrorCode.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.rectangle_solid_f7f7f7_corner_5dp
                    )
                }
            }
        }

        fun bind() {
            // Reads the row by layoutPosition rather than the position passed to onBindViewHolder;
            // a null entry leaves the recycled view with its previous text, colors and click
            // listener.
            dtcItemList?.get(layoutPosition)?.also { item ->
                setSelectedState(itemErrorCodeBinding, item.isClicked, isErrorInDtc)
                itemErrorCodeBinding.tvDtcErrorCode.text = item.dtcCode
                itemErrorCodeBinding.tvDtcErrorCode.setOnClickListener { view ->
                    view.setTag(R.id.position, layoutPosition)
                    view.setTag(R.id.tag_dtc_item, item)
                    listener?.onClick(view)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: OBDDtcItemViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDDtcItemViewHolder {
        val binding = CardDtcErrorCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OBDDtcItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so bind never runs against it.
        return dtcItemList?.size ?: 0
    }

    /**
     * Returns the same list reference the adapter reads, so changes to its items show up on the
     * next bind.
     */
    fun getDtcItemList() = dtcItemList
}
