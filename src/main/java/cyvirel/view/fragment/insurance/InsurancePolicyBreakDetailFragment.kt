/*
 * Shows an insurance policy breakup as one RecyclerView whose ConcatAdapter stacks the policy,
 * premium, own damage, liability, deduction, IDV, add-on, coupon and blog sections. The model
 * comes from the parcelable "data" argument. When that argument is missing, it is requested
 * through viewModel.getInsurancePolicyDetailAsync and returned through the observed status. An
 * UpdateCar bus event sends the same request again for the stored car registration. Taps reach
 * onClick, which copies coupon codes, opens detail bottom sheets, logs page events and navigates
 * back. An empty, malformed or failed result pops the fragment.
 */
package cyvirel.view.fragment.insurance

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentInsuranceBreakDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.insurance.InsuranceBlogInfoAdapter
import cyvirel.view.adapter.insurance.InsuranceBreakupPolicyDetailAdapter
import cyvirel.view.adapter.insurance.InsuranceBreakupPremiumAdapter
import cyvirel.view.adapter.insurance.InsuranceBreakupTitleInsideListAdapter
import cyvirel.view.adapter.insurance.InsuranceBreakupTitleWithListAdapter
import cyvirel.view.adapter.insurance.InsuranceCouponAdapter
import cyvirel.view.bus.UpdateCar
import cyvirel.view.model.insurance.breakupdetail.InsuranceBreakUpDetailModel
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.PaymentOfferInfo
import cyvirel.view.viewmodel.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsurancePolicyBreakDetailFragment: BaseWrapperFragment<BaseViewModel>() {

    private val binding: FragmentInsuranceBreakDetailBinding by viewBinding(FragmentInsuranceBreakDetailBinding::bind)

    /**
     * Koin's sharedViewModel takes the view model from the hosting activity, so this fragment
     * shares its InsuranceViewModel instance with the activity's other fragments.
     */
    override val viewModel: InsuranceViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_insurance_break_detail

    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is UpdateCar->{
                // The request map starts from cityCar, and registration_no is read from the
                // selectedCarRegistration preference, with an empty string as the default.
                val mMap = cityCar
                mMap["registration_no"] = getHomeViewModel().getSharedPreferencesString("selectedCarRegistration","")
                // The status observer registered in onViewCreated hides this progress bar when the
                // result arrives.
                showRoundProgressBar(true)
                viewModel.getInsurancePolicyDetailAsync(mMap)
            }
            else->{

            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == null) return
        when(view.id){
            R.id.tv_couponValue_BSIPS -> {
                (view.getTag(R.id.data) as? CouponOfferModel)?.let {
                    // The code is copied only when the coupon cannot be applied. A null code is
                    // copied as an empty string.
                    if (!it.isApplyEnable) {
                        copyToClipBoard(it.code.orEmpty())
                        Utils.showToast(
                            requireActivity(),
                            "Copy to clipboard"
                        )
                    }
                }
            }
            R.id.couponDetail -> {
                //Tag value is equal to 1 for Payment Section, any other value for Coupon Section
                val sectionType = view.getTag(R.id.text) as? String
                sectionType?.let {
                    val bundle = Bundle()
                    bundle.putString("title", sectionType)
                    if(sectionType=="1"){
                        (view.getTag(R.id.data) as? PaymentOfferInfo)?.let {
                            bundle.putParcelable("data", it)
                        }
                    }else{
                        (view.getTag(R.id.data) as? CouponOfferModel)?.let {
                            bundle.putParcelable("data", it)
                        }
                    }
                    // The factory can return null, and in that case no sheet is shown.
                    FragmentFactory.bottomSheetFragment("COUPON_DETAIL", bundle)?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }
            R.id.iv_back_I_B_D_F->{
                setPageEvent("tap_back","insurance_policy_screen")
                popBackStack()
            }

            R.id.btnLearnMoreIBDF->{
                setPageEvent("tap_learn_more","insurance_policy_screen")
                // A missing tag opens an empty URL, a non-text tag opens nothing
                ((view.getTag(R.id.data) ?: "") as? String)?.let {
                    redirectGeneralURL(it)
                }
            }

            else->{
                // Any other clicked id also leaves the screen.
                popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBackIBDF.setOnClickListener(this)
        // Tying the callback to this fragment's lifecycle keeps system back going through
        // popBackStack only while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this){ popBackStack() }
        // This flag becomes true only when the arguments already hold a model. In that case the
        // network request is skipped.
        var mSetupDetails = false
        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a wrong type yields null.
            val data = if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
                it.getParcelable("data", InsuranceBreakUpDetailModel::class.java)
            } else {
                it.getParcelable("data") as? InsuranceBreakUpDetailModel
            }
            data?.let {
                mSetupDetails = true
                setAdapter(it)
            }
        }

        if (!mSetupDetails) {
            val mMap = cityCar
            // A missing reg_num argument sends an empty registration number.
            mMap["registration_no"] = arguments?.getString("reg_num") ?: ""
            showRoundProgressBar(true)
            viewModel.getInsurancePolicyDetailAsync(mMap)
        }

        // The observer is registered on both paths, so a later UpdateCar request also re-renders
        // the list.
        viewModel.getInsurancePolicyDetailAsyncStatus.observe(viewLifecycleOwner,
            EventObserver {
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        val data = it.data
                        if (data != null) {
                            val model = data as? InsuranceBreakUpDetailModel
                            if (model != null) {
                                val bundle = Bundle()
                                // Any status other than exactly "active", including null, logs
                                // insurance_expiry as true. For example, "expired" gives true.
                                bundle.putBoolean("insurance_expiry", model.policyStatus != "active")
                                FirebaseAnalyticsLog.trackFireBaseEventLog("car_insurance",bundle)
                                // A model with no premiumDetail is treated as unusable and closes
                                // the screen instead of rendering.
                                if (model.premiumDetail != null) {
                                    setAdapter(model)
                                } else {
                                    popBackStack()
                                }
                            } else {
                                popBackStack()
                            }
                        } else {
                            popBackStack()
                        }
                    }
                    is ResultState.Failure -> {
                        popBackStack()
                    }
                    else -> Unit
                }
            })

    }


    /**
     * Each call replaces the whole adapter. The order of the addAdapter calls is the top-to-bottom
     * order of the sections on screen.
     */
    private fun setAdapter(data: InsuranceBreakUpDetailModel){
        binding.rvPolicyDetailIBDF?.let {
            it.adapter = ConcatAdapter().apply {
                // Null header fields are passed as empty strings, so the header adapter never
                // receives null text.
                addAdapter(
                    InsuranceBreakupPolicyDetailAdapter(data.insuranceCompany ?: "",
                    data.policyUpto ?: "",
                    data.carIcon ?: "",
                    data.carBrand ?: ""))
                addAdapter(InsuranceBreakupPremiumAdapter( data.premiumDetail))
                addAdapter(InsuranceBreakupTitleInsideListAdapter(this@InsurancePolicyBreakDetailFragment,  data.ownDamage))
                addAdapter(InsuranceBreakupTitleInsideListAdapter(this@InsurancePolicyBreakDetailFragment,   data.liability))
                addAdapter(InsuranceBreakupTitleWithListAdapter( this@InsurancePolicyBreakDetailFragment, data.deduction))
                // IDV uses the same adapter type as deductions, with an extra true argument.
                addAdapter(InsuranceBreakupTitleWithListAdapter( this@InsurancePolicyBreakDetailFragment, data.idvValue, true))
                addAdapter(InsuranceBreakupTitleInsideListAdapter(this@InsurancePolicyBreakDetailFragment, data.addOn))
                addAdapter(InsuranceCouponAdapter(this@InsurancePolicyBreakDetailFragment,  data.couponCard))
                addAdapter(InsuranceBlogInfoAdapter(this@InsurancePolicyBreakDetailFragment,  data.blogInfo))
            }
            // A vertical, non-reversed layout keeps the policy header at the top.
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }


}
