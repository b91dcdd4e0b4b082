/*
 * Shows accessories sort and filter groups in one list and the options of the chosen group in a
 * second list, sharing AccessoriesHomeViewModel with its host. The groups come from the parcelable
 * stored in arguments under "ACCESSORIES_FILTER_SORT", with sort groups first and groups without
 * options dropped. Taps are routed by view id through onClick, which switches the option list,
 * enables apply, clears selections or applies. Apply either opens a nested sheet for a
 * sub-category option or posts a fragment result, then logs an analytics event and pops the back
 * stack. Clearing changes the selection flags in place on the models held in filterList.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.BottomSheetFiltersAndSortBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.accessories.AccessoriesFilterNamesAdapter
import cyvirel.view.adapter.accessories.FilterOptionsAdapter
import cyvirel.view.model.subcat.AccessoriesFilterAndSortModel
import cyvirel.view.model.subcat.FilterModel
import cyvirel.view.model.subcat.FilterOption
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SortAndFilterFragment : BaseWrapperFragment<AccessoriesHomeViewModel>() {
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so the host screen and this sheet
     * use the same view model.
     */
    override val viewModel by sharedViewModel<AccessoriesHomeViewModel>()

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_filters_and_sort

    private val binding by viewBinding(BottomSheetFiltersAndSortBinding::bind)

    /**
     * Stays null when arguments are missing or hold no readable model, so every later use goes
     * through safe calls.
     */
    private var filterList: List<FilterModel>? = null

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        binding.tvApplyFilterBSFS.singleTapClickListener(this)
        // Apply starts active only on a sub-category filter sheet; otherwise it is enabled later
        // by an option tap or by clearing a selected option.
        binding.tvApplyFilterBSFS.setActiveState(arguments?.getBoolean("isSubCatFilter", false)==true)
        binding.tvClearFiltersBSFS.singleTapClickListener(this)
        filterList = arguments?.let { bundle ->
            val filterAndSort = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                 bundle.getParcelable("ACCESSORIES_FILTER_SORT", AccessoriesFilterAndSortModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("ACCESSORIES_FILTER_SORT") as? AccessoriesFilterAndSortModel
            }
            filterAndSort?.let { filterData ->
                val sortList = filterData.sortModel?.filter { true == it.sortOptions?.isNotEmpty() } ?: emptyList()
                val filters = filterData.filterModel?.filter { it.filterOptions?.isNotEmpty() == true } ?: emptyList()
                sortList + filters
            }
        }
        binding.rvFilters.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AccessoriesFilterNamesAdapter(filterList,this@SortAndFilterFragment)
        }
        binding.rvFiltersRadio.apply {
            layoutManager = LinearLayoutManager(context)
            // Shows the options of the first group marked selected; if no group is, the adapter
            // stays null and the later casts to FilterOptionsAdapter in onClick find nothing.
            adapter = filterList?.find {
                it.isSelected
            }?.let { filter ->
                val filteredList =
                    FilterOptionsAdapter(this@SortAndFilterFragment, filter.isMultiSelect ?: false)
                // filterOptions wins whenever it is non-null, even if empty; sortOptions is used
                // only when filterOptions is null.
                filteredList.submitList(filter.filterOptions ?: filter.sortOptions)
                filteredList
            }
        }
    }

    override fun onClick(v: android.view.View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tv_apply_filter_BSFS -> {
                    // Only a sub-category sheet looks for a nested model, taking the first
                    // selected option of the first selected group.
                    val options = if (arguments?.getBoolean("isSubCatFilter",false) == true){
                        filterList?.find {
                            it.isSelected
                        }?.filterOptions?.find {
                            it?.isSelected == true
                        }
                    } else{
                        null
                    }
                    val filterModel = options?.accessoriesFilterAndSortModel
                    // The nested sheet opens only when that option exists and carries its own
                    // model; any other case posts a result.
                    if (options != null && filterModel!=null){
                        var isSelected = filterModel.filterModel?.any { it.isSelected } == true || filterModel.sortModel?.any { it.isSelected } == true
                        // Preselect the first group when the nested sheet has none selected
                        if (!isSelected){
                            // The let yields Unit when an element is found, so the filter group is
                            // marked only when the first sort group lookup gives null.
                            filterModel.sortModel?.safeGetOrNull(0)?.let {
                                it.isSelected = true
                            } ?: run {
                                filterModel.filterModel?.safeGetOrNull(0)?.let {
                                    it.isSelected = true
                                }
                            }
                        }
                        // Category id and name go out as empty strings, sub_cat_id comes from the
                        // chosen option, and isDth carries this sheet's isSubCatFilter flag.
                        val bundle = bundleOf("ACCESSORIES_FILTER_SORT" to filterModel, "category_id" to "", "category_name" to "", "sub_cat_id" to options.subCategoryId, "isDth" to (arguments?.getBoolean("isSubCatFilter", false) == true))
                        // When the factory returns null nothing is added, but the event below is
                        // still logged and this sheet is still popped.
                        FragmentFactory.fragment("SORT_AND_FILTER_BOTTOM_SHEET",bundle)?.let { fragment ->
                            addFragment(fragment)
                        }
                    }else{
                        // The result carries only sub_cat_id, read with an empty-string default
                        // when the argument is absent.
                        setFragmentResult("FILTER_AND_SORT_REQUEST",bundleOf("sub_cat_id" to arguments?.getString("sub_cat_id", "")))
                    }
                    // SORTING_OPTION joins the names of groups with any selected option, and
                    // CRITERIA_OPTIONS joins the selected option names, taken from filterOptions
                    // when any are selected there and from sortOptions otherwise; a sort group
                    // Price with Low selected and a filter group Brand with A and B selected give
                    // "Price,Brand" and "Low,A,B".
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_apply_filter", bundleOf("SORTING_OPTION" to filterList?.filter{it.filterOptions?.any { true == it?.isSelected } == true || it.sortOptions?.any { true == it?.isSelected } == true  }?.joinToString(",") { it.displayName ?: "" },"CRITERIA_OPTIONS" to filterList?.map {
                        // For each filter in the list
                        it.filterOptions
                            ?.filter { true == it?.isSelected }
                            ?.takeIf { it.isNotEmpty() }  // If there are any selected filter options
                            ?: it.sortOptions?.filter { true == it?.isSelected } // Otherwise select from sortOptions
                    }?.filterNotNull()
                        ?.flatten()
                        ?.joinToString(",") { it?.optionDisplayName ?: "" },"fire_screen" to "SORT_AND_FILTER", "category_id" to (arguments?.getString("category_id") ?: ""), "category_name" to (arguments?.getString("category_name") ?: ""),"isDth" to (arguments?.getBoolean("isSubCatFilter", false) == true || arguments?.getBoolean("isDth", false) == true).toString()))
                    // Runs on both apply paths, after any nested sheet has been added.
                    popBackStack()
                }

                R.id.tv_clear_filters_BSFS -> {
                    // Only the option pane is redrawn after the flags are reset; the group list
                    // adapter is not notified.
                    resetFilterList()
                    (binding.rvFiltersRadio.adapter as? FilterOptionsAdapter)?.notifyDataSetChanged()
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_clear_all", bundleOf("isDth" to (arguments?.getBoolean("isSubCatFilter", false) == true || arguments?.getBoolean("isDth", false) == true).toString(), "fire_screen" to "SORT_AND_FILTER"))
                }

                // A group tap carries its FilterModel in the tag and switches the option pane to
                // that group's options and selection mode.
                R.id.tv_filter -> {
                    (it.getTag(R.id.tag_child_item) as? FilterModel)?.let { it ->
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_sorting_options", bundleOf("SORTING_OPTION" to it.displayName, "fire_screen" to "SORT_AND_FILTER", "category_id" to (arguments?.getString("category_id") ?: ""), "category_name" to (arguments?.getString("category_name") ?: ""),"isDth" to (arguments?.getBoolean("isSubCatFilter", false) == true || arguments?.getBoolean("isDth", false) == true).toString()))

                        (binding.rvFiltersRadio.adapter as? FilterOptionsAdapter)?.let { adapter ->
                            adapter.updateMultiSelection(it.isMultiSelect ?: false)
                            adapter.submitList(it.filterOptions ?: it.sortOptions)
                        }
                    }
                }

                // An option tap carries the option list to show in the tag and the tapped label
                // under tag_name for the event.
                R.id.tv_filter_item -> {
                    (it.getTag(R.id.tag_child_item) as? List<FilterOption>)?.let { list ->
                        (binding.rvFiltersRadio.adapter as? FilterOptionsAdapter)?.submitList(list)
                        binding.tvApplyFilterBSFS.setActiveState(true)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_option", bundleOf("SORTING_OPTION" to (it.getTag(R.id.tag_name) as? String ?: ""), "fire_screen" to "SORT_AND_FILTER", "category_id" to (arguments?.getString("category_id") ?: ""), "category_name" to (arguments?.getString("category_name") ?: ""),"isDth" to (arguments?.getBoolean("isSubCatFilter", false) == true || arguments?.getBoolean("isDth", false) == true).toString()))
                    }
                }
            }
        }
    }

    /**
     * Apply is enabled only if at least one option was selected before clearing; with nothing
     * selected its state is left as it was.
     */
    private fun resetFilterList() {
        filterList?.forEach { filterModel ->
            filterModel.filterOptions?.forEach { filterOption ->
                if (filterOption?.isSelected == true) binding.tvApplyFilterBSFS.setActiveState(true)
                filterOption?.isSelected = false
            }
            filterModel.sortOptions?.forEach { sortOption ->
                if (sortOption?.isSelected == true) binding.tvApplyFilterBSFS.setActiveState(true)
                sortOption?.isSelected = false
            }
        }
    }
}
