/*
 * Shows a category's insurance policies as one scrolling list grouped by sub category, with a
 * horizontal tab strip, a category picker opened by a circular reveal, expert videos and
 * Firebase-sourced bottom images. onViewCreated runs init, which sets up adapters and scroll
 * syncing, then listeners, then observers, and finally sends the first policy request. A
 * successful response is flattened into serviceList: a header row for each non-empty sub category,
 * then its cards, each card tagged with its sub category index. Each sub category also records its
 * row in scrollPosition. Tapping a tab jumps the list to that row, and scrolling the list moves
 * the tab highlight. The isSelectSubCatScrollClick flag stops these two from fighting for 300 ms
 * after a tap.
 */
package cyvirel.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.isFragmentAlreadyOpen
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToInsuranceCartFragment
import cyvirel.retail.databinding.FragmentServicesBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog.Companion.trackFireBaseEventLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils.Companion.getDensity
import cyvirel.retail.utils.Utils.Companion.randomFunFact
import cyvirel.retail.utils.Utils.Companion.showToast
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.animation.RecyclerViewLoopAnimator
import cyvirel.ui.CenterSmoothScroller
import cyvirel.view.adapter.home.CategoryAdapter
import cyvirel.view.adapter.servicelist.BottomViewAdapter
import cyvirel.view.adapter.servicelist.ServicesAdapter
import cyvirel.view.adapter.servicelist.SubCategoryAdapter
import cyvirel.view.adapter.servicelist.VideoServiceAdapter
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.GlobalSearchServiceEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.servicelist.VideoDataListModel
import cyvirel.view.model.servicelist.VideoModel
import cyvirel.view.model.subcat.ServiceSubCategoryModel
import cyvirel.view.viewmodel.InsuranceViewModel
import java.lang.ref.WeakReference
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceListFragment :
    BaseAddToInsuranceCartFragment<InsuranceViewModel>() {

    /**
     * Resolved through Koin's viewModel delegate. Policy results come back through
     * getInsurancePolicyListAsyncStatus.
     */
    override val viewModel: InsuranceViewModel by viewModel()
    /**
     * Binds to the layout returned by getLayoutRes, so the two must name the same layout.
     */
    private val binding: FragmentServicesBinding by viewBinding(FragmentServicesBinding::bind)

    /**
     * False only during the 300 ms after a tab tap, so the scroll events caused by the
     * programmatic jump do not re-pick a tab.
     */
    private var isSelectSubCatScrollClick: Boolean = true
    /**
     * Together with selectedSubCatPosition, this is the highlighted tab. Both reset to the first
     * sub category on each successful load and are updated by the scroll listener.
     */
    private var selectedSubCatId: String = ""
    private var selectedSubCatPosition: Int = 0
    /**
     * Built in initData and placed first in the ConcatAdapter, so its adapter positions equal
     * serviceList indices.
     */
    private var serviceAdapter: ServicesAdapter? = null
    private var subCatAdapter: SubCategoryAdapter? = null
    private var videoViewAdapter: VideoServiceAdapter? = null
    private var bottomImageViewAdapter: BottomViewAdapter? = null
    /**
     * Created once, in updateMiscellaneousDB, on the first non-empty load.
     */
    private var miscellaneousDB: DatabaseReference? = null
    /**
     * Makes the Firebase node be read only for the first category that yields services. Later
     * category switches do not read it again.
     */
    private var isFirstOpen: Boolean = true
    /**
     * True from the Firebase request until onDataChange. onPause removes the listener, so onResume
     * re-registers it while this is still true.
     */
    private var isMiscellaneousPending: Boolean = false
    /**
     * Comes from the sub_cat_id argument. updateSubCategoryAdapter uses it once to pre-select a
     * tab, then clears it.
     */
    private var subCategoryId: String = ""
    override fun getLayoutRes(): Int = R.layout.fragment_services


    /**
     * Adds the selected car's registration from shared preferences to the city/car map and
     * requests the policy list. Called at start-up, on retry, on category change and on several
     * bus events.
     */
    private fun callAPI() {
        val map = cityCar
        map.put("registration_no", getHomeViewModel().getSharedPreferencesString("selectedCarRegistration", ""))
        viewModel.getInsurancePolicyListAsync(map)
    }

    /**
     * Adds the current categoryId ("" when null) to the city/car map and asks homeViewModel for
     * videos. The result is delivered to the videoStatus observer.
     */
    private fun callVideoList() {
        val map = cityCar
        map.put("category_id", categoryId ?: "")
        homeViewModel.getVideos(map)
    }

    @SuppressLint
    private fun init() {
        initData()
        initListeners()
        initObserver()
    }

    private fun initData() {
        showHomeStripView(
            binding.rlCartStick.rlCartStickIncludeView,
            ContextCompat.getColor(requireActivity(), R.color.white),
            this,
            false,
            "service_list_page",
            binding.rlCartStick.includeLiveOrder.rbvBlurr,
            binding.rlCartStick.includeLiveOrder.cvLiveStripColorView
        )
        // Sets the inherited add-to-cart source tag used by this list's cart actions.
        sourceForAddToCart = "SOURCE_ACCESSORIES_LIST"
        videoViewAdapter = VideoServiceAdapter(this)
        bottomImageViewAdapter = BottomViewAdapter(this)

        // A row tap opens the stripe detail bottom sheet. Nothing opens if the factory returns
        // null or a sheet with the same tag is already showing, so repeated taps do not stack
        // sheets.
        serviceAdapter = ServicesAdapter {
            val fragment =
                FragmentFactory.bottomSheetFragment(
                    "SERVICE_STRIPE_DETAIL_FRAGMENT",
                    null
                )
            fragment?.let {
                if (!requireActivity().isFragmentAlreadyOpen(
                        fragment.fragmentTag()
                    )
                ) {
                    showBottomSheetDialog(requireActivity(), fragment)
                }
            }
        }
        // A one-column grid stored in the inherited linearLayoutManager, which both the scroll
        // listener and tab taps use.
        linearLayoutManager = GridLayoutManager(requireContext(), 1)
        serviceAdapter?.setClickListener(this)
        // The list's adapter, scroll listener and smoothScroller are all set inside this block, so
        // the fragment expects arguments to be supplied.
        arguments?.let {
            it.getString("category_id", "")?.let { id -> categoryId = id }
            it.getString("category_name")?.let { name -> categoryName = name }
            it.getString("search_Service_id")?.let { id -> searchServiceId = id }
            // The two-argument getString returns "" when the key is absent, so no tab is
            // pre-selected.
            subCategoryId = it.getString("sub_cat_id", "")
            binding.rvServiceList.apply {
                layoutManager = linearLayoutManager
                // With no item animator, replacing the adapter data does not play change
                // animations.
                itemAnimator = null
                // Service rows come first, then videos, then bottom images. Positions beyond
                // serviceList therefore fail the size check in onScrolled.
                adapter = ConcatAdapter(serviceAdapter, videoViewAdapter, bottomImageViewAdapter)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Keep the selected sub category tab in sync with the first visible service
                        if (isSelectSubCatScrollClick) {
                            linearLayoutManager?.let {
                                // The position is a ConcatAdapter index, which equals the
                                // serviceList index for service rows.
                                val position = it.findFirstVisibleItemPosition()
                                if (serviceList.size - 1 >= position) {
                                    // An index outside the list, such as -1 when nothing is
                                    // visible, throws here. The exception is passed to
                                    // crashException instead of escaping onScrolled.
                                    try {
                                        val card = serviceList[position]
                                        // The tab changes only when both the index and the id
                                        // differ from the current selection. Example: scrolling
                                        // from a card with indexSubCat 0 to the header of group 1
                                        // selects tab 1, highlights it and scrolls the strip to
                                        // it.
                                        if (card != null && selectedSubCatPosition != card.indexSubCat && selectedSubCatId != card.subCatId) {
                                            selectedSubCatPosition = card.indexSubCat
                                            selectedSubCatId = card.subCatId ?:""
                                            subCatAdapter?.updateList(selectedSubCatPosition)
                                            binding.rvSubCatFS.layoutManager?.scrollToPosition(
                                                selectedSubCatPosition
                                            )
                                        }
                                    } catch (e: Exception) {
                                        crashException(e)
                                    }
                                }
                            }
                        }

                    }
                })
            }
            // Centres the tapped tab in the strip. It is reused on each tap by resetting
            // targetPosition.
            smoothScroller = CenterSmoothScroller(binding.rvSubCatFS.context)
        }
    }

    private var smoothScroller: RecyclerView.SmoothScroller? = null

    private fun initListeners() {

        // Tied to viewLifecycleOwner, so the callback is removed with the view. If the picker is
        // GONE, the fragment is popped. Otherwise the picker is closed with the reverse animation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.rlCatListView?.visibility == View.GONE) {
                popBackStack()
            } else {
                makeEffect()
            }
        }
        binding.clToolbarSF?.setOnClickListener(null)
        binding.ivBackITBS?.setOnClickListener(this)
        binding.rlCartStick.rlCartStickIncludeView.setOnClickListener(this)
        binding.internetErrorView.tvTypeAgain?.setOnClickListener(this)
        binding.imgSearchService?.setOnClickListener(this)
        binding.tvSegmentSpinnerViewITBS?.setOnClickListener(this)
        binding.rlCatListView?.setOnClickListener(this)

    }

    /**
     * When removeListeners is true, row clicks are detached. When it is false, they are
     * re-attached. When it is null, they are left unchanged. notifyAdapter only has to be non-null
     * for the adapter to be rebuilt from serviceList, because its value is not checked.
     */
    override fun handleCartDataChanges(removeListeners: Boolean?, notifyAdapter: Boolean?) {
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        removeListeners?.let {
            if (it) {
                serviceAdapter?.removeClickListener()
            } else {
                serviceAdapter?.setClickListener(this)
            }
        }

        notifyAdapter?.let {
            updateServiceAdapter()
        }
    }

    private fun initObserver() {
        // Observers are registered before the first request is sent.
        setObserver()
        callAPI()
    }

    /**
     * Set to false as soon as the picker opens. It becomes true only when the closing animation
     * has finished.
     */
    private var hidden: Boolean = true

    /**
     * Toggles the category picker with a circular reveal. The centre is 60 px right of and 10 px
     * below the spinner's left and top. The radius is the larger side of the main view, so a 1080
     * x 1920 view gives 1920, which covers the whole view.
     */
    private fun makeEffect() {
        val x = binding.tvSegmentSpinnerViewITBS.left + 60
        val y = binding.tvSegmentSpinnerViewITBS.top + 10
        val max =
            max(binding.rlServiceListMainView.width, binding.rlServiceListMainView.height)
        // Opens only when the picker is GONE. In any other state it closes.
        if (null != binding.rlCatListView && binding.rlCatListView?.visibility == View.GONE) {
            val mSubCatAnim =
                ViewAnimationUtils.createCircularReveal(binding.rlCatListView, x, y, 0f, max.toFloat())
            // The view is made visible before the reveal starts. When closing, GONE is set only in
            // onAnimationEnd, because hiding the view earlier would hide the shrinking circle.
            binding.rlCatListView?.visibility = View.VISIBLE
            mSubCatAnim.start()
            binding.tvSegmentSpinnerFS?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_rounded_black_arrow_up,
                0
            )
            hidden = false
        } else {
            val mSubCatAnim =
                ViewAnimationUtils.createCircularReveal(binding.rlCatListView, x, y, max.toFloat(), 0f)
            mSubCatAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.rlCatListView?.visibility = View.GONE
                    hidden = true
                }
            })
            binding.tvSegmentSpinnerFS?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_rounded_arrow_down,
                0
            )

            mSubCatAnim.start()
        }
    }


    /**
     * Takes a visibility constant. GONE hides the list and toolbar and shows the no-internet
     * panel. Any other value is applied to the list, and the toolbar is shown with the panel
     * hidden.
     */
    private fun setNoInternet(flag: Int) {
        binding.rvServiceList.visibility = flag
        if (flag == View.GONE) {
            binding.mcvToolbarSF?.makeGone()
            binding.internetErrorView.clInternetView.visibility = View.VISIBLE
        } else {
            binding.mcvToolbarSF?.makeVisible()
            binding.internetErrorView.clInternetView.visibility = View.GONE
        }
    }


    private fun setObserver() {
        // The skeleton and a fun fact stay up until the observer below receives a result.
        binding.dummySkeleton.dummyViewServiceList.makeVisible()
        binding.dummySkeleton.apply {
            tvFunFactTextFS.text = randomFunFact(WeakReference(requireActivity()))
        }
        viewModel.getInsurancePolicyListAsyncStatus.observe(viewLifecycleOwner, EventObserver {
            // The tab strip is shown for any result. A success with at most one sub category hides
            // it again.
            binding.rvSubCatFS.makeVisible()
            when (it) {
                is ResultState.Success -> {
                    (it.data as? ArrayList<ServiceSubCategoryModel>)?.let { list ->
                        val bundle = Bundle()
                        // Uses the first sub category's category name, and falls back to
                        // categoryName only when the list is empty. A null name on the first item
                        // is logged as null.
                        bundle.putString(
                            "category",
                            if (list.isNotEmpty()) list[0].categoryName else (categoryName ?: "")
                        )
                        bundle.putString(
                            "fire_screen",
                            arguments?.getString("fire_screen", "search_list") ?: "search_list"
                        )
                        bundle.putString("category_id", categoryId)
                        // The city id defaults to "1" when no city is stored.
                        bundle.putString(
                            "locationid",
                            homeViewModel.getSharedPreferencesString("selectedCityId", "1")
                        )
                        bundle.putString(
                            "logged_status",
                            homeViewModel.getSharedPreferencesString("logged_status", "")
                        )
                        trackFireBaseEventLog("view_item_list", bundle)
                        // serviceList is cleared even for an empty list, so no earlier rows stay
                        // in place. Prices are still refreshed.
                        serviceList.clear()
                        if (list.isNotEmpty()) {
                            // The spinner shows the first item's category name, or categoryName if
                            // that name is null.
                            binding.tvSegmentSpinnerFS?.text = list[0].categoryName ?: categoryName
                            binding.tvSegmentSpinnerFS?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_rounded_arrow_down,
                                0
                            )
                            if (list.isNotEmpty()) {
                                // The first sub category is marked selected so its tab starts
                                // highlighted.
                                list[0].isSelected = true
                                // Counts only sub categories whose services cast to an ArrayList,
                                // including empty ones. It can therefore lag the list index when a
                                // cast fails.
                                var subCatIndex = 0
                                list.forEachIndexed { index, data ->
                                    (data.services as? ArrayList<ServiceDetails>)?.let { cardList ->
                                        if (cardList.isNotEmpty()) {
                                            // The header row is built from the sub category's
                                            // name, id, subCatIndex, image, deeplink and
                                            // upload-policy flag, and is appended only for
                                            // non-empty groups.
                                            serviceList.add(
                                                serviceList.size,
                                                ServiceDetails(
                                                    data.name,
                                                    true,
                                                    data.id.toString(),
                                                    subCatIndex,
                                                    data.subCategoryImage ?:"",
                                                    data.subCategoryImageDeeplink ?:"",
                                                    data.isDisplayUploadPolicy ?: false
                                                )
                                            )
                                        }
                                        // Worked example: the first group has 3 cards and the
                                        // second has 2. The header rows sit at 0 and 4, and the
                                        // third group starts at 5 + 2 = 7. The position is read
                                        // from serviceList, so a sub category that added no
                                        // header row is not counted.
                                        if (index == 0) {
                                            // The first sub category always jumps to row 0 and
                                            // becomes the selected tab, even when it has no cards.
                                            selectedSubCatId = data.id.toString()
                                            selectedSubCatPosition = 0
                                            data.scrollPosition = 0
                                        } else {
                                            // Position of this sub category within the combined service list
                                            data.scrollPosition = serviceList.size - (if (cardList.isNotEmpty()) 1 else 0)
                                        }

                                        // Each card carries its sub category's id and index so the
                                        // scroll listener can map a visible row back to a tab. It
                                        // is also flagged as insurance and given the sub
                                        // category's booster texts.
                                        cardList.forEach {
                                            it?.subCatId = data.id.toString()
                                            it?.indexSubCat = subCatIndex
                                            it?.isInsurance = true
                                            it?.boosterTitle = data.boosterTitle
                                            it?.boosterSubtitle = data.boosterSubtitle
                                        }
                                        serviceList.addAll(cardList)
                                        subCatIndex++
                                    }
                                }
                            }
                            // The tab strip appears only with two or more sub categories. Each
                            // load creates a new SubCategoryAdapter, replacing the previous one.
                            if (list.size > 1) {
                                binding.rvSubCatFS.layoutManager =
                                    LinearLayoutManager(
                                        requireActivity(),
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                subCatAdapter = SubCategoryAdapter(this, list)
                                binding.rvSubCatFS.adapter = subCatAdapter
                                binding.rvSubCatFS.visibility = View.VISIBLE

                            } else {
                                binding.rvSubCatFS.makeGone()
                            }
                        } else {
                            binding.rvSubCatFS.makeGone()
                        }
                        // Videos are requested after every successful load, using the current
                        // categoryId.
                        updatePriceList()
                        callVideoList()

                    }
                }
                is ResultState.Failure -> {
                    // Every failure shows its message. Only error code 101 also switches to the
                    // no-internet panel.
                    requireActivity().showToast(it.errorMessage)
                    if (it.errorCode == 101) {
                        setNoInternet(View.GONE)
                    }
                }
                else -> Unit
            }
            // Runs after whichever branch was taken, so the skeleton is hidden for every state
            // this observer receives.
            binding.dummySkeleton.dummyViewServiceList.makeGone()
        })

        // Builds the picker as a four-column grid whenever a non-empty category list arrives, and
        // keeps the picker closed. Empty lists are ignored.
        cartViewModel.catListHomeLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.rvCatServiceList.run {
                    layoutManager = GridLayoutManager(requireActivity(), 4)
                    adapter = CategoryAdapter(
                        R.layout.home_services_item,
                        this@InsuranceListFragment,
                        it,
                        getDensity(requireActivity()),
                    )
                }
                binding.rlCatListView?.makeGone()
            }
        }

        // Each successful video result is added to videoViewAdapter through addData. Failures only
        // show a toast.
        homeViewModel.videoStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    (it.data as? VideoDataListModel)?.let {
                        videoViewAdapter?.addData(it)
                    }
                }
                is ResultState.Failure -> {
                    requireActivity().showToast(it.errorMessage)
                }
            }
        })
    }

    /**
     * Releases the loop animator, gives the adapter a copy of serviceList, then binds the animator
     * to the view lifecycle again. Because it is a copy, later edits to serviceList reach the
     * adapter only through the next call.
     */
    private fun updateServiceAdapter() {
        RecyclerViewLoopAnimator.release()
        serviceAdapter?.addAllData(ArrayList(serviceList))
        RecyclerViewLoopAnimator.setLifeCycleOwner(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        // The base class handles its own ids first. The branches below cover this screen's views.
        super.onClick(v)
        when (v?.id) {
            R.id.imgSearchService -> {
                addFragment("SearchService", null)
            }
            // Retry: restores the list, shows the skeleton with a new fun fact, and requests the
            // policies again.
            R.id.tv_type_again -> {
                setNoInternet(View.VISIBLE)
                binding.dummySkeleton.dummyViewServiceList.makeVisible()
                binding.dummySkeleton.apply {
                    tvFunFactTextFS.text = randomFunFact(WeakReference(requireActivity()))
                }
                callAPI()
            }

            R.id.iv_back_i_t_b_s, R.id.back_image -> popBackStack()
            R.id.tvSegmentSpinnerViewITBS, R.id.rl_cat_list_view -> {
                makeEffect()
            }
            // A category card with a deeplink closes the picker and follows the link. Otherwise it
            // switches category: the spinner text and icon are cleared until the response sets
            // them, the picker is hidden without animation, the skeleton is shown and policies are
            // requested.
            R.id.cvCategory -> {
                val data = v.getTag(R.id.position)
                if (null != data && data is HomeCategory) {
                    if ((data.deeplink ?: "").isNotEmpty()) {
                        binding.rlCatListView.visibility = View.GONE
                        redirectGeneralURL(data.deeplink ?: "")
                    } else {
                        categoryId = data.id.toString()
                        binding.tvSegmentSpinnerFS.text = ""
                        binding.tvSegmentSpinnerFS.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        categoryName = data.name
                        binding.rlCatListView.visibility = View.GONE

                        binding.dummySkeleton.dummyViewServiceList.visibility = View.VISIBLE
                        binding.dummySkeleton.apply {
                            tvFunFactTextFS.text = randomFunFact(WeakReference(requireActivity()))
                        }
                        callAPI()
                    }
                }
            }
            // The R.id.action tag holds the tab index, and data.scrollPosition is the list row.
            // Analytics are logged, the strip scrolls the tab to centre, sync is paused, the list
            // jumps to the row and the tab is highlighted.
            R.id.cvSubCategoryItem -> {
                val data = v.getTag(R.id.position)
                val position = v.getTag(R.id.action) as? Int
                if (null != data && data is ServiceSubCategoryModel && position != null) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("sub_cat_id", data.id.toString())
                        bundle.putString("subCategoryName", data.name.toString())
                        bundle.putString("fire_screen", categoryName.toString())
                        trackFireBaseEventLog(
                            "select_sub_category_tabs",
                            bundle
                        )
                        // The target must be set before startSmoothScroll, because the scroller is
                        // reused for every tap.
                        smoothScroller?.targetPosition = position
                        binding.rvSubCatFS.layoutManager?.startSmoothScroll(
                            smoothScroller
                        )
                        // Cleared before the jump so onScrolled does not override the tapped tab.
                        isSelectSubCatScrollClick = false
                        linearLayoutManager?.scrollToPositionWithOffset(
                            data.scrollPosition,
                            0
                        )
                        subCatAdapter?.updateList(position)
                    } catch (e: Exception) {
                        crashException(e)
                        e.printStackTrace()
                    }
                    // Posted outside the try, so syncing resumes after 300 ms even if a step above
                    // threw.
                    Handler(Looper.getMainLooper()).postDelayed({
                        isSelectSubCatScrollClick = true

                    }, 300)
                }
            }
            R.id.tvMinusQty -> {
                val data = v.getTag(R.id.position)
                if (data != null && data is ServiceDetails) {
                    onMinusCountClick(data)
                }
            }
            R.id.tvPlusQty -> {
                val data = v.getTag(R.id.position)
                if (data != null && data is ServiceDetails) {
                    onAddCountClick(data)
                }
            }
            R.id.rlInsuranceUploadPolicy, R.id.clDealAvail -> {

                val data = v.getTag(R.id.position)
                if (data != null && data is ServiceDetails) {
                    // Taps are ignored while the page's progress indicator is visible.
                    if (binding.servicePageLoadingProgress.visibility == View.VISIBLE) return
                    onAddClick(data)
                }
            }
            R.id.text_service_name, R.id.text_service_name_long -> {
                val data = v.getTag(R.id.position)

                if (data != null && data is ServiceDetails) {
                    redirectToServiceDetailPage(data)
                }
            }
            R.id.cv_pack_image -> {
                // This branch has no action other than this early return.
                if (binding.servicePageLoadingProgress.visibility == View.VISIBLE) return
            }
            R.id.ll_rounded -> {
                // A view with no tag is treated as an empty VideoModel, which fails the URL-length
                // check, so nothing opens.
                val data = v?.getTag(R.id.position) ?: VideoModel()
                if (data is VideoModel && (data.videoUrl?.length ?: 0) > 0) {
                    val bundle = bundleOf("video_url" to data.videoUrl)
                    addFragment(FragmentFactory.fragment("VIDEO", bundle))
                    bundle.putString(
                        "fire_screen",
                        "service_list_page"
                    )
                    trackFireBaseEventLog("tap_expert_videos", bundle)
                }
            }
        }
    }

    /**
     * Releases the loop animator when the view goes away, matching the setLifeCycleOwner call in
     * updateServiceAdapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViewLoopAnimator.release()
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is GlobalSearchServiceEvent -> {
                categoryName = event.catName
                categoryId = event.str
                serviceList.clear()
                searchServiceId = event.serviceId
                binding.dummySkeleton.dummyViewServiceList.visibility = View.VISIBLE
                updateServiceAdapter()
                callAPI()
            }

            is ConnectivityEvent -> {
                // Reloads only when the no-internet panel is showing and the event carries the
                // string "true".
                if (binding.internetErrorView.clInternetView.visibility == View.VISIBLE && event.str == "true") {
                    setNoInternet(View.VISIBLE)
                    binding.servicePageLoadingProgress.visibility = View.VISIBLE
                    callAPI()
                }
            }
            is UpdateCar -> {
                try {
                    // Reloads after 500 ms, and only if the fragment is still added by then. The
                    // try covers posting the delayed task, not running it.
                    Handler(Looper.getMainLooper()).postDelayed({

                        if (isAdded) {
                            binding.servicePageLoadingProgress?.visibility = View.VISIBLE
                            callAPI()
                        }
                    }, 500)
                } catch (e: Exception) {
                    crashException(e)
                }
            }
            is CustomServiceEvent -> {
                addFragment("CHAT", null)
            }
            is UpdateCityIdAndCarIDBus -> {
                // A city or car change hides the tabs and reloads behind the skeleton.
                binding.dummySkeleton.dummyViewServiceList.visibility = View.VISIBLE
                binding.rvSubCatFS.visibility = View.GONE
                callAPI()

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: the one-shot listener is removed while paused. If it had not fired
        // yet, isMiscellaneousPending makes onResume register it again.
        miscellaneousDB?.removeEventListener(miscellaneousSingleEventListener)
    }

    override fun onResume() {
        super.onResume()
        if (isMiscellaneousPending) {
            miscellaneousDB?.addListenerForSingleValueEvent(miscellaneousSingleEventListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        if (toShow) {
            binding.servicePageLoadingProgress.visibility = View.VISIBLE
        } else {
            binding.servicePageLoadingProgress.visibility = View.GONE
        }
    }

    /**
     * Clears the pending flag, then, if the fragment is attached, accepts only a list value and
     * keeps its String elements. For example, ["a", 5, "b"] gives ["a", "b"]. On cancellation
     * nothing happens and the flag stays true, so the next onResume asks again.
     */
    private val miscellaneousSingleEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            isMiscellaneousPending = false
            if (isAdded) {
                dataSnapshot.value?.let {
                    if (it is ArrayList<*>) {
                        bottomImageViewAdapter?.addData(ArrayList(it.filterIsInstance<String>()))
                    }
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {}
    }


    /**
     * An empty serviceList shows the no-data image. The first non-empty one hides it and reads,
     * once, the Firebase node named by formatting miscellaneous_db_node with categoryId.
     */
    override fun updateMiscellaneousDB() {
        super.updateMiscellaneousDB()
        //Miscellaneous
        if (serviceList.isNotEmpty()) {
            binding.imgDataNotAvilable.visibility = View.GONE
            if (isFirstOpen) {
                isFirstOpen = false
                miscellaneousDB =
                    FirebaseDatabase.getInstance().reference.child(getString(R.string.miscellaneous_db_node, categoryId))
                isMiscellaneousPending = true
                miscellaneousDB?.addListenerForSingleValueEvent(
                    miscellaneousSingleEventListener
                )
            }
        } else {
            binding.imgDataNotAvilable.visibility = View.VISIBLE
        }
    }

    /**
     * If a sub_cat_id was passed in, finds the tab with the same id and, 100 ms later, jumps the
     * list to its row and highlights it. The id is cleared only when a tab adapter exists.
     * Otherwise it is kept for a later call.
     */
    override fun updateSubCategoryAdapter() {
        super.updateSubCategoryAdapter()
        if (subCategoryId.isNotEmpty()) {
            subCatAdapter?.dataList?.let { list ->
                list.forEachIndexed { index, item ->
                    if (item is ServiceSubCategoryModel) {
                        // A null id becomes "", which only matches when subCategoryId is also
                        // empty, and that case is excluded above.
                        val subCatId = item.id?:""

                        if (subCatId.toString() == subCategoryId) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                linearLayoutManager
                                    ?.scrollToPositionWithOffset(item.scrollPosition, 0)
                                subCatAdapter?.updateList(index)
                            }, 100)
                        }
                    }
                }
                subCategoryId = ""
            }
        }
        // Always ends by showing the list and toolbar and hiding the no-internet panel.
        setNoInternet(View.VISIBLE)
    }
}
