/*
 * Shows one warranty service's coverage categories and its terms and conditions in a single
 * RecyclerView, switching between two tabs by swapping the adapter and its item decoration. The
 * Service and TermsConditions come from the fragment arguments under "data" and "data2" and are
 * kept in WarrantyViewModel, which the click handlers later read. Adding to cart goes through the
 * activity-shared CartViewModel: a tap sends the request with a progress bar shown, and the cart
 * LiveData observer hides it and resets the button label from whether the service is now found in
 * the cart. An optional walkthrough highlights the first coverage row.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.findHolderPositionFor
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.extension.toDp
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentWarrantyCoverageListBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ShowCaseItem
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.createShowCaseQueueBalloon
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.warranty.WarrantyCoverageDetailAdapter
import cyvirel.view.adapter.warranty.WarrantyTermsAndConditionsAdapter
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.warranty.Category
import cyvirel.view.model.warranty.Service
import cyvirel.view.model.warranty.TermsConditions
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.LinkedList

class WarrantyCoverageListFragment :
    BaseWrapperFragment<BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_warranty_coverage_list

    /**
     * Scoped to this fragment, so service, categories and the hide-tick flag are lost with it;
     * cartViewModel is shared with the activity, so its cart LiveData outlives this screen.
     */
    override val viewModel by viewModel<WarrantyViewModel>()
    private val cartViewModel: CartViewModel by sharedViewModel()
    val binding by viewBinding(FragmentWarrantyCoverageListBinding::bind)

    /**
     * Adapters and decorators are created once per fragment instance and reused if the view is
     * recreated; the RecyclerView shows one adapter at a time.
     */
    private var firstTabAdapter: RecyclerView.Adapter<*>? = null
    private var secondTabAdapter: RecyclerView.Adapter<*>? = null

    private var secondTabItemDecorator: RecyclerView.ItemDecoration? = null
    private var firstTabItemDecorator: RecyclerView.ItemDecoration? = null

    /**
     * Index 0 is the coverage tab and index 1 the terms tab, matching the selectedTab values
     * passed to updateTitles.
     */
    private lateinit var titles: Array<MaterialTextView>

    /**
     * Runs in the constructor, when arguments are normally not yet attached, so the listing flag
     * read here is usually false; onViewCreated reads it again and overwrites the adapter's flag.
     */
    init {
        firstTabAdapter =
            WarrantyCoverageDetailAdapter(
                arguments?.getBoolean(
                    "isFromWarrantyListing",
                    false
                ) ?: false, this
            )
        secondTabAdapter = WarrantyTermsAndConditionsAdapter(this)
        secondTabItemDecorator = SpaceItemDecorator(bottomSpaceIncludeFirst = 16.toDp)
        firstTabItemDecorator = SpaceItemDecorator(
            leftSpaceIncludeFirst = 16.toDp,
            rightSpaceIncludeFirst = 16.toDp
        )
    }

    /**
     * An item already in the cart opens the cart screen instead of sending a request. Otherwise
     * the progress bar stays up until warrantyCartLiveData emits and onWarrantyCartChanged hides
     * it.
     */
    private fun addWarrantyToCart(model: Service) {
        try {
            if (model.isAddedToCart) {
                FragmentFactory.fragment("CART", null)?.let { addFragment(it) }
            } else {
                // The category id sent below uses retailServiceTypeId, then parentId, then "";
                // onWarrantyCartChanged derives it the same way, and the two must agree for the
                // later cart lookup to find this service.
                showRoundProgressBar(true)
                // If subCatIds is null or an empty list, an empty sub-category id is sent. The
                // catch below reports other failures instead of letting the app crash.
                cartViewModel.addWarrantyToCartApi(
                    AddToCartRequestModel(
                        model.id ?: "",
                        (model.retailServiceTypeId ?: model.parentId ?: "").toString(),
                        model.coverageDetails?.subCatIds?.firstOrNull()?.subCatId ?: "",
                        "",
                        model.type,
                        1,
                        null,
                        "",
                        "",
                        1,
                        preApprovedWarrantyOrder = model.warrantyEmi?.preApprovedWarrantyOrder
                    )
                )
            }
        } catch (e: Exception) {
            // Only a synchronous throw while building or sending the request lands here, so the
            // progress bar is hidden here as well.
            showRoundProgressBar(false)
            crashException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titles =
            arrayOf(binding.tvTabTitleFirstFCD, binding.tvTabTitleSecondFCD)
        // The coverage tab is the initial state: its adapter and decorator are attached and the
        // terms decorator is removed if present.
        binding.rvContentFCD.layoutManager = LinearLayoutManager(binding.rvContentFCD.context)
        binding.rvContentFCD.adapter = firstTabAdapter
        firstTabItemDecorator?.let { binding.rvContentFCD.addItemDecoration(it) }
        secondTabItemDecorator?.let { binding.rvContentFCD.removeItemDecoration(it) }
        binding.incActionBarFCD.toolBarBack.setOnClickListener(this)
        binding.tvTabTitleFirstFCD.setOnClickListener(this)
        binding.tvTabTitleSecondFCD.setOnClickListener(this)
        val isFromWarrantyListing =
            arguments?.getBoolean("isFromWarrantyListing", false) ?: false
        // Stored in the view model so that tvSeeMoreIWSP can pass the same flag to the details
        // screen.
        viewModel.shouldHideTick = isFromWarrantyListing
        (firstTabAdapter as WarrantyCoverageDetailAdapter).isFromWarrantyListing =
            isFromWarrantyListing
        arguments?.let {
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // call and a safe cast, so a missing or mismatched value yields null and the block is
            // skipped.
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", Service::class.java)
            } else {
                it.getParcelable<Parcelable>("data") as? Service
            }
            model?.let {
                // Without a "data" Service, viewModel.service stays null, the price falls back to
                // 0.0 and the add-to-cart tap does nothing.
                viewModel.service = it
                viewModel.categories = it.categories ?: listOf()
                // Open first drawer bydefault
                if (it.categories?.firstOrNull { it.isOpened } == null) {
                    // This mutates the Service taken from the arguments, so the first category
                    // stays open if the view is rebuilt. safeGetOrNull returns null on an empty
                    // list, so nothing is opened then.
                    it.categories?.safeGetOrNull(0)?.isOpened = true
                }
                binding.btnAddToCartFCD.text =
                    if (it.isAddedToCart) getString(R.string.go_to_cart) else getString(R.string.add_to_cart)
                (firstTabAdapter as WarrantyCoverageDetailAdapter).submitList(viewModel.categories)
            }
        }
        val priceDetails = viewModel.service?.priceDetails?.firstOrNull()
        // A null total becomes the string "null", which setPrice turns into 0.0 because it does
        // not parse as a number.
        binding.tvAddToCartMoneyFCD.setPrice(priceDetails?.total.toString())
        binding.tvAddToCartWarFCD.text = viewModel.service?.priceBottomText
        arguments?.let {
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data2", TermsConditions::class.java)
            } else {
                it.getParcelable<Parcelable>("data2") as? TermsConditions
            }
            model?.let {
                viewModel.termsConditions = it
                (secondTabAdapter as WarrantyTermsAndConditionsAdapter).submitList(viewModel.termsConditions.content)
            }
        }
        binding.btnAddToCartFCD.singleTapClickListener(this)
        setTabData()
        setObservers()
        // The walkthrough only runs when the caller sets this flag to true; a missing key counts
        // as false.
        if (arguments?.getBoolean("isShowWarrantyWalkthrough") == true) {
            showWalkthrough()
        }
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed. If
        // the LiveData already holds a value, it is delivered at once and the button label is
        // recomputed at view creation.
        cartViewModel.warrantyCartLiveData.observe(viewLifecycleOwner) {
            onWarrantyCartChanged(it)
        }
    }

    /**
     * The result comes from the cart held in cartViewModel, looked up by category and service id,
     * not from fields of the emitted response. A missing service clears isAddedToCart, so removals
     * elsewhere also flip the button back to "add to cart".
     */
    private fun onWarrantyCartChanged(data: CartResponse) {
        showRoundProgressBar(false)
        val serviceID = viewModel.service?.id ?: ""
        val catId =
            (viewModel.service?.retailServiceTypeId ?: viewModel.service?.parentId ?: "")
                .toString()

        val isFound = cartViewModel.getCartService(catId, serviceID) != null
        if (isFound) {
            viewModel.service?.isAddedToCart = true
        } else {
            viewModel.service?.isAddedToCart = false
        }
        binding.btnAddToCartFCD.text =
            if (viewModel.service?.isAddedToCart == true) getString(R.string.go_to_cart) else getString(
                R.string.add_to_cart
            )
    }

    /**
     * Example: "1499.5" parses to 1499.5 and is formatted by Utils.numberToCurrencyString into
     * price_format. An empty string becomes "0.0", and any unparsable text also shows 0.0.
     */
    private fun MaterialTextView.setPrice(price: String) {
        val total = price.ifEmpty {
            "0.0"
        }
        setText(context.getString(R.string.price_format, Utils.numberToCurrencyString(total.toDoubleOrNull() ?: 0.0)))
    }

    private fun setTabData() {
        // The second tab title is read again from "data2"; it stays blank when no TermsConditions
        // was passed.
        binding.incActionBarFCD.toolBarHeaderText.text = arguments?.getString("title")
        binding.tvTabTitleFirstFCD.text =
            getString(R.string.warranty_detail_fragment_title_coverage_details)
        binding.tvTabTitleSecondFCD.text =
            arguments?.let {
                val terms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("data2", TermsConditions::class.java)
                } else {
                    it.getParcelable<Parcelable>("data2") as? TermsConditions
                }
                terms?.title
            }
    }

    /**
     * Handles the fragment's own views and also views registered with this fragment as listener
     * that carry tagFElement or tagSElement tags.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.btnAddToCartFCD -> {
                    // The analytics event fires only for a real add. A tap while the item is
                    // already in the cart just goes to the cart.
                    if (!(viewModel.service?.isAddedToCart == true))
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "add_to_cart",
                            bundleOf(
                                "category_id" to (viewModel.service?.parentId),
                                "sub_cat_id" to (viewModel.service?.subCategoryId),
                                "service_name" to viewModel.service?.name,
                                "fire_screen" to "COVERAGE_LIST"
                            )
                        )
                    viewModel.service?.let { service -> addWarrantyToCart(service) }
                }
                // The tag tagFElement carries the coverage name for analytics, and tagSElement
                // carries the updated category list, for example after a drawer was toggled.
                R.id.clHeaderIWSP -> {
                    (it.getTag(R.id.tagFElement) as? String)?.let {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_coverage_name", bundleOf(
                                "coverage_name" to it,
                                "service_name" to arguments?.getString("service_name", ""),
                                "fire_screen" to "WARRANTY_COVERAGE_LIST_FRAGMENT"
                            )
                        )
                    }
                    (it.getTag(R.id.tagSElement) as? ArrayList<Category>)?.let {
                        viewModel.categories = it
                        (firstTabAdapter as WarrantyCoverageDetailAdapter).apply {
                            submitList(viewModel.categories)
                            // Forces every row to rebind, so open and closed drawer states are
                            // redrawn even when submitList sees no change in the list.
                            notifyDataSetChanged()
                        }
                    }
                }
                R.id.tvSeeMoreIWSP -> {
                    (it.getTag(R.id.tagFElement) as? Category)?.let {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_see_more",
                            bundleOf(
                                "coverage_name" to it.name,
                                "fire_screen" to "WARRANTY_COVERAGE_LIST_FRAGMENT",
                                "service_name" to arguments?.getString("service_name", "")
                            )
                        )
                        // Opens the coverage details screen for one category and passes the same
                        // hide-tick flag this screen received.
                        addFragment(
                            FragmentFactory.fragment(
                                "WarrantyCoverageDetails",
                                bundleOf(
                                    "data" to it,
                                    "isFromWarrantyListing" to viewModel.shouldHideTick
                                )
                            )
                        )
                    }
                }
                R.id.tvTabTitleFirstFCD -> {
                    updateTitles(titles, 0)
                    with(binding.rvContentFCD) {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white_high_em
                            )
                        )
                        // The tab swap replaces the adapter in the one RecyclerView and then
                        // strips every decoration. Removal goes from the last index down so each
                        // index stays valid. Without it, repeated taps would stack decorators and
                        // add extra spacing.
                        binding.rvContentFCD.adapter = firstTabAdapter
                        while (itemDecorationCount > 0) {
                            removeItemDecorationAt(itemDecorationCount - 1)
                        }
                        firstTabItemDecorator?.let { addItemDecoration(it) }
                    }

                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_coverage_details_sub_tabs", bundleOf(
                            "service_name" to arguments?.getString("service_name", ""),
                            "fire_screen" to "WARRANTY_COVERAGE_LIST_FRAGMENT",
                            "sub_tab_name" to getString(R.string.warranty_detail_fragment_title_coverage_details)
                        )
                    )
                }
                R.id.tvTabTitleSecondFCD -> {
                    updateTitles(titles, 1)
                    with(binding.rvContentFCD) {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.warranty_coverage_detail_tab_second_bg
                            )
                        )
                        // Same swap as the first tab, with the terms adapter and its bottom-only
                        // spacing.
                        binding.rvContentFCD.adapter = secondTabAdapter
                        while (itemDecorationCount > 0) {

                            removeItemDecorationAt(itemDecorationCount - 1)
                        }
                        secondTabItemDecorator?.let { addItemDecoration(it) }
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_coverage_details_sub_tabs",
                        bundleOf(
                            "service_name" to arguments?.getString("service_name", ""),
                            "fire_screen" to "WARRANTY_COVERAGE_LIST_FRAGMENT",
                            "sub_tab_name" to getString(R.string.amc_terms_and_condition_title)
                        )
                    )
                }
            }
        }
    }

    private fun showWalkthrough() {
        // Launched in the view lifecycle scope, so it is cancelled if the view goes away during
        // the delay. The delay gives the RecyclerView time to lay out its first row.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            // Add the showcases to the queue.
            val showCaseList = LinkedList<ShowCaseItem>()
            // If no holder exists at position 0, for example because the list is empty, no
            // showcase is queued and no balloon is created. The showcase action pops the back
            // stack.
            findHolderPositionFor(binding.rvContentFCD, 0)?.let {
                showCaseList.add(
                    ShowCaseItem(
                        view = it,
                        content = getString(R.string.warranty_showcase_coverage_details),
                        perform = { popBackStack() }
                    )
                )

                createShowCaseQueueBalloon(requireContext(), showCaseList, viewLifecycleOwner)
            }
        }
    }

    /**
     * Example: with selectedTab 1, titles[0] loses its background and gets blue text, and
     * titles[1] gets the blue button background and white text.
     */
    private fun updateTitles(titles: Array<MaterialTextView>, selectedTab: Int) {
        titles.forEachIndexed { index, materialTextView ->
            if (index == selectedTab) {
                materialTextView.background =
                    ContextCompat.getDrawable(materialTextView.context, R.drawable.bg_button_blue)
                val color = ContextCompat.getColor(materialTextView.context, R.color.white_high_em)
                materialTextView.setTextColor(color)
            } else {
                materialTextView.background = null
                val color = ContextCompat.getColor(materialTextView.context, R.color.blue_high_em)
                materialTextView.setTextColor(color)
            }
        }
    }
}
