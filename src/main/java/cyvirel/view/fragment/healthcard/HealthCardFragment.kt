/*
 * Shows a car health card screen: a vehicle header read from shared preferences, a category list
 * with a tab pager of report sections, the recommended services for the selected tab, warranty
 * status, and a download of the report, plus the add-to-cart and checkout-without-cart flows of
 * BaseAddToCartFragment. The card comes either from the "data" argument or from
 * viewModel.getHealthCard, and setUI then fills every section from it. Selecting a pager page
 * calls fetchHealthCardSservices, and the services observer from initObservers passes the result
 * to setHealthIssuesView. Downloads share the isDownloadingFile flag through
 * updateViewWhenDownloading; below Android Q they ask for storage permission with request codes
 * 203 or 204 and resume in onRequestPermissionsResult.
 */
package cyvirel.view.fragment.healthcard

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.databinding.FragmentHealthCardBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.healthcard.HealthCardCategoryAdapter
import cyvirel.view.adapter.healthcard.HealthCardIssuesAdapter
import cyvirel.view.adapter.healthcard.HealthCardTabAdapter
import cyvirel.view.adapter.warranty.status.WarrantyStatusAdapter
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.healthcard.HealthCardListModel
import cyvirel.view.model.healthcard.HealthCardModel
import cyvirel.view.model.healthcard.HealthCardServicesModel
import cyvirel.view.model.warranty.Service
import cyvirel.view.viewmodel.HealthCardViewModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The add, count, rate card, cart strip and Razorpay helpers called below come from
 * BaseAddToCartFragment, and viewModel is narrowed to HealthCardViewModel here.
 */
class HealthCardFragment : BaseAddToCartFragment<BaseViewModel>() {

  override fun getLayoutRes(): Int {
    return R.layout.fragment_health_card
  }

  private val binding by viewBinding(FragmentHealthCardBinding::bind)
  override val viewModel: HealthCardViewModel by viewModel()
  private val orderHistoryViewModel by viewModel<OrderHistoryViewModel>()
  /**
   * Holds the same sorted list that is handed to the pager, so onPageSelected can index it by page
   * position.
   */
  private var healthCardList: List<HealthCardModel>? = emptyList()
  /**
   * Used as the id for the order health card download, and as a non-null gate before the warranty
   * download starts.
   */
  private var orderID: String? = null
  /**
   * Compared with each OrderStatusDataModel.id in the health card status observer to pick the
   * status name shown.
   */
  private var statusIdKey = ""
  private var healthIssuesServiceAdapter: HealthCardIssuesAdapter? = null
  /**
   * Set on the first add tap so the bottom padding and the cart strip are applied only once.
   */
  private var isCartStripAdded = false
  /**
   * Changed only through updateViewWhenDownloading; while it is true, both download taps show a
   * toast and return.
   */
  private var isDownloadingFile = false
  /**
   * Kept across the 204 permission request so the result handler can still download the warranty
   * report for this line item.
   */
  private var lineItemId: String? = null

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tags add-to-cart calls made from this screen with their source.
    sourceForAddToCart = "SOURCE_HEALTH_CARD"
    // The callback is bound to this fragment's lifecycle, so back presses pop the back stack only
    // while the screen is alive.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      popBackStack()
    }
    // The order matters: initView creates healthIssuesServiceAdapter before initListners calls
    // handleCartDataChanges(false), which attaches the click listener to that adapter.
    initObservers()
    initView()
    initListners()
    val healthCardListModel = arguments?.let {
      // API 33 and newer uses the typed getParcelable; older versions use the untyped one with a
      // safe cast, so a value of the wrong type becomes null and the card is fetched instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable("data", HealthCardListModel::class.java)
      } else {
        it.getParcelable<Parcelable>("data") as? HealthCardListModel
      }
    }
    healthCardListModel?.let {
      setUI(it)
    } ?: run {
      showRoundProgressBar(true)
      viewModel.getHealthCard(
        cityCar
      )
      viewModel.healthCardInfo.observe(viewLifecycleOwner, EventObserver {
        showRoundProgressBar(false)
        when (it) {
          is ResultState.Success -> {
            (it.data as? HealthCardListModel)?.let {
              setUI(it)
            }
          }

          else -> {
            // Any result other than Success closes the screen instead of showing an empty card.
            popBackStack()
          }
        }
      })
    }
    // The progress indicator and flag are cleared first so another download can start; true means
    // the file was saved, and either outcome is logged and shown in a toast.
    orderHistoryViewModel.orderFileDownloadStatus().observe(viewLifecycleOwner, EventObserver {
      updateViewWhenDownloading(false)
      if (it) {
        setDownloadEvent(true)
        activity?.showShortToast(resources.getString(cyvirel.network.R.string.File_downloaded_to_Downloads))
      } else {
        setDownloadEvent(false)
        activity?.showShortToast(resources.getString(cyvirel.network.R.string.File_not_available))
      }
    })

    // When checkout without cart reports a duplicate order, a bottom sheet gets the amount, the
    // duplicate id ("0" when it is null) and the services; otherwise the Razorpay payment starts
    // with the response.
    cartViewModel.checkoutWithoutCartStatusStatus.observe(viewLifecycleOwner, EventObserver { resultState ->
      showRoundProgressBar(false)
      when (resultState) {
        is ResultState.Success -> {
          (resultState.data as? RazorPayResponse)?.let { response ->
            if (response.duplicateOrder == true) {
              val bundle = Bundle()
              bundle.putString("amount", response.servicesTotal)
              bundle.putString("orderId", response.duplicateOrderId ?: "0")
              bundle.putParcelable("data", response.services)
              bundle.putBoolean("is_warranty_without_cart", true)
              FragmentFactory.bottomSheetFragment("DUPLICATE_ORDER", bundle)?.let {
                showBottomSheetDialog(requireActivity(), it)
              }
            } else {
              startPaymentRzp(response, resultState)
            }
          }
        }

        is ResultState.Failure -> {
          Utils.showToast(requireActivity(), resultState.errorMessage)
        }
        else -> Unit
      }
    })

    // The map is reset to an empty one at once so the same values do not act twice, and the
    // isNullOrEmpty check ignores that reset. When "is_repeat_order" is "1" the checkout is
    // repeated with cartServices; otherwise the order status page opens with "duplicat_order_id"
    // as spelled.
    cartViewModel.viewOrderData.observe(viewLifecycleOwner) { map ->
      if (!map.isNullOrEmpty()) {
        cartViewModel.viewOrderData.postValue(HashMap())
        if (map["is_repeat_order"] == "1") {
          showRoundProgressBar(true)
          cartServices?.let {
            cartViewModel.checkOutWithoutCartAsync(
              true, "", "",
              homeViewModel.getSharedPreferencesString("selectedAddressID", "0"),
              "razorpay", "0", false, 0, "", "", "", true, false, it, true, null, true
            )
          }
        } else {
          val bundle = Bundle()
          bundle.putString("orderId", map["duplicat_order_id"] as String?)
          bundle.putBoolean("isFromWarrantyListing", true)
          addFragment(FragmentFactory.fragment("ORDERSTATUS", bundle))
        }
      }
    }

    // On payment success, the order status page opens with the bundle built during the Razorpay
    // flow; on failure, the payment failure page gets that same bundle.
    cartViewModel.successPaymentLiveDataStatus.observe(viewLifecycleOwner, EventObserver { resultState ->
      showRoundProgressBar(false)
      when (resultState) {
        is ResultState.Success -> {
          paymentBundleRzp.putBoolean("isFromWarrantyListing", true)
          FragmentFactory.fragment("ORDERSTATUS", paymentBundleRzp)?.let {
            addFragment(it)
          }
        }

        is ResultState.Failure -> {
          openPaymentFailPageRzp(paymentBundleRzp)
        }
      }
    })

  }

  /**
   * On the first call only, the scroll view gets 90dp of bottom padding so the sticky cart strip
   * does not cover the end of the content, and the strip is shown.
   */
  private fun addBottomCartStrip() {
    if (!isCartStripAdded) {
      isCartStripAdded = true
      binding.nsHealthCardHCF.setPaddingToView(
        null,
        null,
        requireContext().resources.getDimension(R.dimen.comp_90dp).toInt()
      )
      showHomeStripView(
        bottomView = binding.rlCartStickHCF.root,
        ContextCompat.getColor(
          requireActivity(), R.color.dull_green
        ),
        context = this,
        onlyStatus = false,
        screenName = "healthcard",
        blurView = binding.rlCartStickHCF.rbvBlurr,
        cvLiveStripColorView = binding.rlCartStickHCF.cvLiveStripColorView
      )
    }
  }

  @SuppressLint("SetTextI18n")
  private fun setUI(healthCardListModel: HealthCardListModel?) {
    makeVisible(binding.clBottomHCF)
    makeVisible(binding.bottomSpacingViewHCF)
    orderID = healthCardListModel?.orderId
    binding.tvOdometerValueHCF.text = healthCardListModel?.odometerReading ?: "NA"
    healthCardListModel?.updatedAt?.let {
      // The date text comes from the updatedAt string inside the nested updatedAt object, and an
      // empty string is passed when it is null.
      binding.tvDateValueHCF.text = Utils.convertLongToTime(it.updatedAt ?: "")
    }
    healthCardListModel?.warrantyHealthCard?.statusId?.let {
      statusIdKey = it
      val hashMap = HashMap<String, String>()
      hashMap["key"] = statusIdKey
      hashMap["api"] = "order_status_data"
      homeViewModel.getOrderStatus(hashMap, 3)
      setReportData("1")
      binding.incToolBar.tvHeaderTitleTSDPF.text = getString(R.string.warranty_health_card)
      makeGone(binding.tvDownloadHealthCardLineHCF)
    } ?: run {
      binding.tvOverallConditionValueHCF.text = healthCardListModel?.overallRating ?: ""
      setReportData(healthCardListModel?.overallStatus ?: "")
    }
    healthCardListModel?.warrantyHealthCard?.statusTitle?.let {
      binding.tvOverallConditionHCF.text = it
    }
    if (healthCardListModel?.healthCard != null && healthCardListModel.healthCard?.healthCardJson != null) {
      // Sorts by numeric id, then by the id string. compareValues puts null first, so ids "10",
      // "2" and "x" sort as "x", "2", "10".
      val sortedList = healthCardListModel.healthCard?.healthCardJson!!.sortedWith(
        compareBy<HealthCardModel>({ it.id?.toIntOrNull() }, { it.id })
      )
      healthCardList = sortedList
      //Whether the category list was shown
      var variantCheck = false
      if (sortedList.isNotEmpty()) {
        binding.rvCatHCF.apply {
          makeVisible(binding.clBottomHCF)
          makeGone(binding.bottomSpacingViewHCF)
          setLayoutManager(LinearLayoutManager(this.context))
          val sectionAdapter =
            HealthCardCategoryAdapter(
              this@HealthCardFragment
            )
          sectionAdapter.submitList(sortedList)
          this.adapter = sectionAdapter
          isNestedScrollingEnabled = false
          setHasFixedSize(false)
        }
        // The pager gets a copy of the same sorted list, so page positions match healthCardList
        // indices and the id minus one that category taps use.
        setHealthCardViewPager(ArrayList(sortedList), healthCardListModel.healthCard?.heading ?: "")
        variantCheck = true
      }
      // An empty sorted list hides the category header, list, divider, bottom container and
      // download link, the same as when healthCardJson is missing.
      if (!variantCheck) {
        makeGone(binding.clCatHeaderIHC)
        makeGone(binding.rvCatHCF)
        makeGone(binding.viewCatDividerHCF)
        makeGone(binding.clBottomHCF)
        makeGone(binding.tvDownloadHealthCardLineHCF)
      }
    } else {
      makeGone(binding.clCatHeaderIHC)
      makeGone(binding.rvCatHCF)
      makeGone(binding.viewCatDividerHCF)
      makeGone(binding.clBottomHCF)
      makeGone(binding.tvDownloadHealthCardLineHCF)
    }
    // The price strip is shown only when priceAppreciation is present, with empty text for missing
    // titles or prices.
    healthCardListModel?.priceAppreciation?.let {
      makeVisible(binding.cvHealthCardStripHCF)
      binding.tvYourCarHCF.text = it.titleText ?: ""
      binding.tvHealthCardHCF.text = it.priceText ?: ""
    }
    // Warranty line items take priority and show the warranty group with bottom spacing; otherwise
    // eligible warranties show the approved group; with neither, both stay as laid out. Both
    // adapters receive a one-item list holding warrantyHealthCard.
    if (healthCardListModel?.warrantyHealthCard?.warrantyLineItems.isNullOrEmpty().not()) {
      binding.rvWarrantyHealthCardHCF.apply {
        setLayoutManager(LinearLayoutManager(requireContext()))
        val sectionAdapter = WarrantyStatusAdapter(this@HealthCardFragment)
        sectionAdapter.submitList(listOf(healthCardListModel?.warrantyHealthCard))
        adapter = sectionAdapter
      }
      makeVisible(binding.groupWarrantyHCF)
      makeVisible(binding.bottomSpacingViewHCF)
    } else if (healthCardListModel?.warrantyHealthCard?.eligibleWarranties.isNullOrEmpty()
        .not()
    ) {
      binding.rvWarrantyHealthApprovedHCF.apply {
        setLayoutManager(LinearLayoutManager(requireContext()))
        val sectionAdapter = WarrantyStatusAdapter(this@HealthCardFragment)
        sectionAdapter.submitList(listOf(healthCardListModel?.warrantyHealthCard))
        adapter = sectionAdapter
      }
      makeVisible(binding.groupWarrantyApprovedHCF)
    }
  }

  /**
   * Maps status "1", "2" and "3" to amber, orange and red; any other value leaves the text colour
   * unchanged.
   */
  private fun setReportData(overallStatus: String) {
    when (overallStatus) {
      "1" -> {
        binding.tvOverallConditionValueHCF.setTextColor(
          ContextCompat.getColor(
            requireActivity(), R.color.amber_500
          )
        )
      }
      "2" -> {
        binding.tvOverallConditionValueHCF.setTextColor(
          ContextCompat.getColor(
            requireActivity(), R.color.orange_500
          )
        )
      }
      "3" -> {
        binding.tvOverallConditionValueHCF.setTextColor(
          ContextCompat.getColor(
            requireActivity(), R.color.red_500
          )
        )
      }
    }
  }

  /**
   * Code 203 resumes the order health card download and 204 resumes the warranty report download;
   * a denial or empty grantResults clears the downloading state.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    when (requestCode) {
      203 -> {
        if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
          orderID?.let {
            updateViewWhenDownloading(true)
            orderHistoryViewModel.downloadOrderHealthCard(it)
          }
        } else {
          updateViewWhenDownloading(false)
        }
      }
      204 -> {
        if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
          lineItemId?.let {
            updateViewWhenDownloading(true)
            orderHistoryViewModel.downloadWarrantyHealthCard(it)
          }
        } else {
          updateViewWhenDownloading(false)
        }
      }
    }
  }

  /**
   * One handler serves the toolbar, the download link and the adapters' views. Item data is read
   * from the view tag R.id.data and cast to the type each id expects, and a tag of another type
   * makes the tap do nothing.
   */
  override fun onClick(view: View?) {
    super.onClick(view)
    view?.let {
      when (it.id) {
        R.id.tvDownloadHealthCardLineHCF -> {
          FirebaseAnalyticsLog.trackFireBaseEventLog(
            "attempt_cta_download_hcr",
            bundleOf("fire_screen" to "healthcard")
          )
          // Returns before starting a second download while one is running.
          if (isDownloadingFile) {
            Utils.showToast(requireActivity(), "Downloading in progress...")
            return
          }
          // From Android Q on, the download starts without a storage permission; below Q, the
          // permission is checked first and otherwise requested with code 203.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            orderID?.let {
              updateViewWhenDownloading(true)
              orderHistoryViewModel.downloadOrderHealthCard(it)
            }
          } else {
            if (orderHistoryViewModel.checkForStoragePermission()) {
              orderID?.let {
                updateViewWhenDownloading(true)
                orderHistoryViewModel.downloadOrderHealthCard(it)
              }
            } else {
              requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 203
              )
            }
          }
        }
        R.id.ivBackSDPF -> {
          popBackStack()
          return
        }
        R.id.tv_acc_plus_action_SG, R.id.tv_set_plus_action_ISS, R.id.tvAddService -> {
          // Add taps are ignored while the add-to-cart loader from progressAddToCart is visible,
          // so a new add cannot start during one in flight.
          if (binding.servicePageLoadingProgressHCF.visibility == View.VISIBLE) return
          addBottomCartStrip()
          (it.getTag(R.id.data) as? ServiceDetails)?.let {
            onAddClick(it)
          }
        }
        R.id.tv_acc_plus_action_img_SG, R.id.ivAddCountSLFI -> {
          (it.getTag(R.id.data) as? ServiceDetails)?.let {
            onAddCountClick(it)
          }
        }
        R.id.tv_acc_minus_action_SG, R.id.ivMinusCountSLFI -> {
          (it.getTag(R.id.data) as? ServiceDetails)?.let {
            onMinusCountClick(it)
          }
        }
        R.id.tv_view_rate_card -> {
          (it.getTag(R.id.data) as? ServiceDetails)?.let {
            viewRateCard(it)
          }
        }
        R.id.tv_service_load_more, R.id.tv_service_rate_card -> {
          (it.getTag(R.id.data) as? ServiceDetails)?.let {
            redirectToServiceDetailPage(it)
          }
        }
        R.id.tv_activate_health_card -> {
          (it.getTag(R.id.data) as? Service)?.let { service ->
            gateWayRzp = ""
            openActivateHealthCard(service)
            val map = bundleOf("service_name" to service.name, "fire_screen" to "healthcard")
            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_activate_warranty", map)
          }
        }
        R.id.tv_download_warranty_cta -> {
          setPageEvent("tap_download_warranty_report", "healthcard")
          (it.getTag(R.id.data) as? String)?.let { lineItemId ->
            if (!lineItemId.isNullOrBlank()) {
              if (isDownloadingFile) {
                Utils.showToast(requireActivity(), "Downloading in progress...")
                return
              }
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                orderID?.let {
                  updateViewWhenDownloading(true)
                  orderHistoryViewModel.downloadWarrantyHealthCard(lineItemId)
                }
              } else {
                if (orderHistoryViewModel.checkForStoragePermission()) {
                  orderID?.let {
                    updateViewWhenDownloading(true)
                    orderHistoryViewModel.downloadWarrantyHealthCard(lineItemId)
                  }
                } else {
                  // Stored on the fragment because the lambda parameter shadows the field, and the
                  // 204 result reads the field.
                  this@HealthCardFragment.lineItemId = lineItemId
                  requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 204
                  )
                }
              }
            }
          }
        }
        else -> {
          // Any other tapped view tagged with a HealthCardModel is a category row: the pager moves
          // to page id minus one, with a null or empty id treated as "1"; for example, id "3"
          // selects page 2.
          makeVisible(binding.clBottomHCF)
          makeGone(binding.dummyView)
          (it.getTag(R.id.data) as? HealthCardModel)?.let {
            val id = it.id ?: "1"
            val tabId = id.ifEmpty { "1" }
            setPageEvent("tap_detailed_info", "healthcard")
            binding.vpTabHCF.setCurrentItem(tabId.toInt() - 1, true)
            // The scroll waits 100 ms so the page change can settle first. Its target is the
            // parent's top plus llHealthReportHCF's top, because the child's top is relative to
            // that parent. Any exception is printed, so a failure only skips the scroll.
            Handler(Looper.getMainLooper()).postDelayed({
              try {
                val y = (binding.llHealthReportHCF.parent as View).top + binding.llHealthReportHCF.top
                binding.nsHealthCardHCF.smoothScrollTo(0, y)
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }, 100)
          }
        }
      }
    }
  }

  private fun initListners() {
    binding.incToolBar.ivBackSDPF.setOnClickListener(this)
    binding.tvDownloadHealthCardLineHCF.setOnClickListener(this)
    // Passing false attaches this fragment as the click listener of the recommended services
    // adapter.
    handleCartDataChanges(false)
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun initView() {
    binding.incToolBar.tvHeaderTitleTSDPF.text = getString(R.string.health_card)
    makeGone(binding.incToolBar.ivShareSDPF)
    makeGone(binding.incToolBar.ivShareSDPF)
    // The header fields come from shared preferences, and the car name joins the brand and the car
    // with one space.
    binding.tvRegNumberValueFHC.text =
      homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
    binding.tvCarNameFHC.text = homeViewModel.getSharedPreferencesString(
      "selectedCarBrand", ""
    ) + " " + homeViewModel.getSharedPreferencesString("selectedCar", "")
    binding.tvFuelTypeFHC.text =
      homeViewModel.getSharedPreferencesString("selectedFuelType", "")
    // The default car icon is passed for all three drawable arguments of the image load.
    ImageLoader.loadImage(
      binding.ivCarImageFHC,
      homeViewModel.getSharedPreferencesString("selectedCarImage", ""),
      R.drawable.default_car_icon,
      R.drawable.default_car_icon,
      R.drawable.default_car_icon
    )
    // Nested scrolling is off so the outer scroll container scrolls this list along with the rest
    // of the page; the large view cache keeps rows from being rebound.
    binding.rvHealthRecommendServiceHCF.apply {
      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      healthIssuesServiceAdapter = HealthCardIssuesAdapter()
      setHasFixedSize(true)
      setItemViewCacheSize(100)
      isNestedScrollingEnabled = false
      adapter = healthIssuesServiceAdapter
    }
  }

  private fun initObservers() {
    // The cart strip LiveData is stored in the base class field before it is observed.
    cartStripDataLiveData = cartViewModel.getCartStripData()
    setObserverOnCart(cartStripDataLiveData)
    // The recommended services section is hidden for any result other than Success and for data
    // that is not a HealthCardServicesModel.
    viewModel.getHealthCardServicesLiveData().observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is ResultState.Success -> {
          (it.data as? HealthCardServicesModel)?.let {
            setHealthIssuesView(it)
          } ?: run {
            makeGone(binding.clRecommendServicesHCF)
          }
        }
        else -> {
          makeGone(binding.clRecommendServicesHCF)
        }
      }
    })
    // Sets the condition text from each status whose id equals statusIdKey, so the last match
    // wins; a failure leaves the text unchanged.
    homeViewModel.healthCardStatusLiveData.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is BaseResultState.Success -> {
          (it.data as? List<OrderStatusDataModel>)?.let {
            for (orderStatusDataModel in it) {
              if (orderStatusDataModel.id == statusIdKey) {
                binding.tvOverallConditionValueHCF.text = orderStatusDataModel.statusName
              }
            }
          }
        }
        is BaseResultState.Failure -> {
        }
      }
    })
  }

  /**
   * A null or empty list hides the section. Otherwise the base fields serviceList, categoryName
   * and categoryId are filled from the data (the category comes from the first item) before
   * updatePriceList runs, and the title falls back to the issue_identified string.
   */
  private fun setHealthIssuesView(healthIssuesModel: HealthCardServicesModel) {
    val data = healthIssuesModel.data
    if (data.isNullOrEmpty()) {
      makeGone(binding.clRecommendServicesHCF)
    } else {
      makeVisible(binding.clRecommendServicesHCF)
      binding.tvIssueDetectedHCF.text =
        healthIssuesModel.title.handleEmptyWithText(getString(R.string.issue_identified))
      serviceList = ArrayList(data)
      categoryName = serviceList[0]?.catName
      categoryId = serviceList[0]?.cateid.toString()
      updatePriceList()
    }
  }

  /**
   * true detaches the issues adapter's listener, false attaches this fragment, and null leaves it
   * unchanged; any non-null notifyAdapter, even false, reloads serviceList into the adapter.
   */
  override fun handleCartDataChanges(removeListeners: Boolean?, notifyAdapter: Boolean?) {
    super.handleCartDataChanges(removeListeners, notifyAdapter)
    removeListeners?.let {
      if (it) {
        healthIssuesServiceAdapter?.removeClickListener()
      } else {
        healthIssuesServiceAdapter?.setClickListener(this)
      }
    }
    notifyAdapter?.let {
      healthIssuesServiceAdapter?.addAllData(serviceList)
    }
  }

  private fun setHealthCardViewPager(
    healthCardList: ArrayList<HealthCardModel>,
    heading: String
  ) {
    // Each tab's text is the service name of the model at the same position, or empty.
    binding.vpTabHCF.adapter =
      HealthCardTabAdapter(
        healthCardList, heading
      )
    TabLayoutMediator(
      binding.tabLayoutHCF, binding.vpTabHCF
    ) { tab, position ->
      tab.text = healthCardList[position]?.service ?: ""
    }.attach()
    // Swiping is disabled, so pages change only through setCurrentItem when a category row is
    // tapped.
    binding.vpTabHCF.isUserInputEnabled = false
    setScrollListener()
  }

  private fun setScrollListener() {
    binding.vpTabHCF.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
      ) {
        // Notifies the adapter on every scroll frame so the pages rebind while a transition runs.
        binding.vpTabHCF?.adapter?.notifyDataSetChanged()
      }

      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageSelected(position: Int) {
        // Reads the selected page's service name from healthCardList, which matches the pager
        // list, to fetch that tab's services and to log the tab.
        fetchHealthCardSservices(healthCardList?.get(position)?.service ?: "")
        val map =
          bundleOf(Pair("tab", healthCardList?.get(position)?.service), Pair("fire_screen", "healthcard"))
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_info_tab", map)
      }
    })
  }

  /**
   * Null or empty titles send no request; the car id defaults to "" and the city id to "1".
   */
  private fun fetchHealthCardSservices(title: String?) {
    title?.let {
      if (it.isNotEmpty()) {
        viewModel.getHealthCardServices(
          (orderHistoryViewModel.getSharedPreferencesString(
            "selectedCarId", ""
          )), (orderHistoryViewModel.getSharedPreferencesString(
            "selectedCityId", "1"
          )), it
        )
      }
    }
  }

  /**
   * Keeps the progress indicator and isDownloadingFile in step, so the tap checks match what the
   * user sees.
   */
  private fun updateViewWhenDownloading(isDownloading: Boolean) {
    showRoundProgressBar(isDownloading)
    isDownloadingFile = isDownloading
  }

  /**
   * Besides the base progress, toggles this screen's loader, which the add tap handler also
   * checks.
   */
  override fun progressAddToCart(toShow: Boolean) {
    super.progressAddToCart(toShow)
    if (toShow) makeVisible(binding.servicePageLoadingProgressHCF)
    else makeGone(binding.servicePageLoadingProgressHCF)
  }

  /**
   * Logs whether the health card download succeeded, from the download status observer.
   */
  private fun setDownloadEvent(isDownloadSuccess: Boolean) {
    val bundle = Bundle()
    bundle.putBoolean("download_status", isDownloadSuccess)
    FirebaseAnalyticsLog.trackFireBaseEventLog("result_cta_download_hcr", bundle)
  }
}
