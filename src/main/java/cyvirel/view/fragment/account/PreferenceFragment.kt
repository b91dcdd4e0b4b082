/*
 * Renders the user's service preferences (delivery address, fulfillment mode, service buddy and
 * workshop feedback, engine oil brand, and whether old spare parts are returned) and posts each
 * change to the backend. onViewCreated starts the load and registers observers; the
 * preferredServiceBuddyStatus observer then fills each section from the response and stores its
 * model in the view's R.id.tag. onClick reads that model back from the clicked view, updates the
 * selection visuals at once, and sends a PreferredServiceBuddyReqModel through
 * postPreferredServiceBuddyAsync. A shared observer then hides the progress bar and shows the
 * server's toast. Address and engine oil changes come back from bottom sheets, through a fragment
 * result and a shared HomeViewModel LiveData.
 */
package cyvirel.view.fragment.account

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentPreferenceBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.home.PreferredServiceBuddyReqModel
import cyvirel.view.model.home.PreferredServiceModel
import cyvirel.view.model.home.ReturnSpareParts
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses the shared HomeViewModel, so the engine oil bottom sheet can post its choice to the same
 * instance this screen observes.
 */
class PreferenceFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Holds "", "pickup" or "walkin". It is set from the server's selected mode and then by
     * clicks, and lets a second tap on the already selected fulfillment card return without
     * another request.
     */
    private var isPickupSelected = ""
    private val binding by viewBinding(FragmentPreferenceBinding::bind)
    override val viewModel: HomeViewModel by sharedViewModel()
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * The last successful preferences response. The engine oil observer needs its engineOilDetail;
     * until the response arrives, an oil selection is ignored.
     */
    private var preferredModel: PreferredServiceModel? = null
    /**
     * Never reassigned here, so the address list request and the address bottom sheet are always
     * told true.
     */
    private var isDthCart: Boolean = true

    override fun getLayoutRes() = R.layout.fragment_preference
    /**
     * The order matters: observers are registered before preferredServiceBuddy is called, so the
     * response is handled by the Success branch that builds every section.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with the fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, so back presses only pop this screen while it is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.include.toolBarHeaderText.text = getString(R.string.my_preferences)
        binding.include.toolBarBack.setOnClickListener(this)
        // The spinner stays up until preferredServiceBuddyStatus emits, where it is hidden for
        // both Success and Failure.
        showRoundProgressBar(true)
        setObserver()
        viewModel.preferredServiceBuddy(getCityCar())
    }

    /**
     * Builds the shared analytics bundle for a preference change, with the screen name and chosen
     * option plus the buddy's name (empty if null), feedback type and order id, and logs it under
     * eventName.
     */
    private fun fireEvent(serviceBuddy: PreferredServiceBuddyModel, value: String, eventName:String){
        val bundle = bundleOf(
            "fire_screen" to "set_preferences",
            "option" to value
        )
        bundle.putString(
            "service_buddy_name",
            serviceBuddy.crName.orEmpty()
        )
        bundle.putString(
            "preferred_type",
            serviceBuddy.feedbackType,
        )
        bundle.putString(
            "order_id",
            serviceBuddy.orderId
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)

    }

    /**
     * Wires four inputs: the address result from the bottom sheet, the address list load, the
     * engine oil choice, and the load and update responses. It must run before any request is
     * started.
     */
    private fun setObserver() {
        // set address
        setFragmentResultListener("set_preferences") { key, bundle ->
            if (key == "set_preferences") {
                // On API 33 and above the typed getParcelable is used; older versions fall back to
                // the untyped call and a safe cast, so a wrong type gives null instead of an
                // exception.
                val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable("selectAddress1", AddressModel::class.java)
                else
                    @Suppress("deprecation")
                    bundle.getParcelable<Parcelable>("selectAddress1") as? AddressModel
                // A parcelable address is formatted field by field. If there is none, a plain
                // string under the same key is shown as is, and a blank string leaves the current
                // text unchanged.
                if (address !=null)  setDeliveryAddressView(address)
                else{
                    val result = bundle.getString("selectAddress1")?:""
                    if (result.isNotBlank()) {
                        binding.tvMainAddressPF.text = result
                    }
                }

            }
        }
        //address
        addressViewModel.addressListStatus.observe(viewLifecycleOwner, EventObserver {
            // The spinner was started by the includeAddressPF click. A Failure only hides it and
            // shows nothing else.
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? List<AddressModel>)?.let { list ->
                            val listIsSelected =
                                list.firstOrNull { it1 -> it1.isSelected == true }
                            // If the server marks no address as selected, the first one is
                            // flagged, so the bottom sheet always opens with a selection. An empty
                            // list stays empty and the sheet still opens.
                            if (listIsSelected == null) list.firstOrNull()?.isSelected = true

                            // "PROCEED_PAGE" is empty and the flags are constants apart from
                            // isDthCart. The address bottom sheet reads these keys, and its result
                            // comes back through the "set_preferences" listener above.
                            val bundle = bundleOf(
                                "ADDRESS_LIST" to list,
                                "PROCEED_PAGE" to "",
                                "is_accessories" to true,
                                "is_dth_cart" to isDthCart,
                                "is_recommended" to true,
                            )
                            // bottomSheetFragment may return null for the key, in which case
                            // nothing is shown.
                            FragmentFactory.bottomSheetFragment(
                                "ADDRESS_SELECTION_BOTTOMSHEET_FRAGMENT",
                                bundle,
                            )?.let { it1 ->
                                requireActivity().showBottomSheetDialog(
                                    it1
                                )
                            }
                        }
                    }
                }

                is ResultState.Failure -> {

                }
            }
        })

        //engine oil
        viewModel.isEngineOilPreferenceLiveData().observe(viewLifecycleOwner) {
            // model is the brand picked in the engine oil bottom sheet. It is only acted on when
            // preferredModel carries engineOilDetail, which supplies the order, buddy name and
            // feedback type for the request.
            it?.let {  model ->
                preferredModel?.engineOilDetail?.let {

                    val reqModel = PreferredServiceBuddyReqModel()
                    reqModel.orderId = it.orderId?:""
                    reqModel.feedbackValue = model.name
                    reqModel.crName = it.crName
                    reqModel.feedbackType = it.feedbackType
                    // homeViewModel is read from the base fragment. A missing user_id gives an
                    // empty string, not a null.
                    reqModel.userId = homeViewModel.getSharedPreferencesString("user_id", "")
                    showRoundProgressBar(true)
                    viewModel.postPreferredServiceBuddyAsync(reqModel)
                    // The labels change before the server answers, so a failed post leaves the new
                    // brand on screen, with only the error toast from the update observer.
                    binding.tvEngineOilNamePF.text = model.name ?: ""
                    binding.tvEngineOilTypePF.text = model.oilType ?: ""
                    binding.tvEngineOilAmountePF.makeGone()
                    // Keeps the shown name on the edit button under R.id.text, so the next bottom
                    // sheet opens with the current brand in its "data" argument.
                    binding.tvEditEngineOilPf.setTag(R.id.text, model.name ?: "")
                    // Spaces in the brand name become underscores for the option value, so "Full
                    // Synthetic" is logged as "Full_Synthetic".
                    fireEvent(it, model.name.orEmpty().replace(" ","_"), "engine_oil")
                }
            }
        }

        // Each section is shown only when its part of the response is non-null. Sections that are
        // absent keep the visibility set in the layout.
        viewModel.preferredServiceBuddyStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? PreferredServiceModel)?.let { model ->
                        preferredModel = model
                        // Hidden when the banner URL is null or empty. setBannerImage is still
                        // called, with an empty string in that case.
                        binding.ivBannerPF.makeVisibleIf(!model.bannerIcon.isNullOrEmpty())
                        ImageLoader.setBannerImage(model.bannerIcon.orEmpty(), binding.ivBannerPF)
                        // The address card only becomes clickable here, so the address list can't
                        // be requested before preferences load.
                        model.preferredAddressData?.let {
                            binding.includeAddressPF.makeVisible()
                            binding.includeAddressPF.setOnClickListener(this)
                            binding.tvMainAddressPF.text = it.address.orEmpty()
                            ImageLoader.loadImage(
                                binding.ivAddressPF,
                                it.icon,
                                R.drawable.ic_address_placeholder,
                                null,
                                R.drawable.ic_address_placeholder
                            )

                        }
                        // The server's selectedValue picks the starting card. Only "walkin"
                        // selects walk-in; null or any other value falls through to pickup.
                        model.preferredFulfillmentMode?.let {
                            binding.includeFullFillModePF.makeVisible()
                            binding.tvHeaderFullFillModePF.text = it.title.orEmpty()
                            it.pickup?.let { pickUp ->
                                binding.tvFullFillHeaderModePickUpPF.text = pickUp.title
                                binding.tvFullFillSubHeaderModePickUpPF.text = pickUp.subTitle
                            }
                            it.walkin?.let { walkIn ->
                                binding.tvFullFillHeaderModeWalkInPF.text = walkIn.title
                                binding.tvFullFillSubHeaderModeWalkInPF.text = walkIn.subTitle

                            }
                            if (it.selectedValue == "walkin") {
                                // select walk in btn
                                isPickupSelected = "walkin"
                                unSelectedState(
                                    binding.rbFullFillModePickUpPF,
                                    binding.tvFullFillHeaderModePickUpPF,
                                    binding.tvFullFillSubHeaderModePickUpPF,
                                    binding.clFullFillModePickUpPF
                                )
                                selectedState(
                                    binding.rbFullFillModeWalkInPF,
                                    binding.tvFullFillHeaderModeWalkInPF,
                                    binding.tvFullFillSubHeaderModeWalkInPF,
                                    binding.clFullFillModeWalkInPF
                                )
                            } else {
                                //select pickup btn
                                isPickupSelected = "pickup"

                                selectedState(
                                    binding.rbFullFillModePickUpPF,
                                    binding.tvFullFillHeaderModePickUpPF,
                                    binding.tvFullFillSubHeaderModePickUpPF,
                                    binding.clFullFillModePickUpPF
                                )
                                unSelectedState(
                                    binding.rbFullFillModeWalkInPF,
                                    binding.tvFullFillHeaderModeWalkInPF,
                                    binding.tvFullFillSubHeaderModeWalkInPF,
                                    binding.clFullFillModeWalkInPF
                                )
                            }
                            // Both cards carry the same mode model, so fullFillModeApiCall can
                            // read the feedback type from whichever card is tapped.
                            binding.clFullFillModeWalkInPF.setTag(R.id.tag, it)
                            binding.clFullFillModePickUpPF.setTag(R.id.tag, it)
                            binding.clFullFillModeWalkInPF.setOnClickListener(this)
                            binding.clFullFillModePickUpPF.setOnClickListener(this)
                        }
                        // New users get a static info card with no feedback buttons. Existing
                        // users get the buddy name and like and dislike controls.
                        model.serviceBuddyDetail?.let {
                            if (model.newUser) {
                                binding.includeCrNoOrderPF.makeVisible()
                                binding.tvHeaderCrNoOrderPF.text = it.title
                                binding.tvServiceBuddyCrNoOrderPF.text = it.text
                                ImageLoader.setCarImage(
                                    it.icon.orEmpty(),
                                    binding.ivServiceBuddyCrNoOrderPF
                                )
                            } else {
                                binding.includeCrPF.makeVisible()
                                binding.tvHeaderCrPF.text = it.title.orEmpty()
                                binding.tvServiceBuddyTextCrPF.text = it.crTitle.orEmpty()
                                binding.tvServiceBuddyCrPF.text = it.crName.orEmpty()
                                // Without a feedback value from the server, the tag falls back to
                                // "1" for like and "-1" for dislike, matching the values
                                // serviceBuddyViewUpdate highlights.
                                it.positiveFeedback?.let { positiveFeedback ->
                                    binding.tvLikeCrPF.text = positiveFeedback.feedbackText
                                    binding.tvLikeCrPF.setTag(
                                        R.id.positive_tag,
                                        positiveFeedback.feedbackValue ?: "1"
                                    )

                                }
                                it.negativeFeedback?.let { negativeFeedback ->
                                    binding.tvDisLikeCrPF.text = negativeFeedback.feedbackText
                                    binding.tvDisLikeCrPF.setTag(
                                        R.id.positive_tag,
                                        negativeFeedback.feedbackValue ?: "-1"
                                    )

                                }
                                // An empty or null image URL hides the whole buddy image
                                // container, not just the image view.
                                it.crImage.orEmpty().let { url ->
                                    if (url.isNotEmpty()) {
                                        binding.ivServiceBuddyCrPF.makeVisible()
                                        ImageLoader.setImageRoundServiceBuddy(
                                            url,
                                            binding.ivServiceBuddyCrPF
                                        )
                                    } else {
                                        binding.clServiceBuddyCrPF.makeGone()
                                    }
                                }

                                // The model is stored on both buttons, and onClick writes the
                                // toggled selectedValue back into this same object, so later taps
                                // compare against the latest choice.
                                binding.tvLikeCrPF.setTag(
                                    R.id.tag,
                                    it
                                )
                                binding.tvDisLikeCrPF.setTag(R.id.tag, it)
                                binding.tvLikeCrPF.setOnClickListener(this)
                                binding.tvDisLikeCrPF.setOnClickListener(this)
                                // Only a non-empty saved value is rendered. Otherwise both buttons
                                // keep their layout look.
                                if (!it.selectedValue.isNullOrEmpty()) {
                                    serviceBuddyViewUpdate(
                                        it.selectedValue ?: "0",
                                        binding.tvLikeCrPF,
                                        binding.tvDisLikeCrPF
                                    )
                                }
                            }
                        }
                        // The edit button is only made clickable when brandLists is present. Its
                        // R.id.tag holds the engineOilDetail model, which onClick passes to the
                        // bottom sheet as "oilBrand".
                        model.engineOilDetail?.let {
                            binding.includeEngineOilPF.makeVisible()
                            binding.tvHeaderEngineOilPF.text = it.title.orEmpty()
                            it.brandLists?.let { brand ->
                                binding.tvEngineOilNamePF.text = brand.name.orEmpty()
                                binding.tvEngineOilTypePF.text = brand.oilType.orEmpty()
                                binding.tvEngineOilAmountePF.makeGone()
                                binding.tvEditEngineOilPf.setTag(R.id.text, brand.name.orEmpty())
                                binding.tvEditEngineOilPf.setTag(R.id.tag, it)
                                binding.tvEditEngineOilPf.setOnClickListener(this)

                            }


                        }
                        // Same layout as the service buddy section, applied to the workshop views.
                        // The workshop section has no image handling.
                        model.workshopDetail?.let {
                            if (model.newUser) {
                                binding.includeGarageNoOrderPF.makeVisible()
                                binding.tvHeaderGarageNoOrderPF.text = it.title
                                binding.tvServiceBuddyGarageNoOrderPF.text = it.text
                                ImageLoader.setCarImage(
                                    it.icon.orEmpty(),
                                    binding.ivServiceBuddyGarageNoOrderPF
                                )
                            } else {
                                binding.includeGaragePF.makeVisible()
                                binding.tvHeaderGaragePF.text = it.title.orEmpty()
                                binding.tvServiceBuddyTextGaragePF.text = it.crTitle.orEmpty()
                                binding.tvServiceBuddyGaragePF.text = it.crName.orEmpty()
                                it.positiveFeedback?.let { positiveFeedback ->
                                    binding.tvLikeGaragePF.text = positiveFeedback.feedbackText
                                    binding.tvLikeGaragePF.setTag(
                                        R.id.positive_tag,
                                        positiveFeedback.feedbackValue ?: "1"
                                    )

                                }
                                it.negativeFeedback?.let { negativeFeedback ->
                                    binding.tvDisLikeGaragePF.text = negativeFeedback.feedbackText
                                    binding.tvDisLikeGaragePF.setTag(
                                        R.id.positive_tag,
                                        negativeFeedback.feedbackValue ?: "-1"
                                    )

                                }
                                binding.tvLikeGaragePF.setTag(
                                    R.id.tag,
                                    it
                                )
                                binding.tvDisLikeGaragePF.setTag(R.id.tag, it)
                                binding.tvLikeGaragePF.setOnClickListener(this)
                                binding.tvDisLikeGaragePF.setOnClickListener(this)
                                // The workshop buttons render through the same "1" or "-1" mapping
                                // as the service buddy buttons.
                                if (!it.selectedValue.isNullOrEmpty()) {
                                    serviceBuddyViewUpdate(
                                        it.selectedValue ?: "0",
                                        binding.tvLikeGaragePF,
                                        binding.tvDisLikeGaragePF
                                    )
                                }
                            }

                        }

                        // A null value is treated as true, so the Yes card starts selected unless
                        // the server explicitly sends false.
                        model.returnSpareParts?.let { returnSpareParts ->
                            binding.clSpareOldPartsPF.makeVisible()
                            binding.tvSpareOldPartsTitlePF.text = returnSpareParts.text
                            toggleSparePartsButtonsStates(returnSpareParts.value ?: true)


                            // Both cards share the same ReturnSpareParts model, which supplies the
                            // feedback type for the update request.
                            binding.clYesPF.setTag(R.id.tag, returnSpareParts)
                            binding.clNoPF.setTag(R.id.tag, returnSpareParts)
                            binding.clYesPF.setOnClickListener(this)
                            binding.clNoPF.setOnClickListener(this)
                        }
                    }
                }

                is ResultState.Failure -> {

                }
            }
        })

        // Handles the response to every postPreferredServiceBuddyAsync call on this screen,
        // whichever section sent it. It only shows a toast; the screen was already updated when
        // the user tapped.
        viewModel.updatePreferredServiceBuddyStatus().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? PreferredServiceBuddyModel)?.let {
                        Utils.showToast(requireActivity(), it.successToast.orEmpty())
                    }
                }

                is ResultState.Failure -> {
                    // On failure the local selection is not rolled back. The user sees the error
                    // message while the new state stays on screen.
                    Utils.showToast(requireActivity(), it.errorMessage)

                }
            }
        })
    }

    /**
     * Joins address_1, landmark, address_2 and state with ", ", skipping null or blank parts. For
     * example "a1", blank, "a2", "st" becomes "a1, a2, st". A null model clears the text to "".
     */
    private fun setDeliveryAddressView(addressModel: AddressModel?) {
        val addressList = ArrayList<String>()

        addressModel?.let { address ->
            address.address_1?.let {
                if (it.isNotBlank()) addressList.add(it)
            }
            address.landmark?.let {
                if (it.isNotBlank()) addressList.add(it)
            }
            address.address_2?.let {
                if (it.isNotBlank()) addressList.add(it)
            }
            address.state?.let {
                if (it.isNotBlank()) addressList.add(it)
            }
        }

        binding.tvMainAddressPF.text = addressList.joinToString(", ")
    }

    /**
     * Posts the chosen fulfillment mode with the card's feedback type. It stops without sending
     * when the tag holds no PreferredServiceBuddyModel or the model has no orderId, even though
     * orderId is not part of this request.
     */
    private fun fullFillModeApiCall(clickView: View, value: String) {
        val model: PreferredServiceBuddyModel =
            clickView.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
        if (model.orderId.isNullOrEmpty()) return
        val reqModel = PreferredServiceBuddyReqModel()
        reqModel.feedbackValue = value
        reqModel.feedbackType = model.feedbackType
        reqModel.userId = homeViewModel.getSharedPreferencesString("user_id", "")
        showRoundProgressBar(true)
        viewModel.postPreferredServiceBuddyAsync(reqModel)
        fireEvent(model, value, "fulfillment_mode_preference")
    }

    /**
     * Sends order id, buddy name, feedback type, user id and the toggled value. An empty or null
     * orderId stops it before the spinner, request or analytics event.
     */
    private fun likeAndDisLikeApiCall(clickView: View, value: String, eventName: String) {
        val model: PreferredServiceBuddyModel =
            clickView.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
        if (model.orderId.isNullOrEmpty()) return
        val reqModel = PreferredServiceBuddyReqModel()
        reqModel.orderId = model.orderId
        reqModel.feedbackValue = value
        reqModel.crName = model.crName
        reqModel.userId = homeViewModel.getSharedPreferencesString("user_id", "")
        reqModel.feedbackType = model.feedbackType
        showRoundProgressBar(true)
        viewModel.postPreferredServiceBuddyAsync(reqModel)
        fireEvent(model, value, eventName)
    }

    /**
     * Toggles a choice: tapping the value already selected returns cancelValue, otherwise the new
     * value. With selected "1", like "1" and cancel "0", the result is "0"; with selected "0" and
     * dislike "-1", the result is "-1".
     */
    private fun getSelectedValue(selectedValue: String, newValue: String, cancelValue: String) =
        if (selectedValue == newValue) cancelValue else newValue

    /**
     * Sends "1" for return and "0" for keep. Unlike the other requests it has no order id or buddy
     * name, and it only needs a ReturnSpareParts tag.
     */
    private fun updateReturnSparePartsApiCall(clickedView: View, shouldReturn: Boolean) {
        val model: ReturnSpareParts =
            clickedView.getTag(R.id.tag) as? ReturnSpareParts ?: return
        val reqModel = PreferredServiceBuddyReqModel()
        reqModel.userId = homeViewModel.getSharedPreferencesString("user_id", "")
        reqModel.feedbackType = model.feedbackType
        reqModel.feedbackValue = if (shouldReturn) "1" else "0"
        showRoundProgressBar(true)
        viewModel.postPreferredServiceBuddyAsync(reqModel)

    }

    /**
     * Every branch changes the visuals before the request goes out. Several branches return early
     * when the view's tag holds no model of the expected type.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                // Unlike the fulfillment cards, tapping the already selected Yes or No card sends
                // the request and the analytics event again.
                R.id.clNoPF -> {
                    toggleSparePartsButtonsStates(shouldReturn = false)
                    updateReturnSparePartsApiCall(clickedView = it, shouldReturn = false)
                    val spareBundle =
                        bundleOf(
                            "fire_screen" to "set_preferences",
                            "toggle" to false
                        )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_return_old_part", spareBundle
                    )

                }

                R.id.clYesPF -> {
                    toggleSparePartsButtonsStates(shouldReturn = true)
                    updateReturnSparePartsApiCall(clickedView = it, shouldReturn = true)
                    val spareBundle =
                        bundleOf(
                            "fire_screen" to "set_preferences",
                            "toggle" to true
                        )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_return_old_part", spareBundle
                    )

                }

                R.id.clFullFillModePickUpPF -> {
                    // The guard prevents a duplicate request when the selected card is tapped
                    // again. The state is updated before the call, so fullFillModeApiCall
                    // returning early still leaves the new card selected.
                    if (isPickupSelected == "pickup") return
                    isPickupSelected = "pickup"
                    selectedState(
                        binding.rbFullFillModePickUpPF,
                        binding.tvFullFillHeaderModePickUpPF,
                        binding.tvFullFillSubHeaderModePickUpPF,
                        binding.clFullFillModePickUpPF
                    )
                    unSelectedState(
                        binding.rbFullFillModeWalkInPF,
                        binding.tvFullFillHeaderModeWalkInPF,
                        binding.tvFullFillSubHeaderModeWalkInPF,
                        binding.clFullFillModeWalkInPF
                    )
                    // The same tag model was set on both cards, so the value string is the only
                    // thing that tells the modes apart.
                    fullFillModeApiCall(it, "pickup")
                }

                R.id.clFullFillModeWalkInPF -> {
                    if (isPickupSelected == "walkin") return
                    isPickupSelected = "walkin"
                    unSelectedState(
                        binding.rbFullFillModePickUpPF,
                        binding.tvFullFillHeaderModePickUpPF,
                        binding.tvFullFillSubHeaderModePickUpPF,
                        binding.clFullFillModePickUpPF
                    )
                    selectedState(
                        binding.rbFullFillModeWalkInPF,
                        binding.tvFullFillHeaderModeWalkInPF,
                        binding.tvFullFillSubHeaderModeWalkInPF,
                        binding.clFullFillModeWalkInPF
                    )
                    fullFillModeApiCall(it, "walkin")
                }

                // The toggled value is stored back into the tagged model first, then sent, then
                // rendered, so both the request and the icons use the new value.
                R.id.tvLikeCrPF -> {

                    val model: PreferredServiceBuddyModel =
                        it.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
                    // Example: with nothing chosen ("0") and like value "1", the result is "1".
                    // Tapping again gives the cancel value, "0" if none was sent, and
                    // serviceBuddyViewUpdate then shows both buttons neutral.
                    model.selectedValue = getSelectedValue(
                        model.selectedValue ?: "0",
                        model.positiveFeedback?.feedbackValue ?: "-1",
                        cancelValue = model.cancelFeedback?.feedbackValue ?: "0"
                    )
                    likeAndDisLikeApiCall(it, model.selectedValue ?: "0", "service_buddy_preference")
                    serviceBuddyViewUpdate(
                        model.selectedValue ?: "0",
                        binding.tvLikeCrPF,
                        binding.tvDisLikeCrPF
                    )
                }

                // Mirrors the like branch with the negative feedback value, so a second tap on
                // dislike returns to the cancel value.
                R.id.tvDisLikeCrPF -> {
                    val model: PreferredServiceBuddyModel =
                        it.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
                    model.selectedValue = getSelectedValue(
                        model.selectedValue ?: "0",
                        model.negativeFeedback?.feedbackValue ?: "-1",
                        cancelValue = model.cancelFeedback?.feedbackValue ?: "0"
                    )
                    likeAndDisLikeApiCall(it, model.selectedValue ?: "0", "service_buddy_preference")
                    serviceBuddyViewUpdate(
                        model.selectedValue ?: "0",
                        binding.tvLikeCrPF,
                        binding.tvDisLikeCrPF
                    )
                }

                // The view id in this branch differs from the binding name used when the listener
                // was attached. The branch reads the engineOilDetail model from the tag and the
                // current brand name from R.id.text.
                R.id.tv_edit_engine_oil_pf -> {
                    val data: PreferredServiceBuddyModel =
                        it.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
                    data.let { model ->
                        setPageEvent("edit_engine_oil", "set_preferences")
                        val mBundle = Bundle()
                        // A missing or non-String R.id.text tag becomes "", so the sheet always
                        // gets a String under "data".
                        mBundle.putString(
                            "data", (it.getTag(R.id.text) ?: "") as? String
                                ?: ""
                        )
                        // Passed as a Parcelable, so PreferredServiceBuddyModel must implement
                        // Parcelable for this bundle.
                        mBundle.putParcelable(
                            "oilBrand",
                            model
                        )

                        FragmentFactory.bottomSheetFragment(
                            "preference_engine_oil",
                            mBundle,
                        )?.let { it1 ->
                            requireActivity().showBottomSheetDialog(
                                it1
                            )
                        }
                    }

                }

                // Same toggle as the service buddy like branch, but logged under
                // "workshop_preference" and rendered on the workshop buttons.
                R.id.tvLikeGaragePF -> {

                    val model: PreferredServiceBuddyModel =
                        it.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
                    model.selectedValue = getSelectedValue(
                        model.selectedValue ?: "0",
                        model.positiveFeedback?.feedbackValue ?: "-1",
                        cancelValue = model.cancelFeedback?.feedbackValue ?: "0"
                    )
                    likeAndDisLikeApiCall(it, model.selectedValue ?: "0", "workshop_preference")
                    serviceBuddyViewUpdate(
                        model.selectedValue ?: "0",
                        binding.tvLikeGaragePF,
                        binding.tvDisLikeGaragePF
                    )
                }

                // Dislike counterpart for the workshop, toggling between the negative value and
                // the cancel value.
                R.id.tvDisLikeGaragePF -> {

                    val model: PreferredServiceBuddyModel =
                        it.getTag(R.id.tag) as? PreferredServiceBuddyModel ?: return
                    model.selectedValue = getSelectedValue(
                        model.selectedValue ?: "0",
                        model.negativeFeedback?.feedbackValue ?: "-1",
                        cancelValue = model.cancelFeedback?.feedbackValue ?: "0"
                    )
                    likeAndDisLikeApiCall(it, model.selectedValue ?: "0", "workshop_preference")
                    serviceBuddyViewUpdate(
                        model.selectedValue ?: "0",
                        binding.tvLikeGaragePF,
                        binding.tvDisLikeGaragePF
                    )
                }

                // Only starts the load. The bottom sheet opens later from the addressListStatus
                // observer, which also hides this spinner.
                R.id.includeAddressPF -> {
                    showRoundProgressBar(true)
                    val fireBundle =
                        bundleOf(
                            "fire_screen" to "set_preferences",
                        )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "delivery_address_preference", fireBundle
                    )
                    // The flag is sent as the string "true", because the request map takes string
                    // values.
                    addressViewModel.getAddressList(
                        hashMapOf("is_dth_cart" to isDthCart.toString())
                    )
                }

                // Same result as the system back callback registered in onViewCreated.
                R.id.toolBarBack -> popBackStack()
            }
        }
    }

    /**
     * Resets a card to its neutral look: unchecked radio, grey title, default subtitle color and
     * the unselected background. subTitle is optional because the spare parts cards have no
     * subtitle.
     */
    private fun unSelectedState(
        rbView: MaterialRadioButton,
        title: MaterialTextView,
        subTitle: MaterialTextView? = null,
        viewBg: View
    ) {
        rbView.isChecked = false
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_medium))
        subTitle?.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.text_option_default
            )
        )
        viewBg.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.bg_option_card_unselected
        )
    }

    /**
     * Opposite of unSelectedState. Callers always pair the two so that exactly one card of each
     * pair looks selected.
     */
    private fun selectedState(
        rbView: MaterialRadioButton,
        title: MaterialTextView,
        subTitle: MaterialTextView? = null,
        viewBg: View
    ) {
        rbView.isChecked = true
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.brand_primary))
        subTitle?.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.brand_primary
            )
        )
        viewBg.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.bg_option_card_selected
        )
    }

    /**
     * true selects Yes and clears No; false does the reverse. It only changes the visuals and
     * sends no request.
     */
    private fun toggleSparePartsButtonsStates(shouldReturn: Boolean) {
        when (shouldReturn) {
            true -> {
                selectedState(
                    binding.rbYesPF, binding.tvYesPF, viewBg = binding.clYesPF
                )
                unSelectedState(
                    binding.rbNoPF, binding.tvNoPF, viewBg = binding.clNoPF
                )
            }

            false -> {
                selectedState(
                    binding.rbNoPF, binding.tvNoPF, viewBg = binding.clNoPF
                )
                unSelectedState(
                    binding.rbYesPF, binding.tvYesPF, viewBg = binding.clYesPF
                )
            }
        }
    }

    /**
     * Draws the like and dislike buttons from the stored value, placing the icon above the text.
     */
    private fun serviceBuddyViewUpdate(
        value: String, likeView: MaterialTextView,
        disLikeView: MaterialTextView
    ) {
        // Only the literal strings "-1" and "1" highlight a button. Any other value, including the
        // cancel value "0", shows both as unselected.
        when (value) {
            "-1" -> {
                disLikeView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_dislike_selected,
                    0,
                    0
                )
                disLikeView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.status_red))
                likeView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_like_unselected,
                    0,
                    0
                )
                likeView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_option_default
                    )
                )
            }

            "1" -> {
                likeView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_like_selected, 0, 0
                )
                likeView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.highlight_green
                    )
                )
                disLikeView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_dislike_unselected, 0, 0
                )
                disLikeView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_option_default
                    )
                )
            }

            else -> {
                likeView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_like_unselected, 0, 0
                )
                likeView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_option_default
                    )
                )
                disLikeView.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_dislike_unselected, 0, 0
                )
                disLikeView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_option_default
                    )
                )
            }
        }
    }
}
