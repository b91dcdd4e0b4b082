/*
 * Shows the details of one warranty category passed in the fragment arguments: its name goes in
 * the toolbar, and a single list stacks an optional claims-count section above the category's
 * sub-categories. onViewCreated reads the arguments and joins both sections in one ConcatAdapter
 * on the recycler view. Clicks on views with id cslv_rv_WSDIL come back to onClick. There the
 * expand state and sub-category are read from the view's tags, an analytics event is logged, and
 * the sub-category adapter is refreshed. Both adapters receive this fragment.
 */
package cyvirel.view.fragment.warranty

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentWarrantyCoverageDetailsBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.warranty.WarrantyServiceDataAdapter
import cyvirel.view.adapter.warranty.claimed.WarrantyClaimsCountAdapter
import cyvirel.view.model.warranty.Category
import cyvirel.view.model.warranty.SubCategory
import cyvirel.view.model.warranty.active.ClaimsCount
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarrantyCoverageDetailsFragment : BaseFragment<BaseViewModel>() {
    val binding: FragmentWarrantyCoverageDetailsBinding by viewBinding { FragmentWarrantyCoverageDetailsBinding.bind(it) }
    /**
     * The getter is renamed on the JVM because its default name, getViewModel, would clash with
     * the overridden method below.
     */
    @get:JvmName("warrantyViewModel")
    val viewModel: WarrantyViewModel by viewModel()

    /**
     * Returns the Koin-supplied WarrantyViewModel, narrowing the base class's BaseViewModel type.
     */
    override fun getViewModel(): WarrantyViewModel = viewModel

    override fun getLayoutRes(): Int {
        return R.layout.fragment_warranty_coverage_details
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // API 33 adds a typed getParcelable. Older versions use the deprecated untyped form
            // with a safe cast, so a value of the wrong type gives null instead of throwing.
            val coverageExpansionLst = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", Category::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("data") as? Category
            }

            // If "data" is missing or is not a Category, nothing is built: the recycler view gets
            // no adapter, and only the back listener below is set.
            coverageExpansionLst?.let { data ->
                binding.incActionBarIWCD.toolBarHeaderText.text = data.name
                val concatAdapter = ConcatAdapter()

                val claimsData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("data1", ClaimsCount::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("data1") as? ClaimsCount
                }

                // The claims section is added before the service list, so when present it sits at
                // index 0. onClick relies on this order to pick which adapter to refresh.
                claimsData?.let {
                    val warrantyClaimsCountAdapter = WarrantyClaimsCountAdapter(this)
                    warrantyClaimsCountAdapter.submitList(listOf(it))
                    concatAdapter.addAdapter(warrantyClaimsCountAdapter)
                }
                val warrantyServiceDataAdapter =
                    WarrantyServiceDataAdapter(this, !it.getBoolean("isFromWarrantyListing", false))
                warrantyServiceDataAdapter.submitList(data.subCategories)
                concatAdapter.addAdapter(warrantyServiceDataAdapter)
                binding.rvCoverageDetailsIWCD.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = concatAdapter
                }
                binding.incActionBarIWCD.toolBarBack.setOnClickListener(this)
            }
        }
        // Runs even when the arguments or the category are missing, so back taps still reach
        // onClick.
        binding.incActionBarIWCD.toolBarBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.cslv_rv_WSDIL -> {
                // Both tags must be present and of the expected types, a Boolean and a
                // SubCategory. Otherwise the click is ignored.
                v.getTag(R.id.tag_expand_collapse)?.let { isExpanded ->
                    if (isExpanded is Boolean) {
                        v.getTag(R.id.tag_sub_category)?.let { subCategory ->
                            if (subCategory is SubCategory) {
                                // A true tag logs tap_see_more and a false one logs tap_see_less,
                                // each with the same coverage name and screen bundle.
                                if (isExpanded) {
                                    val bundle = bundleOf(
                                        "coverage_name" to (subCategory.name),
                                        "fire_screen" to "WarrantyCoverageDetails"
                                    )
                                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_see_more",bundle)
                                } else {
                                    val bundle = bundleOf(
                                        "coverage_name" to (subCategory.name),
                                        "fire_screen" to "WarrantyCoverageDetails"
                                    )
                                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_see_less",bundle)
                                }
                                (binding.rvCoverageDetailsIWCD.adapter as? ConcatAdapter)?.adapters?.let {
                                    // The adapter count shows whether the claims section was
                                    // added. With no claims data the service adapter is the only
                                    // child, at index 0. With claims data there are two children,
                                    // and the service adapter is at index 1.
                                    when (it.size) {
                                        1 -> {
                                            (it.safeGetOrNull(0) as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.notifyDataSetChanged()
                                        }
                                        2 -> {
                                            (it.safeGetOrNull(1) as? RecyclerView.Adapter<RecyclerView.ViewHolder>)?.notifyDataSetChanged()
                                        }
                                        else -> {
                                            //No Need to handle
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
