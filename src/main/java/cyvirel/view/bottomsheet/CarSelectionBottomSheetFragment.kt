/*
 * Shows the user's saved cars in a bottom sheet and lets them pick, edit or delete one, storing
 * the chosen car's details in shared preferences through HomeViewModel. onViewCreated reads the
 * arguments, builds the adapter and registers the observers, then either re-selects the passed car
 * at once or asks MyCarViewModel for the car list. A successful list result is reordered so the
 * stored selection comes first, filtered to OBD-activated cars on the OBD screen, posted on
 * EventBus and handed to the adapter. A delete waits for a confirmation flag on the
 * activity-scoped CartViewModel before the delete call runs, and the list reloads afterwards.
 * Selecting a car writes the preferences, posts UpdateCar and dismisses the sheet, and it restarts
 * HomeActivity when the vehicle type changes.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.pinViewToBottom
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.databinding.CarSelectionDialogueBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.car.CarSelectionAdapter
import cyvirel.view.bus.CarListing
import cyvirel.view.bus.EditRegistrationNo
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateManageCarAcc
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.bottom.MyCarsFragment
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.MyCarViewModel

import java.util.Collections

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CarSelectionBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {

    /**
     * Holds the SystemClock.elapsedRealtime value of the last accepted proceed or row tap;
     * starting at 0 lets the first tap through.
     */
    private var lastTimeClicked: Long = 0

    /**
     * Scoped to the host activity, so cart state, including the delete-confirmation flag observed
     * in setObserver, is shared with the activity's other screens. NONE means no locking, so it is
     * meant for first access on the main thread only.
     */
    private val cartViewModel: CartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CartViewModel>(owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        })
    }
    /**
     * Scoped to the activity, like cartViewModel, and used to read and write the shared
     * preferences that hold the current car selection.
     */
    private val homeModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<HomeViewModel>(owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        })
    }

    /**
     * Id of the car whose deletion waits for confirmation. "-1" means nothing is pending, and the
     * deleteCarData observer acts only on other values and then resets it to "-1".
     */
    private var carIdDel = "-1"
    /**
     * Adapter position of the row being deleted; -1 means none. It is cleared after a successful
     * delete removes that row.
     */
    private var deletePosition = -1
    /**
     * When true, tapping a car whose isObdActivated is "1" shows a toast instead of selecting it.
     */
    private var isObdFlow = false
    private var alreadyHasSelectedCar = false
    /**
     * Chooses which edit event is posted and whether the list is cut down to OBD-activated cars;
     * onViewCreated defaults it to "home_page".
     */
    private var pageName: String = ""
    private var carSelectionAdapter: CarSelectionAdapter? = null
    /**
     * Starts as the car passed in the arguments, and is replaced by the first listed car when that
     * car does not match the stored selection.
     */
    private var selectedCar: MyCarModel = MyCarModel()
    private val binding: CarSelectionDialogueBinding by viewBinding(CarSelectionDialogueBinding::bind)

    /**
     * Unlike the two models above, this one is scoped to the fragment, so the list and delete
     * status live only as long as the sheet.
     */
    val viewModel: MyCarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner.from(this, this) })
    }


    override fun getTheme(): Int = R.style.BottomSheetDialogThemeRounded
    override fun getLayoutRes() = R.layout.car_selection_dialogue

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    /**
     * The base dialog is discarded and a BottomSheetDialog with this theme is returned. Once it is
     * shown, Material's design_bottom_sheet container is looked up, set to collapsed, and then has
     * skipCollapsed enabled on its behavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(requireActivity(), theme).apply {
            setOnShowListener {
                val d = it as? BottomSheetDialog
                val bottomSheet =
                    d?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetBehavior.from(sheet).skipCollapsed = true
                }
            }
        }
    }

    /**
     * Every branch reads the MyCarModel stored under R.id.tag_data on the tapped view, so a view
     * without that tag does nothing.
     */
    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.cardEdit, R.id.tv_manage_car_c_s_d_f -> {
                // The lambda passed here dismisses the sheet and, when the top visible fragment is
                // a BottomFragment, switches it to tab 5. The edit event below is posted only when
                // this call returns null.
                if (Utils.ifFragmentInBackStack(requireActivity(),
                        MyCarsFragment::class.java,
                        {
                            val fragment = Utils.getTopVisibleFragment(requireActivity())
                            when (fragment != null) {
                                true -> {
                                    if (fragment is BottomFragment) {
                                        dismiss()
                                        fragment.setBottomTab(5)
                                    } else {
                                        dismiss()
                                    }
                                }

                                else -> {
                                    dismiss()
                                }
                            }

                        }) == null) {
                    val car = v.getTag(R.id.tag_data) as? MyCarModel
                    car?.let {
                        dismiss()
                        setPageEvent(
                            "manage_your_car",
                            "MyCarListing"
                        )
                        // The accessories page gets UpdateManageCarAcc and every other page gets
                        // EditRegistrationNo, both carrying the tapped car.
                        if (pageName == "accessories_home_page") {
                            EventBus.getDefault()
                                .post(UpdateManageCarAcc(it))
                        } else {
                            EventBus.getDefault()
                                .post(EditRegistrationNo(it))

                        }
                    }

                }

            }
            R.id.cvProceedVehcile, R.id.cl_car_item_c_s_d_f -> {
                // Ignore repeated taps within four seconds
                if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 4000) {
                    return
                }
                // The time is stored before the car tag is checked, so even a tap without a car
                // opens the window; a tap at 10000 ms blocks further taps until 14000 ms.
                lastTimeClicked = SystemClock.elapsedRealtime()
                val car = v.getTag(R.id.tag_data) as? MyCarModel
                car?.let {
                    if (isObdFlow) {
                        // A null flag counts as "0", so cars with no OBD data stay selectable in
                        // the OBD flow.
                        val stObdStatus = it.isObdActivated ?: "0"
                        if (stObdStatus == "1") {
                            Utils.showToast(requireActivity(), getString(R.string.obd_already_activated))
                        } else {
                            selectCarAndTriggerEvent(it, v)
                        }
                    } else {
                        selectCarAndTriggerEvent(it, v)
                    }
                }
            }
            // Both the car tag and the position tag must be present. The position is remembered so
            // the deleteCarStatus observer can remove that row after the delete succeeds.
            R.id.cardDelete, R.id.ivDeleteCar_c_s_d_f -> {
                val car = v.getTag(R.id.tag_data) as? MyCarModel
                val position = v.getTag(R.id.tag_position) as? Int
                car?.let { model ->
                    position?.let { pos ->
                        val params = bundleOf(
                            "car_id" to model.id,
                            "carModel" to model.car_tbl?.brand,
                            "fire_screen" to "MyCarListing"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "delete_car",
                            params
                        )
                        deletePosition = pos
                        // Only opens the confirmation dialog; the delete call waits for
                        // deleteCarData to turn true.
                        deleteCar(model)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Starts the list fetch with empty parameters. The result arrives in the myCarListStatus
     * observer, which onViewCreated registers before calling this.
     */
    private fun createCarSelectionView() {
        binding.rvCarListCSD.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = carSelectionAdapter
            // Keeps up to 100 off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(100)
        }
        // A tap dismisses the sheet and opens SELECT_CAR with the adapter's full list, or with an
        // empty list when there is no adapter.
        binding.cvProceedVehcile.setOnClickListener {
            dismiss()
            val bundle = Bundle().apply {
                putString("openSelectionScreenType", "openCarSelection")
                putBoolean("IS_FROM_SELECT_CAR", true)
                putParcelableArrayList("data", carSelectionAdapter?.getMyCarList() ?: ArrayList())
            }
            addFragment("SELECT_CAR", bundle)
        }
        viewModel.getCarsListApiAsync(HashMap())
    }

    /**
     * The list exactly as the API returned it, before reordering and filtering. deleteCar uses its
     * size to refuse deleting the only car. It is assigned before the adapter receives any rows.
     */
    private lateinit var carsList: List<MyCarModel>
    private fun setObserver() {
        viewModel.myCarListStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {

                is ResultState.Success -> {
                    makeGone(binding.dummySkeletonROTF)
                    makeVisible(binding.rvCarListCSD)
                    // The data is checked with List<*> and then cast to List<MyCarModel> without a
                    // check. Non-list or empty data leaves the proceed button and header hidden.
                    it.data?.let { carList ->
                        if (carList is List<*>) {
                            (carList).let { exp ->
                                carsList = exp as List<MyCarModel>
                                if (carsList.isNotEmpty()) {
                                    list = carsList.toMutableList()
                                    // Move the currently selected car to the top of the list
                                    exp.forEachIndexed { index, modelIndex ->
                                        if ((modelIndex as MyCarModel?)?.id.toString() == homeModel.getSharedPreferencesString(
                                                "selectedUserCarId",
                                                ""
                                            )
                                        ) {

                                            val model = list[index]
                                            Collections.swap(
                                                list,
                                                list.indexOf(model),
                                                0
                                            )
                                        }
                                    }

                                    // If the first car still differs from the stored selection,
                                    // for example because nothing is stored, that car is selected
                                    // automatically through the type "0" path, which writes the
                                    // preferences, posts UpdateCar and dismisses.
                                    if (list.isNotEmpty()) {
                                        val getEleIndex0 = list[0]?.id ?: ""
                                        if (getEleIndex0 != homeViewModel.getSharedPreferencesString(
                                                "selectedUserCarId",
                                                ""
                                            )
                                        ) {
                                            selectedCar = list[0] ?: MyCarModel()
                                            selectAlreadySelectedCar()
                                        }
                                    }
                                    // Filtering happens after the reordering and the auto-select,
                                    // and it drops cars whose flag is null, because null counts as
                                    // "0".
                                    if (pageName == "obd_car_screen") {
                                        list = list.filter { obdFilter ->
                                            val isObdActivate = obdFilter?.isObdActivated ?: "0"
                                            isObdActivate == "1"
                                        }
                                    }
                                    // CarListing carries the list after filtering, and the adapter
                                    // gets its own ArrayList copy of it.
                                    EventBus.getDefault().post(CarListing(0, list))
                                    carSelectionAdapter?.addData(ArrayList(list))
                                    makeVisible(binding.cvProceedVehcile)
                                    makeVisible(binding.tvCarSelectHeaderCSD)
                                    dialog?.pinViewToBottom(binding.cvProceedVehcile, binding.root)
                                }
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    // A failed list load simply closes the sheet.
                    dismiss()
                }
            }
        })
        // Both outcomes bring back the list UI that the confirmation handler hid. On success the
        // remembered row is removed and the list is fetched again; on failure the server message
        // is shown.
        viewModel.deleteCarStatus.observe(viewLifecycleOwner, EventObserver { result ->
            makeGone(binding.dummySkeletonROTF)
            makeVisible(binding.rvCarListCSD)
            makeVisible(binding.cvProceedVehcile)
            makeVisible(binding.tvCarSelectHeaderCSD)
            when (result) {
                is ResultState.Success -> {
                    if (deletePosition != -1) {
                        carSelectionAdapter?.deleteCar(deletePosition)
                        deletePosition = -1
                    }
                    viewModel.getCarsListApiAsync(HashMap())
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), result.errorMessage)
                }

            }
        })
        // Reached through the activity-scoped CartViewModel once the DELETE_CAR dialog confirms.
        // It needs both a true value and a pending id, and it clears the cart before calling the
        // delete API.
        cartViewModel.deleteCarData.observe(viewLifecycleOwner) {
            if (it == true && carIdDel != "-1") {
                makeGone(binding.cvProceedVehcile)
                makeGone(binding.tvCarSelectHeaderCSD)
                makeVisible(binding.dummySkeletonROTF)
                makeGone(binding.rvCarListCSD)
                cartViewModel.clearCart()
                viewModel.deleteCarApiAsync(carIdDel)
                carIdDel = "-1"
                cartViewModel.deleteCarData.removeObservers(this)
            }
        }
    }

    private lateinit var list: List<MyCarModel>
    /**
     * Refused when the "isSubscription" preference is not empty or when only one car exists.
     * Otherwise the dialog bundle maps the "{%#model#%}" key to "brand model" and carIdDel records
     * the car.
     */
    private fun deleteCar(carModel: MyCarModel?) {
        if (homeModel.getSharedPreferencesString("isSubscription", "").isNotEmpty() || carsList.size == 1) {
            Utils.showToast(requireActivity(), getString(R.string.cannot_delete_car))
        } else {
            val bundle = Bundle()
            val data = carModel?.car_tbl?.brand?.name.toString()
            bundle.putString(
                "{%#model#%}",
                "$data ${carModel?.car_tbl?.model?.name}"
            )
            carIdDel = carModel?.id.toString()
            val dialog: BaseDialogFragment<*>? = FragmentFactory.dialogFragment("DELETE_CAR", bundle)
            dialog?.show(requireActivity().supportFragmentManager, dialog.fragmentTag())
        }
    }

    /**
     * Type "0" path: posts UpdateCar with position 1 and the stored selectedCar and pageName.
     */
    private fun selectAlreadySelectedCar() {
        selectCar(selectedCar, "0", null)
    }

    private var vehicleType = ""
    /**
     * Type "1" path for user taps: the position comes from the view's tag, defaulting to 1, and
     * the page name comes from the "page_name" argument.
     */
    private fun selectCarAndTriggerEvent(
        myCarModel: MyCarModel,
        viewTag: View?
    ) {
        selectCar(myCarModel, "1", viewTag)
    }

    /**
     * Preferences are rewritten only when the car id differs from the stored "selectedUserCarId".
     * Choosing the same car again skips the writes but still posts UpdateCar and dismisses.
     */
    private fun selectCar(
        myCarModel: MyCarModel,
        type: String,
        viewTag: View?
    ) {
        // A missing isBike value counts as "0"; the result is compared with "selectedVehicle"
        // below.
        vehicleType = myCarModel.car_tbl?.isBike ?: "0"
        val prePrev = (homeModel.getSharedPreferencesString("selectedUserCarId", ""))
        val newCar = (myCarModel.id.toString())
        if (prePrev != newCar) {
            homeModel.setSharedPreferences("car_or_city_update_type", "car")
            homeModel.setSharedPreferences(
                "selectedCarId",
                (myCarModel.car_tbl?.id ?: "")
            )
            homeModel.setSharedPreferences(
                "car_segment",
                (myCarModel.car_tbl?.model?.Segment ?: "")
            )
            homeModel.setSharedPreferences("selectedCar", (myCarModel.car_tbl?.model?.name ?: ""))
            homeModel.setSharedPreferences(
                "selectedCarBrand",
                (myCarModel.car_tbl?.brand?.name ?: "")
            )
            homeModel.setSharedPreferences(
                "selectedCarImage",
                myCarModel.car_tbl?.model?.image_path.toString()
            )
            homeModel.setSharedPreferences(
                "selectedFuelType",
                myCarModel.car_tbl?.car_type?.name.toString()
            )
            homeModel.setSharedPreferences(
                "selectedCarRegistration",
                myCarModel.registration_no.toString()
            )
            homeModel.setSharedPreferences("is_obd_purchased", myCarModel.isObdPurchased.toString())
            homeModel.setSharedPreferences("is_obd_activated", myCarModel.isObdActivated.toString())

            homeModel.setSharedPreferences("challan_number", myCarModel.noOfChallans ?: "")

            homeModel.setSharedPreferences("inruance_upta", myCarModel.insuranceUpto ?: "")

            homeModel.setSharedPreferences("selectCarObdDin", myCarModel.obdData?.obdDin ?: "")
            homeModel.setSharedPreferences("selectCarObdVin", myCarModel.obdData?.obdVin ?: "")
            homeModel.setSharedPreferences("selectCarObdSource", myCarModel.obd_source ?: "")
            // This is the id that later list loads compare against when moving the selection to
            // the top.
            homeModel.setSharedPreferences(
                "selectedUserCarId",
                myCarModel.id.toString()
            )
            homeModel.setSharedPreferences(
                "selectedLuxury",
                myCarModel.car_tbl?.brand?.isLuxury.toString()
            )
            homeModel.setSharedPreferences("isAmc", myCarModel.isAmc.toString())

            homeModel.setSharedPreferences("selectedCarYear", myCarModel.year ?: "")
            if (myCarModel.year != null && myCarModel.year != "0") {
                val year = myCarModel.year ?: ""
                homeModel.setSharedPreferences("selectedCarYear", year)
            }
            homeModel.setSharedPreferences(
                "is_commercial_verified",
                myCarModel.is_commercial_verified.toString()
            )
            homeModel.setSharedPreferences(
                "is_private_verified",
                myCarModel.is_private_verified.toString()
            )
            // postValue hands isAmc to observers on the main thread later, not at once.
            homeModel.isAMCSavingLiveData().postValue(myCarModel.isAmc)
        }
        when (type == "1") {
            true -> {
                EventBus.getDefault().post(
                    UpdateCar(
                        viewTag?.getTag(R.id.tag_position) as? Int ?: 1,
                        myCarModel,
                        true,
                        arguments?.getString("page_name", "") ?: "",
                        (arguments?.getString("page_name", "") ?: "") == "MyCar"
                    )
                )
                dismiss()
            }
            else -> {
                EventBus.getDefault()
                    .post(UpdateCar(1, selectedCar, true, pageName, pageName == "MyCar"))
                dismiss()
            }
        }
        // Switching between car and bike restarts the home screen with fresh dependencies
        if (cartViewModel.getSharedPreferencesString("selectedVehicle", "") != vehicleType) {
            homeModel.setSharedPreferences("selectedVehicle", vehicleType)
            reStartKoin()
            (context as HomeActivity).finish()
            startActivity(Intent(activity, HomeActivity::class.java))
        } else homeModel.setSharedPreferences("selectedVehicle", vehicleType)
    }

    /**
     * The order matters: arguments are read, the skeleton is shown, the adapter is created and the
     * observers are registered before any result can arrive. With alreadyHasSelectedCar, no list
     * is fetched and the passed car is selected at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isObdFlow = it.getBoolean("isObdFlow", false)
        }
        // From API 33 the typed getParcelable is used, and older versions use a safe cast. A
        // missing argument gives an empty MyCarModel.
        selectedCar = ((
                (
                        arguments?.let { bundleData ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundleData.getParcelable(
                                "selectedCar",
                                MyCarModel::class.java
                            )
                            else (bundleData.getParcelable(
                                "selectedCar"
                            ) as? MyCarModel)
                        } ?: MyCarModel()
                        )
                )!!) as MyCarModel
        pageName = arguments?.getString("page_name") ?: "home_page"
        alreadyHasSelectedCar = arguments?.getBoolean("alreadyHasSelectedCar") ?: false
        makeVisible(binding.dummySkeletonROTF)
        makeGone(binding.rvCarListCSD)
        // Preloads the stored type; selectCar overwrites it from the chosen car.
        vehicleType = (cartViewModel.getSharedPreferencesString("selectedVehicle", ""))
        carSelectionAdapter = CarSelectionAdapter(this, pageName)
        setObserver()
        if (alreadyHasSelectedCar) selectAlreadySelectedCar()
        else createCarSelectionView()
    }
}
