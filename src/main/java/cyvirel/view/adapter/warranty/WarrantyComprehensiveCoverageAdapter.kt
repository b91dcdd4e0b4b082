/*
 * Shows at most one card for a ServiceSubCategory: a banner, up to two tab titles that switch
 * between its services, and the chosen service's details, price and add button. onCreateViewHolder
 * inflates the binding, and bind fills the card from the adapter's data. Each tab click writes
 * selectedTab back into that same shared object, redraws the service part through updateTabData,
 * and then passes the view to listener. The tab titles, cover-detail tag and add button carry tags
 * under R.id.main (and R.id.sub) that identify the clicked item to listener.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyComprehensiveCoverageBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.animation.SpacesItemDecoration
import cyvirel.view.model.warranty.ServiceSubCategory

class WarrantyComprehensiveCoverageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Plain property with no custom setter, so assigning it does not refresh the list by itself.
     * getItemCount and bind read it when they run.
     */
    var data: ServiceSubCategory? = null

    /**
     * Gets every click the holder forwards. bind also passes it to each new
     * WarrantyCoverageDetailDescAdapter.
     */
    var listener: View.OnClickListener? = null


    /**
     * The list has one row when data is set and is empty when data is null.
     */
    override fun getItemCount(): Int {
        return if (data != null) {
            1
        } else {
            0
        }
    }

    /**
     * The cast holds because onCreateViewHolder creates only this holder type. position is unused
     * because there is never more than one row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyComprehensiveCoverageViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWarrantyComprehensiveCoverageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The spacing decoration is added once when the holder is created, so rebinding does not
        // stack extra decorations.
        binding.rvCCPackageDetailsIWCC.addItemDecoration(SpacesItemDecoration(parent.context.getDimensionSize(R.dimen.margin_8)))
        return WarrantyComprehensiveCoverageViewHolder(binding)
    }

    inner class WarrantyComprehensiveCoverageViewHolder(
        private val itemWarrantyComprehensiveCoverageBinding: ItemWarrantyComprehensiveCoverageBinding
    ) : RecyclerView.ViewHolder(itemWarrantyComprehensiveCoverageBinding.root),
        View.OnClickListener {

        private fun setPrice(view: MaterialTextView, price: String) {
            view.text = view.context.getString(
                R.string.rupees_with_space,
                Utils.numberToCurrencyString(price.ifEmpty { "0.0" }.toDouble())
            )
        }

        /**
         * When isAdded is true, the button shows the removed text on the remove drawable in white.
         * Otherwise it shows buttonText on the add drawable in blue.
         */
        private fun updateAddButton(
            view: MaterialTextView,
            isAdded: Boolean = false,
            buttonText: String = view.context.getString(R.string.add)
        ) {
            if (isAdded) {
                view.text = view.context.getString(R.string.removed)
                view.background =
                    ContextCompat.getDrawable(view.context,  R.drawable.shape_remove_selector)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            } else {
                when (isAdded) {
                    false -> {
                        view.text = buttonText
                        view.background =
                            ContextCompat.getDrawable(
                                view.context,
                                R.drawable.shape_add_selector
                            )
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.blue))
                    }
                    else -> Unit
                }
            }
        }

        /**
         * Chooses services[selectedTab] through safeGetOrNull. If that gives null, the service
         * views keep their old contents, but the tab titles are still restyled.
         */
        private fun updateTabData(
            binding: ItemWarrantyComprehensiveCoverageBinding,
            serviceSubCategory: ServiceSubCategory?
        ) {
            serviceSubCategory?.let {
                val service = it.services?.safeGetOrNull(it.selectedTab)
                service?.let {
                    binding.tvCCPackageTitleIWCC.text = it.name
                    binding.tvCCPackageShortDescIWCC.text = it.serviceSubTitle
                    binding.tvCoverDetailTagIWCC.text = (it.coverageDetails?.title )
                    binding.tvCCPackageTagIWCC.makeVisibleIf(!it.serviceTag.isNullOrEmpty())
                    binding.tvCCPackageTagIWCC.text = it.serviceTag
                    // Only the first price entry is used. A null total becomes an empty string,
                    // which setPrice shows as 0.
                    val priceDetail = it.priceDetails?.firstOrNull()
                    // The cast on the next statement depends on bind having installed
                    // WarrantyCoverageDetailDescAdapter before it calls this method.
                    setPrice(binding.tvCCPackagePriceIWCC, priceDetail?.total?.toString().orEmpty())
                    (binding.rvCCPackageDetailsIWCC.adapter as WarrantyCoverageDetailDescAdapter).submitList(
                        it.descSnippets
                    )
                    ImageLoader.setServiceListRoundImage(
                        it.imageUrl.orEmpty(),
                        binding.ivCCPackageImageIWCC
                    )
                    binding.tvCCPackageEmiIWCC.text = it.priceBottomText
                    // The holder handles these clicks and forwards them to the adapter's listener.
                    binding.tvCCAddIWCC.setOnClickListener(this)
                    binding.tvCoverDetailTagIWCC.setTag(R.id.main, it)
                    binding.tvCoverDetailTagIWCC.setTag(R.id.sub, serviceSubCategory.name)
                    binding.tvCoverDetailTagIWCC.setOnClickListener(this)
                    // For a claimable service, the button shows warrantyClaimText, or the add text
                    // if that is null, and is never drawn as removed. Its tag is the service name
                    // string, not the service object. The tag type is what tells the two cases
                    // apart for listener.
                    if (it.warrantyClaimable == true) {
                        updateAddButton(
                            binding.tvCCAddIWCC,
                            false,
                            it.warrantyClaimText
                                ?: binding.tvCCAddIWCC.context.getString(R.string.add)
                        )
                        binding.tvCCAddIWCC.setTag(R.id.main, it.name)
                    } else {
                        binding.tvCCAddIWCC.setTag(R.id.main, it)
                        updateAddButton(binding.tvCCAddIWCC, it.isAddedToCart)
                    }
                }
                // Runs even when no service was found, so the highlighted tab always follows
                // selectedTab.
                updateTitles(
                    arrayOf(
                        binding.tvCCPackageTitleFirstIWCC,
                        binding.tvCCPackageTitleSecondIWCC
                    ),
                    serviceSubCategory.selectedTab
                )
            }
        }

        /**
         * The view whose index equals selectedTab gets the selected background and white text, and
         * the others get grey text with no background. Example: with selectedTab 1, the first
         * title is grey and the second is highlighted. A value outside 0..1 leaves both titles
         * grey.
         */
        private fun updateTitles(views: Array<MaterialTextView>, selectedTab: Int) {
            views.forEachIndexed { index: Int, view: MaterialTextView ->
                when (index != selectedTab) {
                    true -> {
                        view.background = null
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.colorWarrantyDarkGrayTitle
                            )
                        )
                    }
                    false -> {
                        view.background =
                            ContextCompat.getDrawable(view.context,  R.drawable.shape_warranty_category_item_selected_bg)
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                    }
                }
            }
        }


        /**
         * Does nothing when data is null. getItemCount returns 0 in that case, so no row is bound.
         */
        fun bind() {
            data?.apply {
                itemWarrantyComprehensiveCoverageBinding.tvCCTitleIWCC.text = name
                itemWarrantyComprehensiveCoverageBinding.tvCCShortDescIWCC.text = subText

                // The banner group is shown only when the image URL is non-null and not blank. It
                // is hidden in every other case.
                subCategoryImage?.let {
                    if (it.isNotBlank()) {
                        itemWarrantyComprehensiveCoverageBinding.groupServiceBannerIWCC.makeVisible()
                        ImageLoader.loadImage(
                            itemWarrantyComprehensiveCoverageBinding.ivServiceBannerIWCC,
                            it,
                            R.drawable.service_list_banner,
                            R.drawable.service_list_banner,
                            R.drawable.service_list_banner
                        )
                    } else {
                        itemWarrantyComprehensiveCoverageBinding.groupServiceBannerIWCC.makeGone()
                    }
                } ?: run {
                    itemWarrantyComprehensiveCoverageBinding.groupServiceBannerIWCC.makeGone()
                }

                // The tab bar needs at least two services. With fewer, the tabs stay hidden, and
                // only the service at selectedTab is shown.
                itemWarrantyComprehensiveCoverageBinding.llCCPackageTitleContainerIWCC.makeVisibleIf(
                    (services?.size ?: 0) >= 2
                )
                itemWarrantyComprehensiveCoverageBinding.tvCCPackageTitleFirstIWCC.text =
                    services?.safeGetOrNull(0)?.tabTitle
                itemWarrantyComprehensiveCoverageBinding.tvCCPackageTitleSecondIWCC.text =
                    services?.safeGetOrNull(1)?.tabTitle

                // Both tabs are tagged with the whole subcategory, so listener can read the new
                // selectedTab.
                itemWarrantyComprehensiveCoverageBinding.tvCCPackageTitleFirstIWCC.setTag(
                    R.id.main,
                    this
                )
                itemWarrantyComprehensiveCoverageBinding.tvCCPackageTitleSecondIWCC.setTag(
                    R.id.main,
                    this
                )

                // A new detail adapter is created on every bind. This must happen before
                // updateTabData, which casts this adapter and submits to it. Setting itemAnimator
                // to null makes list changes appear without animation.
                itemWarrantyComprehensiveCoverageBinding.rvCCPackageDetailsIWCC.let {
                    it.layoutManager = LinearLayoutManager(it.context)
                    it.adapter = WarrantyCoverageDetailDescAdapter(listener)
                    it.itemAnimator = null
                }

                updateTabData(itemWarrantyComprehensiveCoverageBinding, this)


                // selectedTab is set before redrawing so that updateTabData reads the new index.
                // Because the shared data object is changed, the choice carries over to later
                // binds.
                itemWarrantyComprehensiveCoverageBinding.tvCCPackageTitleFirstIWCC.setOnClickListener {
                    this.selectedTab = 0
                    updateTabData(itemWarrantyComprehensiveCoverageBinding, this)
                    this@WarrantyComprehensiveCoverageViewHolder.onClick(it)
                }
                itemWarrantyComprehensiveCoverageBinding.tvCCPackageTitleSecondIWCC.setOnClickListener {
                    this.selectedTab = 1
                    updateTabData(itemWarrantyComprehensiveCoverageBinding, this)
                    this@WarrantyComprehensiveCoverageViewHolder.onClick(it)
                }

            }
        }

        /**
         * Null views are ignored. Any other view is passed straight to listener, if one is set.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }
}
