/*
 * Runs the onboarding step where the user picks a vehicle type and then a car, either by brand,
 * from a popular-car list, or by keyword search. OnBoardingViewModel supplies the brand list and a
 * brand's model list, and SearchCarViewModel supplies popular cars and search results. Each result
 * arrives through an observer registered in setObserver, which rebinds the matching RecyclerView.
 * A brand click stores the brand in model and requests its models, and the model-list observer
 * then opens a bottom sheet. A car click goes straight to the fuel-type screen. The lists only
 * load after selectionVehicle runs from the car or bike chooser.
 */
package cyvirel.view.fragment.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.extension.isFragmentAlreadyOpen
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentOnboardingSelectYourCarBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.onboarding.OnBoardingAdapter
import cyvirel.view.model.onBoardSelection.selectCar.model.local.SearchCarState
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel
import cyvirel.view.model.onboarding.model.BrandListModel
import cyvirel.view.viewmodel.OnBoardingViewModel
import cyvirel.view.viewmodel.SearchCarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OnBoardingSelectCarFragment :
    BaseWrapperFragment<OnBoardingViewModel>(), View.OnClickListener {

    private val binding: FragmentOnboardingSelectYourCarBinding by viewBinding(
        FragmentOnboardingSelectYourCarBinding::bind
    )

    override val viewModel: OnBoardingViewModel by viewModel()


    /**
     * Feeds two observers of searchCarStatus: one fills the popular list and one fills the search
     * list.
     */
    private val searchCarViewModel: SearchCarViewModel by viewModel()

    /**
     * Handed to every OnBoardingAdapter this fragment builds, and set to true whenever a brand's
     * model-list result arrives, success or failure.
     */
    private var imageViewLiveData = MutableLiveData<Boolean>()
    /**
     * Holds whatever view an adapter passes through getImageView. It is made clickable and enabled
     * again when the model-list result arrives.
     */
    private var imageView: AppCompatImageView? = null
    private fun getImageView(imageView: AppCompatImageView) {
        this.imageView = imageView
    }

    /**
     * Set to "0" for car or "1" for bike by the chooser icons. It is saved to preferences and
     * later sent to the model bottom sheet as is_vehicle.
     */
    private var chooseVehicle = "0"
    /**
     * The brand last clicked. It is set before the model-list request, so the observer can name
     * the brand in the bottom sheet; while null, no sheet is shown.
     */
    private var model: BrandListModel? = null

    /**
     * Counts how many times the cancel-confirmation sheet has been offered. The first two back
     * presses show it, and the third leaves the screen.
     */
    private var cancellationSheetCounter = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, bound to viewLifecycleOwner, so they are re-registered
        // each time the view is recreated and dropped with it.
        setObserver()
        initView()
    }

    private fun initView() {
        KeyboardUtil.hideKeyboard(requireActivity())

        // The callback is bound to this fragment's view lifecycle, so system back is handled here
        // only while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPress()
        }



        binding.atvCarSearchSCF.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Two or more characters run a server search in place of the lists. Exactly one
            // character restores and refetches the list for the checked mode. Empty text hides
            // the clear icon and the search list, and restores the list for the checked mode.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.length > 1) {
                        binding.ivSearchClearSCF.visibility = View.VISIBLE
                        binding.rvCarListSearchSCF.visibility = View.VISIBLE
                        binding.rvBrandListSCF.visibility = View.GONE
                        binding.rvCarListSCF.visibility = View.GONE
                        // Hidden again by whichever searchCarStatus observer receives the result.
                        showRoundProgressBar(true)
                        // The keyword goes into the map that getCityCar returns, and that map is
                        // sent as the search request.
                        val cityCar = getCityCar()
                        cityCar["keyword"] = s.toString()
                        searchCarViewModel.searchCar(cityCar)
                    } else if (s.isEmpty()) {
                        binding.ivSearchClearSCF.visibility = View.GONE
                        binding.rvCarListSearchSCF.visibility = View.GONE
                        if (binding.rbByCarSCF.isChecked) {
                            binding.rvCarListSCF.visibility = View.VISIBLE
                        } else {
                            binding.rvBrandListSCF.visibility = View.VISIBLE
                        }
                    } else {
                        binding.rvCarListSearchSCF.visibility = View.GONE
                        if (binding.rbByCarSCF.isChecked) {
                            binding.rvCarListSCF.visibility = View.VISIBLE
                            // Typing back down to one character refetches on every such change.
                            // Because the popular result also reaches the second searchCarStatus
                            // observer, it is bound into the now hidden search list as well.
                            searchCarViewModel.getPopularCars(getCityCar())
                        } else {
                            binding.rvBrandListSCF.visibility = View.VISIBLE
                            viewModel.getBrandList(getCityCar())
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Switching between brand mode and car mode resets the search, then shows only the list
        // for the new mode.
        binding.radioGroupTypeSCF.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rbByBrandSCF -> {
                    // Clearing the text runs the watcher with empty text, which hides the clear
                    // icon. The visibility for the new mode is set right below.
                    binding.atvCarSearchSCF.setText("")
                    binding.rvCarListSearchSCF.visibility = View.GONE
                    binding.rvBrandListSCF.visibility = View.VISIBLE
                    binding.rvCarListSCF.visibility = View.GONE
                }
                R.id.rbByCarSCF -> {
                    binding.atvCarSearchSCF.setText("")
                    binding.rvCarListSearchSCF.visibility = View.GONE
                    binding.rvBrandListSCF.visibility = View.GONE
                    binding.rvCarListSCF.visibility = View.VISIBLE
                }
            }
        }

        // The fragment is also handed to each OnBoardingAdapter, and onClick matches the item view
        // ids from those lists as well as these views.
        binding.ivSearchClearSCF.setOnClickListener(this)
        binding.ivbackSCF.setOnClickListener(this)
        binding.atvCarSearchSCF.setOnClickListener(this)

        binding.icChooseCar.setOnClickListener(this)
        binding.icChooseBike.setOnClickListener(this)
    }

    /**
     * Trace: counter 0 shows the sheet and becomes 1, counter 1 shows it and becomes 2, and at
     * counter 2 the else branch runs. The counter rises even when the factory returns no sheet.
     */
    private fun onBackPress() {
        if (cancellationSheetCounter < 2) {
            cancellationSheetCounter++
            setPageEvent(
                "backoff",
                "ON_BOARDING_SELECT_CAR"
            )
            val bundle = bundleOf(
                "page_name" to "ON_BOARDING_SELECT_CAR"
            )
            FragmentFactory.bottomSheetFragment("CAR_REGISTRATION_CANCEL_CONFIRMATION_BOTTOMSHEET_FRAGMENT", bundle)
                ?.let { showBottomSheetDialog(requireActivity(), it) }
        } else {
            // A non-empty access_token finishes the whole activity; otherwise only this fragment
            // is popped from the back stack.
            val userId = viewModel.getSharedPreferencesString(
                "access_token", ""
            )
            if (userId.isNotEmpty()) {
                requireActivity().finish()
            } else {
                popBackStack()
            }
        }
    }


    /**
     * Reads the CarModel stored in the view's tag. If the tag is missing or of another type,
     * nothing happens, apart from the keyboard being hidden.
     */
    private fun selectFuelScreen(view: View) {
        KeyboardUtil.hideKeyboard(activity)
        val item = view.getTag(R.id.tag_brand_list) as? CarModel
        item?.let {
            val bundle = Bundle()
            bundle.apply {
                putParcelable("car_list_model", it)
                putString(
                    "car_image",
                    it.model?.image_path
                )
                // Brand name and model name joined with a space, e.g. a brand "Alpha" and model
                // "Beta" give "Alpha Beta".
                putString("car_name", "${it.brand?.name} ${it.name}")
                putString("CarTypeId", it.type_id.toString())
                putString("selectedCarId", it.id.toString())
            }
          addFragment("ON_BOARDING_SELECT_FUEL_TYPE", bundle)
        }
    }

    /**
     * Called from the car or bike chooser. It replaces the chooser with the toolbar and starts
     * both list requests with one progress bar, which the first response to arrive hides.
     */
    private fun selectionVehicle(vehicle: String) {
        chooseVehicle = vehicle
        binding.clChooseVehicle.makeGone()
        binding.toolbarSCF.makeVisible()

        viewModel.putSharedPreferencesString("selectedVehicle", vehicle)
        showRoundProgressBar(true)
        searchCarViewModel.getPopularCars(getCityCar())
        viewModel.getBrandList(getCityCar())
    }

    private fun setObserver() {

        // Binds the brand list into a four-column grid, building a new adapter on each success.
        // Data that is not an ArrayList is ignored.
        viewModel.getBrandListStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is BaseResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
                is BaseResultState.Success -> {
                    it.data?.let { list ->
                        when (list) {
                            is ArrayList<*> -> {
                                val listData = list as ArrayList<BrandListModel>
                                binding.rvBrandListSCF.apply {
                                    layoutManager = GridLayoutManager(activity, 4)
                                    adapter = OnBoardingAdapter(
                                        listData,
                                        this@OnBoardingSelectCarFragment,
                                        ::getImageView,
                                        imageViewLiveData,
                                        viewLifecycleOwner
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        })

        // Shows failures for both popular and keyword requests. Only results flagged isPopular are
        // bound here, into the popular car list. A null state does nothing.
        searchCarViewModel.searchCarStatus.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is SearchCarState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
                is SearchCarState.Success -> {
                    val list = (it.result.list as? ArrayList<CarModel>)
                    list?.let { data ->
                        if (it.result.isPopular) {
                            binding.rvCarListSCF.apply {
                                layoutManager = GridLayoutManager(activity, 4)
                                adapter = OnBoardingAdapter(
                                    data,
                                    this@OnBoardingSelectCarFragment,
                                    ::getImageView,
                                    imageViewLiveData,
                                    viewLifecycleOwner
                                )
                            }
                        }
                    }
                }
                null -> {}
            }
        }

        // This one binds every successful result, popular or not, into the search list
        // rvCarListSearchSCF. Failures are shown by the observer above.
        searchCarViewModel.searchCarStatus.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is SearchCarState.Failure -> {
                }
                is SearchCarState.Success -> {
                    val list = (it.result.list as? ArrayList<CarModel>)
                    list?.let { data ->
                        binding.rvCarListSearchSCF.apply {
                            layoutManager = GridLayoutManager(activity, 4)
                            adapter = OnBoardingAdapter(
                                data,
                                this@OnBoardingSelectCarFragment,
                                ::getImageView,
                                imageViewLiveData,
                                viewLifecycleOwner
                            )
                        }
                    }
                }
                null -> {}
            }
        }

        // Result of a brand click. Clickability is restored before any branch, so a failure still
        // lets the user tap the brand again.
        viewModel.getCarListStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            imageViewLiveData.value = true
            imageView?.isClickable = true
            imageView?.isEnabled = true
            showRoundProgressBar(false)
            when (it) {
                is BaseResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
                is BaseResultState.Success -> {
                    it.data?.let { list ->
                        when (list) {
                            is ArrayList<*> -> {
                                val listData = list as ArrayList<CarModel>
                                // Bundles the remembered brand's id and name, the vehicle type and
                                // the fetched models for the model-selection bottom sheet.
                                model?.let { brandList ->

                                    val bundle = Bundle()
                                    bundle.apply {
                                        putString(
                                            "brand_id",
                                            brandList.id.toString()
                                        )
                                        putString("brand_name", brandList.name)
                                        putString("is_vehicle", chooseVehicle)
                                    }
                                    bundle.putParcelableArrayList("car_list_model", listData)
                                    val bottomSheet = FragmentFactory.bottomSheetFragment(
                                        "ON_BOARDING_SELECT_MODEL_BOTTOM_SHEET",
                                        bundle
                                    )
                                    bottomSheet
                                        ?.let { bottom ->
                                            if (!requireActivity().isFragmentAlreadyOpen(
                                                    bottom.fragmentTag()
                                                )
                                            ) {
                                                showBottomSheetDialog(
                                                    requireActivity(),
                                                    bottomSheet
                                                )
                                            }
                                        }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The layout the base class inflates. The binding delegate binds to this same layout.
     */
    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_onboarding_select_your_car

    override fun onClick(view: View?) {
        // The base class sees every click first; the ids below are then handled here.
        super.onClick(view)
        when (view?.id) {
            R.id.ivbackSCF -> {
                onBackPress()
            }

            // Setting empty text already runs the watcher's empty branch, and the visibility lines
            // after it set the same views to the same state.
            R.id.ivSearchClearSCF -> {
                binding.atvCarSearchSCF.setText("")
                binding.rvCarListSearchSCF.visibility = View.GONE
                if (binding.rbByCarSCF.isChecked) {
                    binding.rvCarListSCF.visibility = View.VISIBLE
                } else {
                    binding.rvBrandListSCF.visibility = View.VISIBLE
                }
            }

            // A brand item from the brand grid. Its tag carries the BrandListModel.
            R.id.clBrandSelectSCF, R.id.ivBrandImageOSCFIV -> {
                val item = view.getTag(R.id.tag_brand_list) as? BrandListModel
                item?.let { brandList ->
                    view.isClickable = false // disable clicks on the clicked view
                    view.isEnabled = false //disable spammy unnecessary trigger
                    showRoundProgressBar(true)
                    // Must be set before the request, because the model-list observer reads it to
                    // build the bottom sheet.
                    model = brandList
                    // The request is the getCityCar map with the clicked brand's id added under
                    // brand_id.
                    viewModel.getCarModelList(getCityCar().apply {
                        put("brand_id", brandList.id.toString())
                    })
                    val bundle = Bundle()
                    bundle.apply {
                        putString(
                            "car_brand",
                            model?.name ?: ""
                        )
                        putString(
                            "logged_status",
                            viewModel.getSharedPreferencesString(
                                "logged_status", ""
                            )
                        )
                    }
                    // Logs the chosen brand name and the stored logged_status; a missing brand
                    // name is sent as empty text.
                    FirebaseAnalyticsLog.trackFireBaseEventLog("select_brand", bundle)
                }
            }

            // A car item from either the popular list or the search list, both handled by
            // selectFuelScreen.
            R.id.clCarSelectSCF, R.id.clItemCarModelOSCFIV -> selectFuelScreen(view)

            R.id.icChooseCar -> selectionVehicle("0")
            R.id.icChooseBike -> selectionVehicle("1")
        }
    }
}
