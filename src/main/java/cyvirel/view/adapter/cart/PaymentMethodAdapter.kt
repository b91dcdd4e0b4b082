/*
 * Shows a list of payment headers, each bound into a LayoutPaymentHeaderBinding row; every view
 * type inflates that same layout. A header with sub-items hosts a nested grid driven by
 * GridListPaymentMethodAdapter, while a header without sub-items acts as a radio option itself.
 * updateItemAt changes isSelected on the header or on one nested item, then calls
 * notifyItemChanged with a payload. The payload overload of onBindViewHolder then either redraws
 * the header's radio icon or forwards the change to the nested adapter, so the row is not fully
 * rebound. Clicks reach the supplied listener, and the clicked view carries tags with the payload,
 * position and model.
 */
package cyvirel.view.adapter.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setActiveState
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutPaymentHeaderBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.cart.PaymentHeaderModel

/**
 * The listener receives clicks from headers without sub-items, and it is passed down to the nested
 * grid adapters of enabled headers.
 */
class PaymentMethodAdapter(val listener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * addAllData replaces this list as a whole and stores the reference it is given. updateItemAt
     * changes its elements in place, so list indexes must match adapter positions.
     */
    private var dataList: ArrayList<out PaymentHeaderModel?> = ArrayList()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind: the base three-argument version calls the
        // two-argument onBindViewHolder.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is PaymentHeaderViewHolder -> {
                    // Only the first payload picks the path. A bare SelectedState comes from
                    // updateItemAt with position -1, which is a header-level change; otherwise
                    // every payload is cast as a nested-item payload.
                    if (payloads[0] is SelectedState) {
                        // Selected and Released fall to else and leave the header icon unchanged.
                        when (payloads[0] as SelectedState) {
                            SelectedState.ListSelected -> {
                                holder.binding.ivRBPaymentHeaderLPCPF.background = ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_radiobox_selected
                                )
                            }
                            SelectedState.ListReleased -> {
                                holder.binding.ivRBPaymentHeaderLPCPF.background = ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_radiobox_unslected
                                )
                            }
                            else -> Unit
                        }
                    } else {
                        // Each queued payload refreshes one nested row. For example,
                        // PaymentMethodAdapterPayload(2, Selected) calls notifyItemChanged(2,
                        // Selected) on the nested adapter.
                        for (payload in payloads) {
                            payload as PaymentMethodAdapterPayload
                            (holder.binding as LayoutPaymentHeaderBinding).rvPaymentMethodLPCPF.adapter?.notifyItemChanged(
                                payload.position,
                                payload.selectedState
                            )
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Only PaymentHeaderViewHolder is ever created, so every row binds through bind().
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PaymentMethodAdapter.PaymentHeaderViewHolder -> {
                holder.bind()
            }
        }

    }

    /**
     * The list is not copied, so later changes to the caller's list show up here. Every row is
     * redrawn.
     */
    @SuppressLint
    fun addAllData(dataList: ArrayList<out PaymentHeaderModel?>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns 1 when isHeader is true and 0 otherwise, including for null entries.
     * onCreateViewHolder ignores this value.
     */
    override fun getItemViewType(position: Int): Int {
        return with(dataList[position]) {
            if (this?.isHeader == true) {
                1
            } else {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaymentHeaderViewHolder(
            LayoutPaymentHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * A payload position of -1 targets the header itself; any other value indexes into that
     * header's array. updateItemAt(3, Payload(-1, ListSelected)) sets dataList[3].isSelected to
     * true. updateItemAt(3, Payload(1, Selected)) sets array[1].isSelected to true on the same
     * header.
     */
    fun updateItemAt(position: Int, payload: PaymentMethodAdapterPayload) {
        if (payload.position == -1) {
            // Here Selected and Released both reach else and give false.
            dataList[position]?.isSelected = when (payload.selectedState) {
                SelectedState.ListSelected -> {
                    true
                }
                SelectedState.ListReleased -> {
                    false
                }
                else -> {
                    false
                }
            }
            // Sending the bare state makes the payload bind take its SelectedState branch and swap
            // only the radio icon.
            notifyItemChanged(position, payload.selectedState)
        } else {
            // The safe calls skip the update when the header or its array is null, but the row is
            // still notified.
            dataList[position]?.array?.get(payload.position)?.isSelected = when (payload.selectedState) {

                    SelectedState.ListSelected -> {
                        true
                    }
                    SelectedState.ListReleased -> {
                        false
                    }
                    SelectedState.Selected -> {
                        true
                    }
                    SelectedState.Released -> {
                        false
                    }
                }


            // Sending the whole payload makes the payload bind forward it to the nested adapter.
            notifyItemChanged(position, payload)
        }
    }

    /**
     * Declared inner so it can read the outer dataList and listener.
     */
    inner class PaymentHeaderViewHolder(val binding: LayoutPaymentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // The adapter position indexes dataList. A null entry leaves the recycled views
            // showing whatever an earlier binding set.
            dataList[layoutPosition]?.let {

                binding.tvPaymentHeaderLPCPF.text = it.name
                ImageLoader.setImageRound(it.imageName ?: "", binding.tvPaymentImageLPCPF)

                // Headers without sub-items act as a selectable radio option themselves
                if ((it.array?.size ?: 0) < 1) {

                    // Resets the dimming, because a recycled view may have been set to 0.5 by a
                    // disabled item.
                    binding.clHeaderLPCF.alpha = 1f

                    binding.ivRBPaymentHeaderLPCPF.makeVisible()
                    if (it.isSelected) {
                        binding.ivRBPaymentHeaderLPCPF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_radiobox_selected)
                    } else {
                        binding.ivRBPaymentHeaderLPCPF.background =
                            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_radiobox_unslected)
                    }

                    if (it.isDisable == true && (it.array?.size ?: 0) == 0) {
                        binding.clHeaderLPCF.alpha = 0.5f
                        binding.clHeaderLPCF.isEnabled = false
                        binding.clHeaderLPCF.isClickable = false
                        binding.clHeaderLPCF.setOnClickListener(null)
                    } else {
                        binding.clHeaderLPCF.isEnabled = true
                        // The clicked view carries three tags for the listener to read: key_data
                        // holds a header-level ListSelected payload, key_pos holds this position
                        // and key_list holds the model.
                        binding.clHeaderLPCF.setTag(
                            R.id.key_data,
                            PaymentMethodAdapterPayload(
                                -1,
                                SelectedState.ListSelected
                            )
                        )
                        binding.clHeaderLPCF.setTag(R.id.key_pos, layoutPosition)
                        binding.clHeaderLPCF.setTag(R.id.key_list, it)
                        binding.clHeaderLPCF.setOnClickListener(this)
                    }
                } else {
                    // The header's own radio is hidden and its clicks are dropped, because
                    // selection happens in the nested grid.
                    binding.ivRBPaymentHeaderLPCPF.makeGone()
                    binding.clHeaderLPCF.alpha = 1f
                    binding.clHeaderLPCF.isEnabled = true
                    binding.clHeaderLPCF.setOnClickListener(null)
                }
                /*coupon text*/
                binding.clCouponMessageLPCPF.makeGone()
                /*header view*/
                if ((it.header_text ?: "").isNotEmpty()) {
                    binding.cvParentPaymentHeaderViewLPCPF.makeVisible()
                    binding.ivPaymentHeaderViewTextLPCPF.text = it.header_text ?: ""
                    ImageLoader.setImageRound(
                        it.headerIcon ?: "",
                        binding.ivPaymentHeaderViewImageLPCPF
                    )
                } else {
                    binding.cvParentPaymentHeaderViewLPCPF.makeGone()
                }

                /*offer and down time text*/
                if (it.isOffer) {
                    // If isOffer is true but offerDetails is null, the whole offer and downtime
                    // row is hidden.
                    it.offerDetails?.let { offerDetail ->
                        binding.tvDownTimeLPCPF.makeVisible()
                        binding.llDownAndOfferViewLPCPF.makeVisible()
                        binding.cvOfferLPCPF.makeVisible()
                        binding.tvOfferLPCPF.text = offerDetail.offerTitle
                        binding.tvDownTimeLPCPF.text = offerDetail.offerText ?: ""

                        binding.tvDownTimeLPCPF.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.swatch7
                            )
                        )
                    } ?: binding.llDownAndOfferViewLPCPF.makeGone()
                } else {
                    // Downtime text is shown only for headers that are not offers, and it uses a
                    // different colour from offer text.
                    if ((it.downtime_text ?: "").isNotEmpty()) {
                        binding.tvDownTimeLPCPF.makeVisible()
                        binding.llDownAndOfferViewLPCPF.makeVisible()
                        binding.cvOfferLPCPF.makeGone()

                        binding.tvDownTimeLPCPF.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.CamelToeToe
                            )
                        )

                        binding.tvDownTimeLPCPF.text = (it.downtime_text ?: "").trim()
                    } else {
                        binding.llDownAndOfferViewLPCPF.makeGone()
                    }
                }

                /*main list*/

                binding.rvPaymentMethodLPCPF.setActiveState(it.is_enabled)
                // A null array hides the grid; an empty array is hidden further down.
                if (it.array == null) binding.rvPaymentMethodLPCPF.makeGone()
                it.array?.let { array ->
                    if (array.isNotEmpty()) {
                        // The grid string becomes the span count, and null or empty gives 1. For
                        // example, "2" gives two columns and passes true as the multi-column flag.
                        val spanCount: Int = if ((it.grid ?: "1").isNotEmpty())
                            (it.grid ?: "1").toInt() else 1
                        // A new layout manager and a new nested adapter are made on every bind.
                        binding.rvPaymentMethodLPCPF?.let { rv ->
                            rv.makeVisible()
                            rv.layoutManager =
                                GridLayoutManager(binding.root.context, spanCount)

                            // A header whose is_enabled is false gives its nested adapter no
                            // listener.
                            rv.adapter = GridListPaymentMethodAdapter(
                                if (it.is_enabled) this@PaymentMethodAdapter.listener else null,
                                array,
                                spanCount > 1,
                                layoutPosition,
                                it.isDisable ?: false
                            )
                        }
                    } else {
                        binding.rvPaymentMethodLPCPF.makeGone()
                    }
                }
                // This runs after the offer and downtime block, so for a disabled header with text
                // it overwrites the text and colour set there.
                if (it.is_enabled.not() && it.text?.isNotBlank() == true) {
                    binding.tvDownTimeLPCPF.makeVisible()
                    binding.llDownAndOfferViewLPCPF.makeVisible()
                    binding.tvDownTimeLPCPF.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.CamelToeToe
                        )
                    )
                    binding.tvDownTimeLPCPF.text = (it.text ?: "").trim()
                }

                if ((it.reason ?: "").isNotEmpty()) {
                    // Inside this branch the condition is already true, so this call always makes
                    // the view visible.
                    binding.tvReasonMessageLPCPF.makeVisibleIf(it.reason?.isNotEmpty() ?: false)
                    binding.tvReasonMessageLPCPF.text = it.reason ?: ""
                } else {
                    binding.tvReasonMessageLPCPF.makeGone()
                }
            }

        }

        /**
         * Header clicks reach the outer listener with the clicked view, whose tags carry the
         * selection data.
         */
        override fun onClick(view: View?) {
            listener.onClick(view)
        }

    }

}
