/*
 * Renders each warranty summary as a card with its coverage title, up to three tabs (one per
 * warrantyUserData entry) and a detail block for the selected entry's coverageData. bind fills the
 * title and lets setTitleView show, label and tag the tabs. It then calls updateTabData to fill
 * the details and highlight the selected tab. The chosen tab index is stored in the model's
 * mutable selectedTab. A tab tap writes that index and redraws the card in place without a new
 * list submission, and only then passes the tapped view to the outer listener.
 */
package cyvirel.view.adapter.warranty.claimed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.safeSlice
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyActiveCoverageBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.active.WarrantySummaryModel
import cyvirel.view.model.warranty.active.WarrantyUserData

/**
 * The listener may be null; tab taps then still switch tabs on the card, but nothing outside is
 * told.
 */
class WarrantyActiveCoverageAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<WarrantySummaryModel, WarrantyActiveCoverageAdapter.WarrantyActiveCoverageViewHolder>(
    WarrantyActiveCoverageDiffUtil()
) {
    override fun onBindViewHolder(holder: WarrantyActiveCoverageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyActiveCoverageViewHolder {
        return WarrantyActiveCoverageViewHolder(
            ItemWarrantyActiveCoverageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class WarrantyActiveCoverageViewHolder(
        private val itemWarrantyActiveCoverageBinding: ItemWarrantyActiveCoverageBinding
    ) : RecyclerView.ViewHolder(itemWarrantyActiveCoverageBinding.root), View.OnClickListener {
        /**
         * Click listeners are reassigned on every bind, so each closure captures the model now
         * shown by this recycled holder rather than one bound earlier.
         */
        fun bind(position: Int) {
            val model = getItem(position)
            model?.let {
                with(itemWarrantyActiveCoverageBinding) {
                    tvTitleIWAC.text = model.coverageTitle
                    setTitleView(this, model)
                    updateTabData(this, model)

                    // Tapping the tab that is already selected does nothing, so the outer listener
                    // only hears about real tab changes. The tapped view carries the
                    // WarrantyUserData tag set in setTitleView.
                    tvEngineTitleIWAC.setOnClickListener { view ->
                        if (model.selectedTab != 0) {
                            model.selectedTab = 0
                            updateTabData(this, model)
                            onClick(view)
                        }
                    }
                    tvBrakingTitleIWAC.setOnClickListener { view ->
                        if (model.selectedTab != 1) {
                            model.selectedTab = 1
                            updateTabData(this, model)
                            onClick(view)
                        }
                    }
                    tvSuspensionTitleIWAC.setOnClickListener { view ->
                        if (model.selectedTab != 2) {
                            model.selectedTab = 2
                            updateTabData(this, model)
                            onClick(view)
                        }
                    }
                }
            }
        }

        /**
         * Null views are dropped. The view is passed through unchanged, so receivers must read its
         * tags to learn which entry was picked.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(v)
            }
        }

    }

    private fun setTitleView(
        binding: ItemWarrantyActiveCoverageBinding,
        warrantySummaryModel: WarrantySummaryModel
    ) {
        // Tab bar visibility depends on the entry count. A null list, 0, 1 or more than 3 entries
        // hide it, since a null size does not match 0..1 and falls to else. With 2 entries the
        // suspension tab is hidden, and with 3 all tabs show.
        when (warrantySummaryModel.warrantyUserData?.size) {
            in 0..1 -> {
                binding.clPackageTitleContainerIWAC.makeGone()
            }

            2 -> {
                binding.clPackageTitleContainerIWAC.makeVisible()
                binding.tvSuspensionTitleIWAC.makeGone()

                updateTitleText(
                    arrayOf(
                        binding.tvEngineTitleIWAC,
                        binding.tvBrakingTitleIWAC
                    ),
                    warrantySummaryModel.warrantyUserData
                )

                // This highlight matches the one updateTabData applies next; e.g. 2 entries with
                // selectedTab 1 leave engine plain and braking purple.
                updateTitles(
                    arrayOf(
                        binding.tvEngineTitleIWAC,
                        binding.tvBrakingTitleIWAC
                    ), warrantySummaryModel.selectedTab
                )
            }

            3 -> {
                binding.clPackageTitleContainerIWAC.makeVisible()
                binding.tvSuspensionTitleIWAC.makeVisible()

                updateTitleText(
                    arrayOf(
                        binding.tvEngineTitleIWAC,
                        binding.tvBrakingTitleIWAC,
                        binding.tvSuspensionTitleIWAC
                    ),
                    warrantySummaryModel.warrantyUserData
                )

                updateTitles(
                    arrayOf(
                        binding.tvEngineTitleIWAC,
                        binding.tvBrakingTitleIWAC,
                        binding.tvSuspensionTitleIWAC
                    ), warrantySummaryModel.selectedTab
                )
            }

            else -> {
                binding.clPackageTitleContainerIWAC.makeGone()
            }
        }

        // When the list exists, all three tags are rewritten on every bind, hidden tabs included,
        // so a recycled tab never keeps an entry from an earlier card.
        warrantySummaryModel.warrantyUserData?.let {
            binding.tvEngineTitleIWAC.setTag(R.id.warrantySummaryData, it.safeGetOrNull(0))
            binding.tvBrakingTitleIWAC.setTag(R.id.warrantySummaryData, it.safeGetOrNull(1))
            binding.tvSuspensionTitleIWAC.setTag(R.id.warrantySummaryData, it.safeGetOrNull(2))
        }
    }

    /**
     * Shows the coverageData of the entry at selectedTab. When the list, the lookup or its
     * coverageData yields null, it shows blank texts and the placeholder car instead.
     */
    private fun updateTabData(
        binding: ItemWarrantyActiveCoverageBinding,
        warrantySummaryModel: WarrantySummaryModel?
    ) {
        val selectedCoverageData = warrantySummaryModel?.warrantyUserData?.let {
            val warrantyUserData =
                it.safeGetOrNull(warrantySummaryModel.selectedTab)
            warrantyUserData?.coverageData
        }
        // Clearing is needed because holders are recycled; without it, a card with no data would
        // keep the previous card's texts and image.
        if (selectedCoverageData == null) {
            binding.tvCoverageNameIWAC.text = null
            binding.tvCoverageDescIWAC.text = null
            binding.tvCarNameIWAC.text = null
            binding.tvCarRegNumberIWAC.text = null
            binding.tvValidityIWAC.text = null
            binding.ivCarImageIWAC.setImageResource(R.drawable.ic_placeholder_car)
        }
        selectedCoverageData?.let {
            it.let { coverageData ->
                binding.tvCoverageNameIWAC.text = coverageData.title
                binding.tvCoverageDescIWAC.text = coverageData.subtitle
                binding.tvCarNameIWAC.text = coverageData.carName
                binding.tvCarRegNumberIWAC.text = coverageData.registrationNo
                binding.tvValidityIWAC.text = coverageData.expiryText
                ImageLoader.loadImage(
                    binding.ivCarImageIWAC,
                    coverageData.carImage,
                    placeholderImage = R.drawable.ic_placeholder_car
                )
            }
        }

        // Restyles only the first size tabs, or just the first tab when the list is null. E.g.
        // size 3 with selectedTab 2 highlights suspension alone, while an empty list gives the
        // range 0 until 0 and restyles nothing.
        updateTitles(
            arrayOf(
                binding.tvEngineTitleIWAC,
                binding.tvBrakingTitleIWAC,
                binding.tvSuspensionTitleIWAC
            ).safeSlice(
                0 until (
                    warrantySummaryModel?.warrantyUserData?.size
                        ?: 1
                    )
            ), warrantySummaryModel?.selectedTab ?: 0
        )
    }

    /**
     * Pairs views with entries by position. A view with no matching entry, coverageData or
     * tabTitle gets null text, which clears any earlier label.
     */
    private fun updateTitleText(
        views: Array<MaterialTextView>,
        warrantyUserData: List<WarrantyUserData>?
    ) {
        var index = 0
        for (view in views) {
            val warrantyData = warrantyUserData?.safeGetOrNull(index++)
            view.text = warrantyData?.coverageData?.tabTitle
        }
    }

    /**
     * Only the view whose index equals selectedTab gets the purple background and white text, and
     * every other view is reset. A selectedTab outside the array highlights none.
     */
    private fun updateTitles(views: Array<MaterialTextView>, selectedTab: Int) {
        var index = 0
        for (view in views) {
            if (index++ != selectedTab) {
                view.background = null
                view.setTextColor(ContextCompat.getColor(view.context, R.color.text_color_primary))
            } else {
                view.background =
                    ContextCompat.getDrawable(view.context, R.drawable.rounded_purple_ripple_bg)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white_color))
            }
        }
    }

    /**
     * Items match by coverageTitle, so two summaries sharing a title are treated as the same item;
     * their contents are compared with equals.
     */
    class WarrantyActiveCoverageDiffUtil : DiffUtil.ItemCallback<WarrantySummaryModel>() {
        override fun areItemsTheSame(
            oldItem: WarrantySummaryModel,
            newItem: WarrantySummaryModel
        ): Boolean {
            return oldItem.coverageTitle == newItem.coverageTitle
        }

        override fun areContentsTheSame(
            oldItem: WarrantySummaryModel,
            newItem: WarrantySummaryModel
        ): Boolean {
            return oldItem == newItem
        }

    }
}
