/*
 * Shows a bottom sheet where the user picks a color for a car passed in the arguments and saves
 * it. initView reads the MyCarModel, marks one color as chosen, and fills a horizontal list. A tap
 * on a color row enables the save button and stores that color in colorModel. Save builds an
 * AddCarRequest from shared-preference values plus colorModel and sends it through MyCarViewModel.
 * The addCarStatus observer then updates the stored car image, posts an UpdateCarColor event and
 * closes the sheet, or shows a toast on failure.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.databinding.BottomSheetChooseColorBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.car.CarColorSelectionAdapter
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.response.AddNewCarResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarColorModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.OrderHistoryViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseColorBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private var carColorAdapter: CarColorSelectionAdapter? = null

    private var myCarModel: MyCarModel? = null
    /**
     * Set only in updateColorView, so it holds the last tapped color and stays null until a row is
     * tapped. The preselection in initView marks the list but does not set this field.
     */
    private var colorModel: CarColorModel? = null
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the flag set in initView is seen
     * by other screens that share it.
     */
    private val eventViewModel: EventViewModel by sharedViewModel()
    /**
     * In the code shown here, this is used only to read and write shared preferences.
     */
    val viewModel: OrderHistoryViewModel by viewModel()

    private val binding: BottomSheetChooseColorBinding by viewBinding(BottomSheetChooseColorBinding::bind)
    private val addCarViewModel: MyCarViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_choose_color

    /**
     * Lets back press and outside taps close the sheet.
     */
    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        initView()
        initObservers()
    }

    private fun initObservers() {
        // The progress bar is hidden for every result before branching. Only a Success whose data
        // is an AddNewCarResponse updates prefs, posts the event and dismisses. Any other data
        // type leaves the sheet open.
        addCarViewModel.addCarStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let{
                        Utils.apply {
                            (it as? AddNewCarResponse)?.let {
                                it.colors?.let {
                                    // keep the stored car image when the response has none
                                    val imagePath = it.imagePath
                                    if (!imagePath.isNullOrEmpty()) {
                                        viewModel.setSharedPreferences(
                                            "selectedCarImage",
                                            imagePath
                                        )
                                    } else viewModel.setSharedPreferences(
                                        "selectedCarImage",
                                        viewModel.getSharedPreferencesString(
                                            "selectedCarImage", ""
                                        )
                                    )
                                } ?: viewModel.setSharedPreferences(
                                    "selectedCarImage",
                                    viewModel.getSharedPreferencesString(
                                        "selectedCarImage", ""
                                    )
                                )
                                // Subscribers to UpdateCarColor receive an empty string payload.
                                // The event only signals that the color changed, and the new value
                                // is not carried with it.
                                EventBus.getDefault()
                                    .post(UpdateCarColor(""))

                                dismiss()
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    // The toast is skipped when the fragment is no longer attached to a context.
                    context?.let { cntx ->
                        cntx.showShortToast(it.errorMessage)
                    }
                }
            }
        })

    }


    private fun initView() {

        // The safe cast gives null when there is no BottomSheetDialog. Forcing STATE_EXPANDED
        // shows the whole sheet without the user dragging it up.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        val getCarData = arguments?.let {
            // On API 33 and above the typed getParcelable is used. Older versions read an untyped
            // Parcelable and safe-cast it, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("carModel", MyCarModel::class.java)
            } else {
                it.getParcelable<Parcelable>("carModel") as? MyCarModel
            }
        }

        // Each nested let stops silently on null. If the car, its model or its color list is
        // missing, or the list is empty, no list is shown and only the close and save listeners
        // are set.
        getCarData?.let {
            myCarModel = getCarData

            it.car_tbl?.let {
                it.model?.let {
                    it.colors?.let {
                        if (it.isNotEmpty()) {
                            // The shared flag is raised only when there is at least one color to
                            // choose from.
                            eventViewModel.chooseColorBottomSheetFragmentTOOnBoardingSelectFuelTypeFragment.value =
                                true
                            // All flags are reset first, so at most the matched or first color
                            // ends up marked.
                            it.forEach {
                                it.click = false
                            }
                            val getClickedItem = getCarData.selectedColor
                            if (getClickedItem == null) {
                                // With no saved selection, the first color is shown and marked.
                                // For example, colors [Red, Blue] would show Red with Red marked.
                                binding.tvColorValueSFTF.text = it[0].name
                                it[0].click = true
                            } else {
                                // get clicked item and set its click true
                                it.find {
                                    (it.name ?: "") == getClickedItem.name
                                }?.apply {
                                    click = true
                                }

                                // The label shows the saved name even when no list entry matched
                                // it. A null list name is compared as "", so it matches only a
                                // saved name of "".
                                binding.tvColorValueSFTF.text = getClickedItem.name
                            }

                            binding.tvColorDescSFTF.makeVisible()
                            binding.tvColorValueSFTF.makeVisible()



                            binding.rvColorSFTF.layoutManager = LinearLayoutManager(
                                requireActivity(),
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            // The fragment passes itself to the adapter, and the changeColor flag
                            // defaults to false when absent.
                            carColorAdapter = CarColorSelectionAdapter(
                                this,
                                arguments?.getBoolean("changeColor") ?: false, it
                            )
                            binding.rvColorSFTF.adapter =
                                carColorAdapter
                        }
                    }
                }
            }
        }

        binding.ivCrossBRI.setOnClickListener(this)
        binding.tvSaveColor.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {
                R.id.iv_cross_BRI -> dismiss()

                R.id.tv_save_color -> {
                    saveCarDetails()
                }

                // Color rows must carry their CarColorModel as the R.id.uType tag. A missing tag
                // or one of another type leaves the save button enabled but the color unchanged.
                R.id.rlColor -> {
                    binding.tvSaveColor.isEnabled = true
                    binding.tvSaveColor.alpha = 1f
                    binding.tvSaveColor.isClickable = true

                    Utils.apply {
                        (it.getTag(R.id.uType) as? CarColorModel)?.let {

                            updateColorView(it)


                        }
                    }


                }
            }
        }
    }

    private fun saveCarDetails() {

        showRoundProgressBar(true)

        // The analytics event is logged before the request, so color_selected is the last tapped
        // color name, or "" if none was tapped.
        setFirebaseEvent("tap_save_car_color")
        AddCarRequest().apply {
            // Each field is read from shared preferences with a fallback. Missing ids become "",
            // while fleet_id falls back to "1".
            registration_no =
                viewModel.getSharedPreferencesString("selectedCarRegistration", "")
            car_type_id = viewModel.getSharedPreferencesString("selectedCarId", "")
            userCarId = viewModel.getSharedPreferencesString("selectedUserCarId", "")
            fleet_id = viewModel.getSharedPreferencesString("selectedCityId", "1")
            colors = colorModel
            transmissionType = null
            // The call is made inside apply, so the request being sent is the object filled in
            // just above.
            addCarViewModel.addCarApiAsync(this)
        }

    }

    private fun setFirebaseEvent(firebaseEventName: String) {
        val bundleElaps = Bundle()
        bundleElaps.putString(
            "car_id",
            viewModel.getSharedPreferencesString("selectedCarId", "")
        )
        bundleElaps.putString("color_selected", colorModel?.name ?: "")
        FirebaseAnalyticsLog.trackFireBaseEventLog(firebaseEventName, bundleElaps)
    }

    private fun updateColorView(item: CarColorModel?) {
        colorModel = item
        // The adapter is updated by name, and "" is passed when item is null.
        carColorAdapter?.updateColorList(item?.name ?: "")
        binding.tvColorDescSFTF.makeVisible()
        binding.tvColorValueSFTF.makeVisible()
        binding.tvColorValueSFTF.text = colorModel?.name
        // Logged on every tap, including a tap on the already selected color.
        setFirebaseEvent("tap_car_color")
    }
}
