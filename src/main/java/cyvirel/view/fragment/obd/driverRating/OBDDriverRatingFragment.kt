/*
 * Shows a driver-rating screen for an OBD-connected car, made of a vertical list of section rows
 * and a horizontal pager of rating cards. On view creation it builds the list and adapter, wires
 * the list, click listeners and live-data observer, then either renders a rating model passed in
 * the arguments or asks the view model for the last seven days of ratings. Both paths end in
 * updateView, which refills the shared contentList in place, refreshes the list adapter and
 * installs a new pager adapter. The pager's current page is tracked in selectedPos, which the
 * arrow clicks in onClick read for analytics and scrolling.
 */
package cyvirel.view.fragment.obd.driverRating

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.returnDoubleMinMaxRange
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.safeScrollToPos
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.LayoutObdDriverRatingBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDBaseViewAdapter
import cyvirel.view.fragment.obd.driverRating.adapter.OBDCarRatingSwipeAdapter
import cyvirel.view.model.obd.OBDAlertsViewContentModel
import cyvirel.view.model.obd.OBDDriverRatingModel
import cyvirel.view.model.obd.OBDTextValueModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

import java.util.ArrayList
import java.util.Calendar

/**
 * The view model is resolved lazily through Koin as OBDViewModel, so calls such as
 * getDriverRatingInfo and getDriverRatingLiveData are available even though the base class is
 * typed with BaseViewModel.
 */
class OBDDriverRatingFragment : BaseWrapperFragment<BaseViewModel>() {
  override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<OBDViewModel>()
  }
  private val binding by viewBinding {
    LayoutObdDriverRatingBinding.bind(
      it
    )
  }
  override fun getLayoutRes(): Int = R.layout.layout_obd_driver_rating
  /**
   * The same list instance is handed to the adapter and mutated in place, so updateView clears and
   * refills it and then calls onAdapterChange.
   */
  private var contentList: ArrayList<OBDAlertsViewContentModel>? = null
  private var adapter: OBDBaseViewAdapter? = null
  private var swipeListItems = arrayListOf<OBDTextValueModel>()
  /**
   * Index of the pager card on screen, starting at 0 and changed only by the page-change callback
   * set up in updateView.
   */
  private var selectedPos = 0
  /**
   * Produces eight digits with no separators: two for the day, two for the month and four for the
   * year.
   */
  private val calendarTimeFormat = "ddMMyyyy"
  /**
   * Last rendered model, null until data arrives; updateView checks it for the explanation row,
   * and onClick reads it for analytics and the data it forwards.
   */
  private var driverModel: OBDDriverRatingModel? = null
  /**
   * All steps run from onViewCreated, because the binding and viewLifecycleOwner used by the view,
   * listener and observer steps need the created view.
   */
  private fun init() {
    initData()
    initView()
    initListeners()
    initObservers()
    initFetchData()
  }

  private fun initData() {
    contentList = arrayListOf()
    // Seeds the list with a single row so the adapter has content before any data; updateView
    // clears this row on the first render.
    val model = OBDAlertsViewContentModel(102)
    contentList?.add(model)
    adapter = OBDBaseViewAdapter(contentList, this)
  }

  private fun initFetchData() {

    arguments?.let {
      // From API 33 the typed getParcelable is used; older versions use the deprecated untyped
      // call with a safe cast, so a value of another type becomes null and the network fetch below
      // runs instead.
      val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(
          "ARG_OBD_DRIVER_RATING_DATA",
          OBDDriverRatingModel::class.java
        )
      } else {
        @Suppress("DEPRECATION") it.getParcelable<Parcelable?>(
          "ARG_OBD_DRIVER_RATING_DATA"
        ) as? OBDDriverRatingModel
      }
      if (data != null) {
        driverModel = data
        updateView(data)
        // Returning here skips the network request when the caller already supplied the rating
        // data.
        return
      }
    }

    // weekly range: from six days ago up to today
    val calendar = Calendar.getInstance()
    // Going back six days makes the range cover seven calendar days including today, so if today
    // is day 10 of a month the range starts on day 4.
    calendar.add(Calendar.DAY_OF_YEAR, -6)
    val fromDate = Utils.getDateAsString(calendar.timeInMillis, calendarTimeFormat)
    val toDate =
      Utils.getDateAsString(Calendar.getInstance().timeInMillis, calendarTimeFormat)
    val options =
      obdQueryParam(
        hashMapOf(
          "recurrence" to "weekly",
          "from_date" to fromDate,
          "to_date" to toDate
        )
      )
    // The answer comes back through getDriverRatingLiveData, which initObservers forwards to
    // updateView.
    viewModel.getDriverRatingInfo(
      options,
      checkDeviceType()
    )
  }

  private fun initListeners() {
    binding.icLeftVp.setOnClickListener(this@OBDDriverRatingFragment)
    binding.icRightVp.setOnClickListener(this@OBDDriverRatingFragment)
    binding.ivBackOBDDRF.setOnClickListener {
      popBackStack()
    }
    // Registering with the view lifecycle owner removes this back handler when the fragment's view
    // is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      popBackStack()
    }
  }

  private fun initObservers() {
    viewModel.getDriverRatingLiveData().observe(viewLifecycleOwner, EventObserver {
      // A failure only shows a toast and leaves the current rows as they are; a success whose data
      // is not an OBDDriverRatingModel is ignored.
      when (it) {
        is ResultState.Failure -> {
          Utils.showToast(requireActivity(), it.errorMessage)
        }

        is ResultState.Success -> {
          val model = it.data as? OBDDriverRatingModel
          model?.let { obdDriverRatingModel ->
            driverModel = obdDriverRatingModel
            updateView(obdDriverRatingModel)
          }
        }
      }
    })
  }

  private fun initView() {
    binding.rvDriverRatingOBDANF.makeVisible()
    binding.rvDriverRatingOBDANF.apply {
      layoutManager = LinearLayoutManager(
        requireContext(),
        LinearLayoutManager.VERTICAL,
        false
      )
      // The qualified this is needed because inside apply the bare name adapter would mean the
      // RecyclerView's own property.
      adapter = this@OBDDriverRatingFragment.adapter
    }

  }

  private fun onAdapterChange() {
    adapter?.updateData(contentList)
  }

  private fun updateView(obdDriverRatingModel: OBDDriverRatingModel) {
    // Clearing first keeps rows from piling up when updateView runs more than once.
    contentList?.clear()
    val statsList = arrayListOf<OBDTextValueModel>()
    val carRatingSwipeList = arrayListOf<OBDTextValueModel>()
    val ruleTitle = getString(R.string.title_how_we_calculate_rule)
    val range = returnDoubleMinMaxRange(
      obdDriverRatingModel.pc2?.dr?.toDoubleOrNull(),
      viewModel.getSharedPreferencesString("obd_rating_min", "5.0").toDouble(),
      viewModel.getSharedPreferencesString("obd_rating_max", "10.0").toDouble(),
    )
    val maxUpdatedRating = range.roundDecimal(1)

    //top section
    statsList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.avgSpeed,
        getString(R.string.desc_average_speed, obdDriverRatingModel.avgSpeed.toString()),
        R.drawable.ic_keyboard_arrow_right_black_24dp,
        ContextCompat.getColor(requireActivity(), R.color.speed_icon_green1)
      )
    )
    statsList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.fuelEfficiency,
        getString(R.string.desc_fuel_efficiency, obdDriverRatingModel.fuelEfficiency.toString()),
        R.drawable.rpm_speedometer_gauge,
        ContextCompat.getColor(requireActivity(), R.color.fuel_icon_green1)
      )
    )
    // Hours are turned into milliseconds at 3600000 per hour, so "1.5" gives 5400000 ms; a missing
    // or unparsable value gives 0, and toLong drops any fraction of a millisecond.
    statsList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.driven,
        Utils.getMillisinHoursMinutes(
          (obdDriverRatingModel.pc1?.driven?.toDoubleOrNull()
            ?: 0.0).times(3600000).toLong(),
          requireActivity()
        ),
        R.drawable.ic_treng,
        ContextCompat.getColor(requireActivity(), R.color.trip_icon_green)
      )
    )
    statsList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.distTravelled,
        getString(R.string.desc_distance_travelled, obdDriverRatingModel.distTravelled.toString()),
        R.drawable.ic_distance_travelled,
        ContextCompat.getColor(requireActivity(), R.color.distance_icon_green)
      )
    )
    // Idle time goes through the same hours-to-milliseconds conversion as driven time above.
    statsList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.idled,
        Utils.getMillisinHoursMinutes(
          (obdDriverRatingModel.pc1?.idled?.toDoubleOrNull()
            ?: 0.0).times(3600000).toLong(),
          requireActivity()
        ),
        R.drawable.ic_treng,
        ContextCompat.getColor(requireActivity(), R.color.trip_icon_green)
      )
    )

    //bottom section
    carRatingSwipeList.add(
      OBDTextValueModel(
        getString(R.string.desc_rating_out_of_ten),
        maxUpdatedRating,
        R.drawable.ic_driving
      )
    )
    // Each alert card takes its count from the matching pc2 field, and the count is null when pc2
    // or that field is missing.
    carRatingSwipeList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.ha,
        obdDriverRatingModel.accelarationScore,
        R.drawable.ic_harsh_acceleration,
        alertCount = obdDriverRatingModel.pc2?.ha?.toInt()
      )
    )
    carRatingSwipeList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.hb,
        obdDriverRatingModel.brakingScore,
        R.drawable.ic_hard_braking,
        alertCount = obdDriverRatingModel.pc2?.hb?.toInt()
      )
    )
    carRatingSwipeList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.or,
        obdDriverRatingModel.overRevvingScore,
        R.drawable.ic_over_revving,
        alertCount = obdDriverRatingModel.pc2?.or?.toInt()
      )
    )
    carRatingSwipeList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.os,
        obdDriverRatingModel.overSpeedScore,
        R.drawable.ic_over_speed,
        alertCount = obdDriverRatingModel.pc2?.os?.toInt()
      )
    )
    carRatingSwipeList.add(
      OBDTextValueModel(
        obdDriverRatingModel.status?.f,
        obdDriverRatingModel.fatigueScore,
        R.drawable.ic_fuel_used,
        alertCount = obdDriverRatingModel.pc2?.f?.toInt()
      )
    )

    contentList?.let {
      obdDriverRatingModel.streak_data?.let { streakModel ->
        if (!streakModel.streak_days_data.isNullOrEmpty()) {
          it.add(
            OBDAlertsViewContentModel(
              111,
              streak_data = streakModel
            )
          )
        }
      }
      if (statsList.isNotEmpty()) {
        it.add(
          OBDAlertsViewContentModel(
            107,
            drivingRatingParameters = statsList
          )
        )
      }
      // This checks the driverModel field rather than the parameter; both callers assign
      // driverModel just before calling updateView, so the two are the same object.
      if (driverModel?.howWeCalcDriverRating != null) {
        it.add(
          OBDAlertsViewContentModel(
            112,
            headerText = ruleTitle
          )
        )
      }
      // The rule row and the explanation row above both use ruleTitle as their header.
      if (ruleTitle.isNotEmpty()) {
        it.add(
          OBDAlertsViewContentModel(
            109,
            headerText = ruleTitle
          )
        )
      }
    }
    // The adapter is refreshed only after every row is in place, so it is handed the complete list
    // at once.
    onAdapterChange()
    if (carRatingSwipeList.isNotEmpty()) {
      swipeListItems = carRatingSwipeList
      // previewList is the same list object as swipeListItems, which the arrow handlers in onClick
      // read by selectedPos.
      val previewList = swipeListItems
      binding.vpCarRating.makeVisible()
      binding.vpCarRating.adapter = OBDCarRatingSwipeAdapter(previewList)
      binding.vpCarRating.setPageTransformer(
        MarginPageTransformer(
          getDimensionSize(
            requireActivity(),
            R.dimen._14sdp
          )
        )
      )
      binding.itemDotsIndicator.attachTo(binding.vpCarRating)
      // Tracking the page here keeps selectedPos right after finger swipes as well, since both
      // arrows scroll relative to it.
      binding.vpCarRating.registerOnPageChangeCallback(
        object :
          ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            selectedPos = position
            super.onPageSelected(position)
          }
        })
    } else {
      binding.vpCarRating.makeGone()
      binding.icLeftVp.makeGone()
      binding.icRightVp.makeGone()
      binding.itemDotsIndicator.makeGone()
    }
  }


  override fun onClick(view: View?) {
    super.onClick(view)
    when (view?.id) {

      // Logs the text of the card being left before scrolling; safeGetOrNull may give null, and
      // swipe_name is then stored as null.
      R.id.ic_left_vp -> {

        // firebase analytics
        val data = Bundle()
        data.putString(
          "swipe_name",
          swipeListItems.safeGetOrNull(selectedPos)?.text
        )
        data.putString("fire_screen", "obd_car_driver_rating_screen")
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_left", data)

        // The target is one before the current card, so on card 0 this asks for position -1 and
        // leaves range handling to safeScrollToPos.
        binding.vpCarRating.safeScrollToPos(selectedPos - 1)
      }

      R.id.tvStreakReward -> {

        // firebase analytics
        val data = Bundle()
        // Both values are null when no model or no streak data has been loaded yet.
        data.putString("streak_length", driverModel?.streak_data?.streak_count)
        data.putString("weekly_average_rating", driverModel?.streak_data?.avg_rating)
        data.putString("fire_screen", "obd_car_driver_rating_screen")
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_driver_rating_rewards", data)

        val bundle = Bundle()
        // The coupon data is forwarded under the key "streak_coupon" to the fragment opened with
        // the name "OBD_STREAK_COUPONS".
        bundle.putParcelable("streak_coupon", driverModel?.dr_coupon_data)
        addFragment("OBD_STREAK_COUPONS", bundle)
      }

      R.id.ic_right_vp -> {

        // firebase analytics
        val data = Bundle()
        data.putString(
          "swipe_name",
          swipeListItems.safeGetOrNull(selectedPos)?.text
        )
        data.putString("fire_screen", "obd_car_driver_rating_screen")
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_right", data)

        // Mirrors the left arrow: logs the current card, then asks for the next position.
        binding.vpCarRating.safeScrollToPos(selectedPos + 1)
      }
      R.id.tvTipAmountBuyNow -> {

        // firebase analytics
        val data = Bundle()
        data.putString("fire_screen", "obd_car_driver_rating_screen")
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_know_about_driver_rating", data)

        val bundle = Bundle()
        bundle.putParcelable("calculate_rating", driverModel?.howWeCalcDriverRating)
        // The factory result can be null, and in that case no bottom sheet is shown.
        val fragment = FragmentFactory.bottomSheetFragment("OBD_DRIVER_RATING_STATS_DESC", bundle)
        fragment?.let { dialog -> showBottomSheetDialog(requireActivity(), dialog) }
      }
    }
  }

  /**
   * init runs here, after the view exists, because the binding and viewLifecycleOwner are not
   * available earlier.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }


}
