/*
 * Renders a challan screen in one RecyclerView, mixing a search box, a vehicle header with RC
 * details, challan rows, recent searches and a not-found message. Each ChallanItemModel carries
 * its own itemViewType, which picks the holder in onCreateViewHolder. onBindViewHolder then
 * dispatches on the holder class to a bind() that reads itemList at layoutPosition. The search
 * icon and recent-search taps both go to the one clickListener, with the vehicle number stored as
 * a tag under R.id.tv_vehicle_no_rcs. updateData swaps the list and search text and redraws every
 * row.
 */
package cyvirel.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.showGoneAnimation
import cyvirel.network.extension.showVisibleAnimation
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeChallanSearchItemBinding
import cyvirel.retail.databinding.IncludeLayoutChallanCountBinding
import cyvirel.retail.databinding.IncludeNoRcDetailViewBinding
import cyvirel.retail.databinding.IncludeRecentChallanSearchBinding
import cyvirel.retail.databinding.ItemLayoutChallanBinding
import cyvirel.view.model.challan.ChallanDetailModel
import cyvirel.view.model.challan.ChallanItemModel

/**
 * The fields are vars so that updateData can replace them; holders read them live on every bind
 * and click.
 */
class ChallanAdapter(
    private var clickListener: View.OnClickListener?,
    private var itemList: ArrayList<ChallanItemModel>?,
    private var searchText: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // View types for the challan list rows
        const val CHALLAN_SEARCH_VIEW = 100
        const val CHALLAN_COUNT_VIEW = 101
        const val CHALLAN_LIST_VIEW = 102
        const val RECENT_SEARCH_VIEW = 103
        const val RC_DETAIL_NOT_FOUND_VIEW = 104
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // An item with no itemViewType falls back to a challan list row.
        return itemList?.get(position)?.itemViewType ?: CHALLAN_LIST_VIEW
    }

    inner class ChallanRecentSearchViewModel(private var binding: IncludeRecentChallanSearchBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            itemList?.let {
                // Reads by layoutPosition rather than the position given to onBindViewHolder.
                val model = it.get(layoutPosition)
                model.apply {
                    this.recentChallanSearchModel?.apply {
                        // The flag is nullable, so only an explicit true shows the heading.
                        val isRecentSearchView = model.isRecentSearchView == true
                        if (isRecentSearchView) binding.tvRecentSearchTextRCS.visibility = View.VISIBLE
                        else binding.tvRecentSearchTextRCS.visibility = View.GONE

                        if (!this.latest_challan_date.isNullOrEmpty()) {
                            binding.tvChallanDueDateRCS.visibility = android.view.View.VISIBLE
                            binding.tvChallanDueDateRCS.text = this.latest_challan_date
                        } else
                            binding.tvChallanDueDateRCS.visibility = android.view.View.GONE


                        binding.tvVehcileNoRCS.text = this.vehicle_no
                        // A null count becomes 0, which challanCountText renders with the singular
                        // string; 1 does too, while 3 picks the plural.
                        binding.tvChallanCountRCS.text = (this.challan_count ?: 0).challanCountText(binding.root.context)
                        // The holder itself is the listener, so onClick below handles the tap.
                        binding.clRecentSearchRCS.setOnClickListener(this@ChallanRecentSearchViewModel)
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            view?.let {
                // The item is read again at click time, so the tag matches whatever the row shows
                // now.
                val model = itemList?.get(layoutPosition)
                it.setTag(R.id.tv_vehicle_no_rcs, (model?.recentChallanSearchModel?.vehicle_no ?: ""))
                clickListener?.onClick(it)
            }
        }
    }

    inner class ChallanListViewHolder(private var binding: ItemLayoutChallanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The divider flag is read outside the let so it is available inside the nested block.
            val toShowChallanDivider = itemList?.get(layoutPosition)?.toShowChallanDivider
            itemList?.get(layoutPosition)?.let {
                it.challanItem?.let { challanItem ->
                    binding.tvAmountCLA.text = binding.root.context.getString(R.string.price_rupee, challanItem.amount)
                    binding.tvDateCLA.text = challanItem.challanDate
                    binding.tvChallanStatusCLA.text = challanItem.status

                    // An exact, case-sensitive match; any other status, null included, gets
                    // brand_primary.
                    if (challanItem.status == "paid") {
                        binding.tvChallanStatusCLA.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.status_green
                            )
                        )
                    } else {
                        binding.tvChallanStatusCLA.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.brand_primary
                            )
                        )
                    }

                    // Both branches set visibility, so a recycled row never keeps the previous
                    // row's divider.
                    if (toShowChallanDivider == true) {
                        binding.lineTopCLA.visibility = View.VISIBLE
                    } else {
                        binding.lineTopCLA.visibility = View.GONE
                    }
                    binding.tvChallanNumberCLA
                        .apply {
                            this.text = handleEmptyWithNA(challanItem.challanNo)
                        }
                    // Each offence ends with a newline, so ["A", "B"] becomes "A\nB\n". An empty
                    // list gives "". When offences is null, this text is set from a null value.
                    challanItem.offences?.let {
                        var offences = ""
                        for (offenses in it) {
                            offences += "$offenses\n"
                        }
                        binding.tvOffenceCLA
                            .apply {
                                this.text = handleEmptyWithNA(offences)
                            }
                    } ?: run { binding.tvOffenceCLA.text = handleEmptyWithNA(null) }

                    binding.tvChallanLocationCLA.apply {
                        this.text = handleEmptyWithNA(challanItem?.challanLocation)
                    }

                    binding.tvChallanAccusedCLA.apply {
                        this.text = handleEmptyWithNA(challanItem?.violatorName)
                    }
                }
            }
        }
    }

    inner class ChallanCountViewHolder(private var binding: IncludeLayoutChallanCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The header count comes from the size of challanDetailModel.response, not from
            // rcDetails; for example, a response of 3 entries shows the plural text with "3".
            val challanDetailModel: ChallanDetailModel? = itemList?.get(layoutPosition)?.challanDetailModel
            itemList?.get(layoutPosition)?.let {
                it.rcDetails?.let { rc ->
                    binding.tvVechileRgNumberCDF.text = rc.vehicleNumber
                    binding.tvChallanCountCDF.text = (challanDetailModel?.response?.size ?: 0).challanCountText(
                        binding.root.context
                    )
                    // The status line and its heading are always hidden in this header.
                    binding.tvChallanStatusCDF.visibility = View.GONE
                    binding.tvChallanStatusHeadingCDF.visibility = View.GONE
                }
            }
            // Runs on every bind, so any expansion the user toggled is reset to this default when
            // the row is rebound.
            if (challanDetailModel?.isDataFound == true) {
                showRCCollapsedView()
            } else {
                showRCExpandedView()
            }

            itemList?.get(layoutPosition)?.rcDetails?.response?.let {
                binding.tvShowMoreCDF.visibility = View.VISIBLE
                binding.tvOwnerCDF.text = handleEmptyWithNA(it.ownerName)
                binding.tvRegDateCDF.text = handleEmptyWithNA(it.registrationDate)
                binding.tvMakerModelCDF.text = handleEmptyWithNA(it.makerModel)
                binding.tvEngineNumCDF.text = handleEmptyWithNA(it.engineNo)
                binding.tvChessisNumCDF.text = handleEmptyWithNA(it.chassisNo)
                binding.tvFitnessUptoCDF.text = handleEmptyWithNA(it.fitnessUpto)
                binding.tvEmissionNormCDF.text = handleEmptyWithNA(it.fuelNorms)
                binding.tvFuelTypeCDF.text = handleEmptyWithNA(it.fuelType)
                binding.tvInsuranceExpCDF.text = handleEmptyWithNA(it.insuranceUpto)
                binding.tvVehicleClassCDF.text = handleEmptyWithNA(it.vehicleClass)
            } ?: run {
                binding.tvShowMoreCDF.visibility = View.GONE
                // A recycled row keeps the last car's RC texts unless they are cleared here.
                listOf(binding.tvOwnerCDF, binding.tvRegDateCDF, binding.tvMakerModelCDF, binding.tvEngineNumCDF, binding.tvChessisNumCDF,
                    binding.tvFitnessUptoCDF, binding.tvEmissionNormCDF, binding.tvFuelTypeCDF, binding.tvInsuranceExpCDF, binding.tvVehicleClassCDF)
                    .forEach { it.text = handleEmptyWithNA(null) }
            }
            // Toggles between the collapsed and expanded RC details
            binding.tvShowMoreCDF.setOnClickListener {
                // The current button label is the only expanded or collapsed state; no separate
                // flag is kept.
                if (binding.tvShowMoreCDF.text == binding.root.context.getString(R.string.show_more))
                    showRCExpandedView()
                else showRCCollapsedView()
            }
        }

        /**
         * Sets the label to show_less with the less arrow at the end side, then reveals the extra
         * RC panel with an animation.
         */
        private fun showRCExpandedView() {
            binding.tvShowMoreCDF.text =
                binding.root.context.getString(R.string.show_less)
            // Zeros mean no drawable at the start, top and bottom.
            binding.tvShowMoreCDF.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_less,
                0
            )
            binding.clMoreRCDetailCDF.showVisibleAnimation()
        }

        /**
         * Mirror of the expanded view: show_more label, more arrow, and the extra panel hidden
         * with an animation.
         */
        private fun showRCCollapsedView() {
            binding.tvShowMoreCDF.text =
                binding.root.context.getString(R.string.show_more)
            binding.tvShowMoreCDF.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_more,
                0
            )
            binding.clMoreRCDetailCDF.showGoneAnimation()
        }
    }

    inner class ChallanSearchViewHolder(private var binding: IncludeChallanSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once in init, because the click reads the field text at click time rather than at
         * bind time.
         */
        init {
            binding.tilVehicleNumberCDF.setEndIconOnClickListener {
                if (it != null) {
                    try {
                        // Uses the same tag key as the recent-search click, so the listener reads
                        // the vehicle number the same way for both sources.
                        it.setTag(R.id.tv_vehicle_no_rcs, binding.etVehicleNumberCDF.text.toString())
                        clickListener?.onClick(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun bind() {
            // A null or empty searchText leaves the field as it is, so typed text is not cleared.
            if (!searchText.isNullOrEmpty()) {
                binding.etVehicleNumberCDF.setText(searchText)
            }
        }
    }

    inner class RCDetailNotFoundViewHolder(private var binding: IncludeNoRcDetailViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            itemList?.let {
                val message = it.get(layoutPosition).message

                // A null message keeps the text the layout already holds.
                if (message != null) {
                    binding.tvNotFoundText.text = message
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A statement when, so a holder type with no branch is simply left unbound.
        when (holder) {
            is ChallanSearchViewHolder -> holder.bind()
            is ChallanCountViewHolder -> holder.bind()
            is ChallanListViewHolder -> holder.bind()
            is RCDetailNotFoundViewHolder -> holder.bind()
            is ChallanRecentSearchViewModel -> holder.bind()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type is inflated as a challan list row.
        return when (viewType) {
            CHALLAN_SEARCH_VIEW -> ChallanSearchViewHolder(
                IncludeChallanSearchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            CHALLAN_COUNT_VIEW -> ChallanCountViewHolder(
                IncludeLayoutChallanCountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            CHALLAN_LIST_VIEW -> ChallanListViewHolder(
                ItemLayoutChallanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            RECENT_SEARCH_VIEW -> ChallanRecentSearchViewModel(
                IncludeRecentChallanSearchBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            RC_DETAIL_NOT_FOUND_VIEW -> RCDetailNotFoundViewHolder(
                IncludeNoRcDetailViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                ChallanListViewHolder(
                    ItemLayoutChallanBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }
    }

    /**
     * Stores the given list and text as they are, with no copy, then redraws every row, including
     * the search box, which picks up the new searchText.
     */
    @SuppressLint()
    fun updateData(itemList: ArrayList<ChallanItemModel>?, searchText: String?) {
        this.itemList = itemList
        this.searchText = searchText
        notifyDataSetChanged()
    }
}
