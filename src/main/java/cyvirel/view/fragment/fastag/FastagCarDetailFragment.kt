/*
 * Lets the user enter a car registration number and pick a FASTag payment provider, then creates a
 * cart and opens the cart screen. On view creation it requests provider and partner information
 * from the shared view model. The first provider becomes the default choice, and any partners
 * appear in a horizontal list. A provider bottom sheet reports the user's choice back through
 * providerChangeLiveData. Proceeding validates the number, posts a cart request, and on success
 * passes the chosen provider, cart result, loaded information and registration number to the next
 * screen.
 */
package cyvirel.view.fragment.fastag

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentFasttagCarDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.fastag.FastagPartnersAdapter
import cyvirel.view.model.fastag.FastagAddCartModel
import cyvirel.view.model.fastag.FastagCartModel
import cyvirel.view.model.fastag.FastagProviderAndPartnerModel
import cyvirel.view.model.fastag.FastagProviderModel
import cyvirel.view.viewmodel.FastagViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FastagCarDetailFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * The view model is shared with the activity scope, so the provider bottom sheet can post to
     * the same providerChangeLiveData that this screen observes.
     */
    override val viewModel by sharedViewModel<FastagViewModel>()

    private val binding by viewBinding(FragmentFasttagCarDetailBinding::bind)

    /**
     * Starts null, is set to the first provider when the information loads, and is replaced by
     * each pick from the bottom sheet; postCart falls back to empty strings while it is null.
     */
    private var selectedProviders: FastagProviderModel? = null

    /**
     * Holds the last successfully loaded information; the provider picker reads its providers and
     * the cart screen receives it under "model".
     */
    private var fastTagModel: FastagProviderAndPartnerModel? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_fasttag_car_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to this fragment's lifecycle and replaces the default back
        // handling with popBackStack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.ivBack.setOnClickListener(this@FastagCarDetailFragment)
        binding.tvProceedFastTag.setOnClickListener(this@FastagCarDetailFragment)
        binding.viewPaymentProviderFastTag.setOnClickListener(this@FastagCarDetailFragment)

        // AllCaps makes typed letters upper case, so a stored or entered number reaches validation
        // and the cart in capitals.
        binding.etCarRegNumberFastTag.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        val homeViewModel = getHomeViewModel()
        // A stored value of 9 characters is prefilled and logged, while a 12-character value is
        // left out by the length check below.
        val selectedCarReg = homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
        // Prefill only a plausible registration number
        if (selectedCarReg.length in 4..10) {
            binding.etCarRegNumberFastTag.setText(selectedCarReg)
            setEvents("preselect_fastag_reg")
        }

        // The progress indicator stays up until one of the two status observers in setObserver
        // hides it.
        showRoundProgressBar(true)
        setObserver()

        setPageEvent("init_fastag_car", "fastag_car")
    }

    private fun setObserver() {
        // The request is sent each time the view is created, and its result arrives through
        // getFastagInformationStatus below.
        viewModel.getFastagInformationData(getCityCar())
        viewModel.providerChangeLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.etPaymentProviderFastTag.setText(it.name ?: "")
                selectedProviders = it
                // Resetting to null stops LiveData from handing the same pick to a later observer
                // and reapplying it; the null value itself is skipped by the check above.
                viewModel.providerChangeLiveData.postValue(null)

                val bundle = bundleOf(
                    "fire_screen" to "fastag_car",
                    "fastagProvider" to it.name
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("click_fastag_provider", bundle)

            }
        }
        viewModel.getFastagInformationStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        val model = data as? FastagProviderAndPartnerModel ?: return@let
                        binding.tvHeaderFastTag.text = model.heading
                        binding.tvSubHeaderFastTag.text = model.subheading
                        fastTagModel = model

                        val providers = model.providers
                        if (!providers.isNullOrEmpty()) {
                            // Picks the first provider as the default, so a cart can be posted
                            // without opening the picker.
                            selectedProviders = providers[0]
                            binding.etPaymentProviderFastTag.setText(providers[0]?.name ?: "")
                        }

                        val partners = model.partners
                        // The partner header, list and divider are shown only for a non-empty
                        // list; otherwise they keep their layout state.
                        if (!partners.isNullOrEmpty()) {
                            binding.tvBrandListFastTag.makeVisible()
                            binding.rvPartnersFastTag.makeVisible()
                            binding.viewDashLine.makeVisible()

                            binding.rvPartnersFastTag.apply {
                                layoutManager =
                                    LinearLayoutManager(
                                        requireActivity(),
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                adapter = FastagPartnersAdapter(
                                    this@FastagCarDetailFragment, partners
                                )
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })

        viewModel.postFastagCartStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        val model = data as? FastagCartModel ?: return@let
                        // The factory may return null for the key, in which case no screen is
                        // added even though the cart was created.
                        FragmentFactory.fragment(
                            "FAST_TAG_CART_FRAGMENT", bundleOf(
                                "data1" to selectedProviders,
                                "data2" to model,
                                "model" to fastTagModel,
                                "reg_num" to getRegNo()
                            )
                        )?.let { fragment ->
                            addFragment(fragment)
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        when (v.id) {
            R.id.ivBack -> {
                popBackStack()
            }

            R.id.viewPaymentProviderFastTag -> {
                // Before a successful load, or after a failed one, there are no providers, so a
                // generic error toast is shown instead of the sheet.
                val providers = fastTagModel?.providers ?: emptyList()
                if (providers.isNotEmpty()) {
                    setEvents("dropdown_fastag_provider")
                    val fragment = FragmentFactory.bottomSheetFragment(
                        "FAST_TAG_PROVIDERS_BOTTOMSHEET_FRAGMENT", bundleOf(
                            "data" to fastTagModel?.providers
                        )
                    )
                    fragment?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                } else {
                    Utils.showToast(requireActivity(), getString(R.string.sww))
                }
            }

            R.id.tvProceedFastTag -> {
                // Validation depends on the country flag; an invalid number stops here, before any
                // analytics or cart request.
                if (!Utils.isValidRegNo(getRegNo(), isAvailableCountryIndia())) {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.valid_car_registration_number)
                    )
                    return
                }

                val bundle = bundleOf(
                    "registration_number" to getRegNo(),
                    "fire_screen" to "fastag_car",
                    "fastagProvider" to selectedProviders?.name.orEmpty()
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("click_proceed", bundle)
                postCart()
            }
            else -> {
                Utils.showToast(requireActivity(), "")
            }
        }
    }

    private fun getRegNo(): String {
        // Reads the field fresh on each call, so analytics, validation and the cart all use the
        // current trimmed text.
        return binding.etCarRegNumberFastTag.text?.trim().toString()
    }

    private fun postCart() {
       // A missing provider yields an empty name and biller code, and a null icon.
       val fastagObject = FastagAddCartModel().apply {
            regNo = getRegNo()
            selectedProvider = selectedProviders?.name ?: ""
            billerCode = selectedProviders?.billerCode ?: ""
            selectedProviderIcon = selectedProviders?.icon
        }
        // postFastagCartStatus hides the progress indicator whether the post succeeds or fails.
        showRoundProgressBar(true)
        viewModel.postFastagCartData(fastagObject)
    }

    /**
     * Each event logged here carries the current registration number and the screen name
     * "fastag_car".
     */
    private fun setEvents(firebaseEventName: String) {
        val bundle = bundleOf(

            "registration_number" to getRegNo(),
            "fire_screen" to "fastag_car"
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            firebaseEventName, bundle
        )
    }
}
