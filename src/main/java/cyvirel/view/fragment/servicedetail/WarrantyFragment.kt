/*
 * Shows the warranty details of one order and lets the user start a warranty claim for it.
 * onViewCreated reads a list of warranty items and an optional WarrantyDataModel from the
 * arguments, lists the items, and shows a claim section only when the model has card text. Tapping
 * submit logs an analytics event and opens a "warranty_claim" bottom sheet. The chosen problems
 * come back as a list through the shared CartViewModel's claimWarrantyLiveData, which sends an
 * escalation request through CentralViewModel. The result of that request decides whether the
 * success panel replaces the submit button. orderId, remark and modelUser are set in onViewCreated
 * and read later by the click handler and the observers, so they keep their defaults when the
 * arguments lack that data.
 */
package cyvirel.view.fragment.servicedetail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentWarrantyBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.servicedetail.WarrantyAdapter
import cyvirel.view.model.order.CarProblems
import cyvirel.view.model.servicedetail.WarrantyItemModel
import cyvirel.view.model.order.request.EscalationRequest
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicedetail.WarrantyUserWhatsAppModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.central.CentralViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarrantyFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding by viewBinding(FragmentWarrantyBinding::bind)
    private val centralViewModel: CentralViewModel by viewModel()
    /**
     * sharedViewModel scopes this CartViewModel to the activity, so other fragments of the same
     * activity share its claimWarrantyLiveData and warrantyClaimUpdateData.
     */
    override val viewModel: CartViewModel by sharedViewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_warranty
    }
    /**
     * Kept so the submit click can pass its warrantyProblems to the bottom sheet. It stays null
     * when the arguments carry no model.
     */
    private var warrantyDataModel: WarrantyDataModel? = null
    private var orderId: String = ""
    /**
     * Sent as the customerRemark of the escalation request. It is empty when the model has no
     * escalation remark.
     */
    private var remark: String = ""
    /**
     * Set only when the model's card text is non-empty, so the bottom sheet may receive a null
     * "data" entry.
     */
    private var modelUser: WarrantyUserWhatsAppModel? = null
    /**
     * The submit listener is attached only when canClaimWarranty is true, so the tvSubmitWF branch
     * is reached only in that case.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.toolBarBack -> popBackStack()
            R.id.tvSubmitWF -> {
                val mBundle = Bundle()
                mBundle.putString("orderId", orderId)
                mBundle.putString("user_name", viewModel.getSharedPreferencesString("user_name", ""))
                mBundle.putString("selectedCar", viewModel.getSharedPreferencesString("selectedCar", ""))
                // The analytics bundle stores the flag as a string, while the sheet bundle below
                // stores it as a Boolean. Missing arguments count as false in both.
                mBundle.putString("is_dth_order", (arguments?.getBoolean("is_dth_order", false ) ?: false).toString())
                FirebaseAnalyticsLog.trackFireBaseEventLog("init_submit_warranty_claim", mBundle)

                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                bundle.putString("user_name", viewModel.getSharedPreferencesString("user_name", ""))
                bundle.putString("selectedCar", viewModel.getSharedPreferencesString("selectedCar", ""))
                bundle.putBoolean("is_dth_order", arguments?.getBoolean("is_dth_order", false ) ?: false)
                // putParcelableArrayList needs an ArrayList, so the problems are copied into one.
                // A null model or null problem list gives an empty list.
                bundle.putParcelableArrayList("CAR_PROBLEMS", ArrayList(warrantyDataModel?.warrantyProblems ?: emptyList()))
                bundle.putParcelable("data", modelUser)

                // When the factory returns null, no sheet is shown and the click has no visible
                // effect.
                FragmentFactory.bottomSheetFragment("warranty_claim",bundle)?.let {
                    showBottomSheetDialog(requireActivity(), it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.incActionBarFW.toolBarBack.setOnClickListener(this)

        // From API 33 on the typed getter is used; older versions fall back to the deprecated
        // untyped one.
        arguments?.let { args ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("data", WarrantyItemModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<WarrantyItemModel>("data")
            }
            // All screen setup, including orderId, depends on the item list. Without it orderId
            // stays empty, but the observers below are still registered.
            if (data != null) {
                binding.incActionBarFW.toolBarHeaderText.text = getString(R.string.warranty)
                orderId = arguments?.getString("orderId").orEmpty()

                binding.rvWarrantyWF.apply {
                    val concatAdapter = ConcatAdapter()
                    concatAdapter.addAdapter(WarrantyAdapter(data))
                    layoutManager = LinearLayoutManager(context)
                    adapter = concatAdapter
                }

                arguments?.let { modelArgs ->
                    val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        modelArgs.getParcelable("model", WarrantyDataModel::class.java)
                    } else {
                        // The safe cast yields null for a missing or wrongly typed entry, which
                        // skips the claim section.
                        @Suppress("DEPRECATION") modelArgs.getParcelable<Parcelable>("model") as? WarrantyDataModel
                    }

                    if (model != null) {
                        warrantyDataModel = model
                        remark = model.warrantyEscalationRemark.orEmpty()
                        // With empty card text, clBottomWF keeps the visibility it has in the
                        // layout, and no claim state is applied.
                        if (model.cardText.orEmpty().isNotEmpty()) {
                            modelUser = model.whatsappData

                            binding.clBottomWF.makeVisible()
                            binding.tvClaimTextWF.text = model.warrantyTitle.orEmpty()
                            binding.tvSubmitAfterWF.text = model.submitSuccessText.orEmpty()
                            binding.tvSubmitWF.text = model.submitButtonText.orEmpty()

                            // When a claim is allowed, the submit button is shown and the success
                            // panel hidden. Otherwise the screen shows the already-claimed state.
                            if (model.canClaimWarranty) {
                                binding.tvSubmitWF.setOnClickListener(this)
                                binding.tvSubmitWF.makeVisible()
                                binding.llSubmitAfterWF.makeGone()
                                val bundle = Bundle()
                                bundle.putString("order_id", orderId)
                                bundle.putString("fire_screen", "warranty_page")
                                FirebaseAnalyticsLog.trackFireBaseEventLog("init_claim_warranty",bundle)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("order_id", orderId)
                                bundle.putString("fire_screen", "warranty_page")
                                FirebaseAnalyticsLog.trackFireBaseEventLog("claimed_warranty",bundle)
                                binding.tvClaimTextWF.makeGone()
                                binding.tvSubmitWF.makeGone()
                                binding.llSubmitAfterWF.makeVisible()
                                // The button is also disabled and restyled, even though it is
                                // hidden just above.
                                binding.tvSubmitWF.apply {
                                    isEnabled = false
                                    isClickable = false
                                    background = ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.bg_cancel_order_cl
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every result re-enables the button and hides the progress bar, undoing the step taken
        // when the claim was sent. Only Success swaps in the success panel, and only Failure shows
        // a toast.
        centralViewModel.escalationStatus().observe(viewLifecycleOwner, EventObserver { result ->
            binding.tvSubmitWF.apply {
                isEnabled = true
                isClickable = true
            }
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    binding.tvSubmitWF.makeGone()
                    binding.tvClaimTextWF.makeGone()
                    binding.llSubmitAfterWF.makeVisible()
                    // Tells other observers of the shared CartViewModel that a claim went through.
                    viewModel.warrantyClaimUpdateData.postValue(true)
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), result.errorMessage)
                }
            }
        })

        // Runs only for a non-null list. A null value, such as the reset posted below, is ignored.
        viewModel.claimWarrantyLiveData.observe(
            viewLifecycleOwner
        ) { modelList: List<CarProblems>? ->
            modelList?.let {
                val bundle = Bundle().apply {
                    putString("fire_screen", "warranty_page")
                    putString("order_id", orderId)
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("submit_claim_warranty", bundle)
                // The button is disabled while the request runs, so it cannot send a second
                // escalation. The escalation observer enables it again.
                binding.tvSubmitWF.apply {
                    isEnabled = false
                    isClickable = false
                }
                showRoundProgressBar(true)

                val escalationReq = EscalationRequest().apply {
                    sourceId = 13
                    statusId = 1
                    customerRemark = this@WarrantyFragment.remark
                    // The problem names are joined with the default ", " separator, so the
                    // problems "Noise" and "Leak" give "Noise, Leak". A null name adds an empty
                    // entry.
                    this.remark = modelList.joinToString { it.problem.orEmpty() }
                    warrantyClaim = true
                }
                centralViewModel.escalationsAsync(orderId, escalationReq)
                // LiveData gives its last value to every new observer, so clearing it stops a
                // later view from sending the same claim again.
                viewModel.claimWarrantyLiveData.postValue(null)
            }
        }
    }
}
