/*
 * Shows an insurance filter screen for the selected car. On creation it requests filter data
 * through the shared InsuranceViewModel, parses a successful payload into an InsuranceFilterModel,
 * and fills the car details, expiry, claim and NCB sections from it. Each choice is kept through
 * homeViewModel as a pair of shared-preference keys: the chosen side holds "yes" (or a picked
 * date) and its partner is set to an empty string. The pairs are first seeded from options the
 * server marks with isSelected "1", then rewritten by taps in onClick or by the date picker, while
 * setBGInView keeps the option highlights in step.
 */
package cyvirel.view.fragment.insurance

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentInsurancePolicyFilterBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.insurance.InsuranceFilterModel
import cyvirel.view.model.insurance.InsuranceFilterOptionModel
import cyvirel.view.viewmodel.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import kotlin.math.abs

/**
 * The base class is typed on BaseViewModel, but viewModel is overridden with the activity-scoped
 * InsuranceViewModel from Koin's sharedViewModel, so other fragments of the same activity share
 * its state.
 */
class InsuranceFilterFragment: BaseWrapperFragment<BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.fragment_insurance_policy_filter
    override val viewModel by sharedViewModel<InsuranceViewModel>()
    private val binding by viewBinding(FragmentInsurancePolicyFilterBinding::bind)

    /**
     * Every option and link below registers this fragment as its listener. super.onClick runs
     * first for each click, then the view id picks a branch; ids with no branch here are left to
     * super.onClick alone.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Choosing "not expired" highlights it, unhighlights "expired", and writes both keys
            // so that only insurance_policy_not_expired holds "yes".
            R.id.tvPolicyExpiredNotIF -> {
                setBGInView(true, binding.tvPolicyExpiredNotIF)
                setBGInView(false, binding.tvPolicyExpiredIF)
                homeViewModel.setSharedPreferences("insurance_policy_expired","")
                homeViewModel.setSharedPreferences("insurance_policy_not_expired","yes")
            }

            // Clears the picked expiry date and marks the policy as expired again
            R.id.ivPolicyExpireDateIF -> {
                makeVisible(binding.tvPolicyExpiredNotIF)
                makeVisible(binding.tvPolicyExpiredIF)
                makeGone(binding.clPolicyExpireDateViewIF)
                setBGInView(true, binding.tvPolicyExpiredIF)
                setBGInView(false, binding.tvPolicyExpiredNotIF)
                homeViewModel.setSharedPreferences("insurance_policy_expired","yes")
                homeViewModel.setSharedPreferences("insurance_policy_not_expired","")
            }

            // Tapping "expired" does not write the keys itself; they change only once a picked
            // date passes the check in showDatePicker, and cancelling the dialog leaves them as
            // they were.
            R.id.tvPolicyExpiredIF -> {
                showDatePicker()
            }

            // The claim pair works like the expiry pair: both keys are written together, so after
            // the tap exactly one of them holds "yes".
            R.id.tvClaimdYesIF -> {
                setBGInView(false, binding.tvClaimdNotIF)
                setBGInView(true, binding.tvClaimdYesIF)
                homeViewModel.setSharedPreferences("insurance_policy_claim_yes","yes")
                homeViewModel.setSharedPreferences("insurance_policy_claim_no","")
            }

            R.id.tvClaimdNotIF -> {
                setBGInView(true, binding.tvClaimdNotIF)
                setBGInView(false, binding.tvClaimdYesIF)
                homeViewModel.setSharedPreferences("insurance_policy_claim_no","yes")
                homeViewModel.setSharedPreferences("insurance_policy_claim_yes","")
            }

            R.id.llInsuranceShowPolicyIF -> {
                addFragment("insurance_service_list", null)
            }
        }
    }

    /**
     * Switches one option between the selected look (blue text, active background) and the
     * unselected look (black text, alternate background). It reads resources through
     * requireActivity, so it must only run while the fragment is attached.
     */
    private fun setBGInView(isValue: Boolean, view: MaterialTextView) {
        if (isValue) {
            view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue_small_text))
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_bg_blue_active)
        }
        else {
            view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_bg_blue_active_comp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so system back pops this screen only
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        makeGone(binding.includeTBInsurance.helpBtnTBH)
        binding.includeTBInsurance.backBtnTBH.setOnClickListener(this)
        binding.includeTBInsurance.titletext.text = "Insurance Filter"

        // The request parameters come from getCityCar with the stored car registration added under
        // registration_no; if that preference is missing, an empty string is sent.
        val apiParam = getCityCar().apply {
            put("registration_no", getHomeViewModel().getSharedPreferencesString("selectedCarRegistration", ""))
        }
        // This spinner is hidden at the start of every result the observer receives, whatever its
        // kind, including the ignored else case.
        showRoundProgressBar(true)
        viewModel.insuranceFilterAsync(apiParam)
        viewModel.getInsuranceFilterAsyncStatus.observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    // If data is null or cannot be turned into an InsuranceFilterModel, nothing
                    // below runs, so the content and bottom bar are not made visible here.
                    result.data?.let { it ->
                        Utils.toObject<InsuranceFilterModel>(it)?.let { response ->
                            makeVisible(binding.svInsuranceViewIF)
                            makeVisible(binding.clInuranceBottomIF)
                            binding.tvPolicyExpireDetailIF.text = response.title?:""
                            response.userCar?.let {
                                ImageLoader.setCarImage(it.car_tbl?.model?.image_path?:"", binding.ivCarImageIF)
                            }
                            response.carDetails?.let {
                                binding.tvInsuranceRegNoIF.text = it.registrationDate?:""
                                binding.tvInsuranceVariantIF.text = it.variant?:""
                                // Falls back to "NA" when no odometer value is stored.
                                binding.tvInsuranceOdoMeterIF.text = if (homeViewModel.getSharedPreferencesString("selectedCarODOmeter", "").isNotEmpty()) homeViewModel.getSharedPreferencesString("selectedCarODOmeter", "") else "NA"
                                binding.tvCarNameIF.text = it.modelName?:""
                            }
                            response.expiryDate?.let { res ->
                                binding.ivPolicyExpireTitleIF.text = res.title?:""
                                binding.ivPolicyExpireSubTitleIF.text = res.subTitle?:""
                                res.expired?.let {
                                    setView(it, binding.tvPolicyExpiredIF)
                                    if (it.isSelected == "1")  {
                                        homeViewModel.setSharedPreferences("insurance_policy_expired","yes")
                                        homeViewModel.setSharedPreferences("insurance_policy_not_expired","")
                                    }
                                }

                                // The server selection seeds the keys in order. If both expired
                                // and notExpired arrive with isSelected "1", this block runs later
                                // and wins, leaving insurance_policy_not_expired as "yes" and
                                // insurance_policy_expired empty.
                                res.notExpired?.let {
                                    setView(it, binding.tvPolicyExpiredNotIF)
                                    if (it.isSelected == "1") {
                                        homeViewModel.setSharedPreferences("insurance_policy_not_expired","yes")
                                        homeViewModel.setSharedPreferences("insurance_policy_expired","")
                                    }
                                }
                                // The info text travels with the link as its R.id.text tag, and
                                // clicks on the link are routed to onClick.
                                binding.tvPolicyExpireLearnMoreIF.setTag(R.id.text, res.moreInfoText)
                                binding.tvPolicyExpireLearnMoreIF.setOnClickListener(this)
                            }

                            response.claimMade?.let {
                                binding.ivClaimTitleIF.text = it.title?:""
                                binding.ivClaimSubTitleIF.text = it.subTitle?:""
                                it.yes?.let { res ->
                                    setView(res, binding.tvClaimdYesIF)
                                    if(res.isSelected == "1") {
                                        homeViewModel.setSharedPreferences("insurance_policy_claim_yes","yes")
                                        homeViewModel.setSharedPreferences("insurance_policy_claim_no","")
                                    }
                                }
                                it.no?.let { res ->
                                    setView(res, binding.tvClaimdNotIF)
                                   if(res.isSelected == "1") {
                                       homeViewModel.setSharedPreferences("insurance_policy_claim_no","yes")
                                       homeViewModel.setSharedPreferences("insurance_policy_claim_yes","")
                                   }
                                }
                                binding.tvClaimLearnMoreIF.setTag(R.id.text, it.moreInfoText)
                                binding.tvClaimLearnMoreIF.setOnClickListener(this)
                            }
                            response.ncbDiscount?.let {
                                binding.ivNCBTitleIF.text = it.title?:""
                                binding.ivNCBSubTitleIF.text = it.subTitle?:""
                                binding.tvNCBLearnMoreIF.setTag(R.id.text, it.moreInfoText)
                                binding.tvNCBLearnMoreIF.setOnClickListener(this)
                            }
                            binding.tvInsuranceButtonIF.text = response.bottomButtonText ?: ""
                            binding.llInsuranceShowPolicyIF.setOnClickListener(this)

                        }

                    }
                }
                is ResultState.Failure -> {
                    // On failure the screen is left at once, so no partial filter is ever shown.
                    Utils.showToast(requireActivity(), "Unable to load insurance filter, please try again")
                    popBackStack()
                }
                else -> Unit
            }
        })

    }

    /**
     * Binds one server option to a text view: its text, its raw isSelected string as the
     * R.id.IsValue tag, this fragment as click listener, and the highlight. The highlight is on
     * only for the exact string "1", so "0", "true" or null all show as unselected.
     */
    private fun setView(option: InsuranceFilterOptionModel, view: MaterialTextView) {
        view.text = option.text
        view.setTag(R.id.IsValue,  option.isSelected)
        view.setOnClickListener(this)
        setBGInView(option.isSelected == "1", view)
    }

    private fun showDatePicker() {
        // calender is the moment the picker opens. It serves as the default date, the upper limit
        // through maxDate, and the reference point for the day check.
        val calender = Calendar.getInstance()
        val cYear = calender.get(Calendar.YEAR)
        val cMonth = calender.get(Calendar.MONTH)
        val cDay = calender.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireActivity(), R.style.DialogTheme, { view: DatePicker, year: Int, month: Int, day: Int ->
            val resultCal = Calendar.getInstance()
            // Kotlin's index operator maps this to Calendar.set(year, month, day). The month stays
            // zero-based as the picker delivers it, and the current time of day is kept rather
            // than midnight. Going by the 90-day limit, a date 30 days back passes, while one 100
            // days back only shows the toast.
            resultCal[year, month] = day

            // Only an expiry date within the last 90 days is accepted
            if (abs(Utils.printDifference(calender.time, resultCal.time)) > 90) {
                Utils.showToast(requireActivity(), "Select less than 90 days")
            } else {
                // An accepted date hides both expiry options and shows the date row, whose clear
                // icon now gets this fragment as listener. The keys end up with an empty expired
                // value and the formatted date under insurance_policy_not_expired, read back from
                // the view after its text is set.
                makeGone(binding.tvPolicyExpiredNotIF)
                makeGone(binding.tvPolicyExpiredIF)
                makeVisible(binding.clPolicyExpireDateViewIF)
                binding.tvPolicyExpireDateIF.text = Utils.getDateFromStrWithFormat(resultCal.timeInMillis)
                binding.ivPolicyExpireDateIF.setOnClickListener(this)
                homeViewModel.setSharedPreferences("insurance_policy_expired","")
                homeViewModel.setSharedPreferences("insurance_policy_not_expired",binding.tvPolicyExpireDateIF.text.toString())
            }

        }, cYear, cMonth, cDay)
        // Setting maxDate to the opening moment keeps future dates out of the picker, so only past
        // or current dates reach the 90-day check.
        datePickerDialog.datePicker.maxDate = calender.timeInMillis
        datePickerDialog.show()
    }
}
