/*
 * Drives the insurance policy upload screen, backed by an InsuranceViewModel shared with the host
 * activity. onViewCreated registers every observer before init starts the detail fetch, so the
 * first result always finds a listener. A detail result passes through setData, which fills the
 * instructions, FAQ, uploaded-policy list and cancel button. A picked PDF is handed to an
 * "upload_pdf" dialog. The upload result then either updates the header text or opens the breakup
 * detail screen, and it also starts the delayed in-app review loop. Cancelling deletes the upload
 * and then fetches the detail again.
 */
package cyvirel.view.fragment.insurance

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.utils.isNotNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseImageFragment
import cyvirel.retail.databinding.FragmentInsuranceUploadBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.images.ImagePicker
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.insurance.InsuranceUploadPolicyListAdapter
import cyvirel.view.model.QuestionAnswerGridModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.insurance.InsurancePutRequestModel
import cyvirel.view.model.insurance.upload.InsuranceUploadLastPolicyModel
import cyvirel.view.model.insurance.upload.InsuranceUploadPolicyModel
import cyvirel.view.viewmodel.InsuranceViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InsuranceUploadFragment :
    BaseImageFragment<BaseViewModel>() {
    private val binding: FragmentInsuranceUploadBinding by viewBinding(
        FragmentInsuranceUploadBinding::bind
    )
    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments in the same activity
     * see the same upload state and LiveData values.
     */
    private val viewModelInstance: InsuranceViewModel by sharedViewModel()
    override val viewModel: InsuranceViewModel
        get() = viewModelInstance

    override fun getLayoutRes() = R.layout.fragment_insurance_upload

    /**
     * Holds the last model given to setData and is null until the first detail arrives. The upload
     * dialog reads its titles from here and falls back to fixed English strings while it is null.
     */
    private var model: InsuranceUploadPolicyModel? = null
    /**
     * True when the fragment was opened with a non-empty "title" argument. In that case the
     * initial fetch is skipped and an upload result does not open the breakup screen. Tapping
     * upload resets it to false.
     */
    private var isFromMyCar: Boolean = false

    /**
     * Only assigned once a file has been picked, so until then the review loop wakes up but
     * requests nothing.
     */
    var reviewManager: ReviewManager? = null

    /**
     * Remembers which view lifecycle already runs the review loop, so repeated upload results do
     * not stack more coroutines on the same view.
     */
    private var reviewLoopOwner: LifecycleOwner? = null


    private fun init() {
        // getString with a default returns "" when the key is absent, and orEmpty covers an
        // explicit null. For example, "title" = "My Car" gives true, while no arguments gives
        // false.
        isFromMyCar = arguments?.getString("title", "").orEmpty().isNotEmpty()
        if (isFromMyCar.not()) {
            val cityCar = cityCar
            // Content stays hidden behind the spinner until one of the detail observers shows it
            // again, and they do so even on failure or null.
            showRoundProgressBar(true)
            binding.nestedScrollView.makeGone()
            viewModel.getInsurancePolicyUploadDetailAsync(cityCar)
        }
        // Passing this ties the callback to the fragment's lifecycle, so it is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
    }

    private fun setData(model: InsuranceUploadPolicyModel) {
        this.model = model
        // The texts and the FAQ below are only touched when instructions are present. Otherwise
        // the views keep whatever they showed before.
        model.policyUploadInstructions?.let {
            binding.tvLockDataIUF.text = it.lockText
            binding.tvLockSubDataIUF.text = it.lockTextBelow
            // While a PDF is being processed, the upload button is hidden and the processing texts
            // replace the instructions. Note that text1 goes to the sub-header and text2 to the
            // header.
            if (model.isProcessingPDF == true) {
                binding.tvUploadIBSF.makeGone()
                binding.tvSubHeaderIUF.text = model.processingPdfText.orEmpty()
                binding.tvHeaderIUF.text = model.processingPdfTitle.orEmpty()
            } else {
                it.instruction1?.let { instruction ->
                    binding.tvSubHeaderIUF.text = instruction.text1
                    binding.tvHeaderIUF.text = instruction.text2
                }
            }
            val list = arrayListOf<QuestionAnswerModel>()
            // Null FAQ entries are skipped and null company entries still map to a grid model with
            // all-null fields. An empty or absent list leaves the RecyclerView's adapter as it
            // was.
            it.faq.let {
                if (it != null) {
                    for (faq in it) {
                        if (faq != null) {
                            list.add(
                                QuestionAnswerModel(
                                    faq.answer,
                                    faq.question,
                                    faq.company?.map {
                                        QuestionAnswerGridModel(
                                            it?.company1,
                                            it?.logo,
                                            it?.text
                                        )
                                    }?.toMutableList())
                            )
                        }
                    }
                }
            }
            if (list.isNotEmpty()) {
                binding.rvFAQIUF.layoutManager = LinearLayoutManager(requireContext())
                binding.rvFAQIUF.adapter = FaqViewBinder(this, list, FaqViewBinder.FAQ_STICK_HEADER_VIEW_TYPE)
            }
        }

        val uploadedPolicies = model.uploadedPolicies
        // The safe call on the RecyclerView skips the adapter setup when the binding has no such
        // view, while the group still becomes visible.
        if (!uploadedPolicies.isNullOrEmpty()) {

            binding.grpPolicyUpdateIUF.makeVisible()
            binding.rvPolicyUploadedIUF?.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter =
                    InsuranceUploadPolicyListAdapter(this@InsuranceUploadFragment, uploadedPolicies)
            }
        }

        // The uniqueID stored in the tag is what onClick reads back to build the delete request.
        // The listener is cleared when the button is hidden so a stale id cannot be sent.
        if (model.isShowCancelButton == true) {
            binding.tvCancelPolicyIBSF.text = model.showCancelText
            binding.tvCancelPolicyIBSF.setTag(R.id.tag_1, model.uniqueID)
            binding.tvCancelPolicyIBSF.setOnClickListener(this)
            binding.tvCancelPolicyIBSF.makeVisible()
        } else {
            binding.tvCancelPolicyIBSF.setOnClickListener(null)
            binding.tvCancelPolicyIBSF.makeGone()
        }
    }

    private fun setObserver() {
        // Null values still reveal the content and stop the spinner before returning.
        viewModel.insurancePolicyUploadDetailLiveData.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            binding.nestedScrollView.makeVisible()
            if (it == null) return@observe
            setData(it)
        }
        viewModel.updateUploadPolicyViewLiveData.observe(viewLifecycleOwner) { modelData ->
            if (modelData == null) return@observe
            val bundle = Bundle()
            // Any status other than exactly "active", including null, is logged as expired.
            bundle.putBoolean(
                "insurance_expiry",
                modelData.policyStatus != "active",
            )
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                "car_insurance",
                bundle,
            )
            // wrongDocument must be exactly false here. With isProcessingPDF = true and
            // wrongDocument = null, neither branch matches and the flow falls through to
            // navigation.
            if (modelData.isProcessingPDF == true && modelData.wrongDocument == false) {
                binding.tvHeaderIUF.text = modelData.title
                binding.tvSubHeaderIUF.text = modelData.text
                binding.tvUploadIBSF.makeGone()
            } else if (modelData.wrongDocument == true) {
                binding.tvHeaderIUF.text = modelData.title
                binding.tvSubHeaderIUF.text = modelData.text
                binding.tvUploadIBSF.text = modelData.buttonText
            } else {
                // Navigation only happens when the screen was not opened from the car flow, or
                // when the user has since tapped upload.
                if (isFromMyCar.not()) {
                    isFromMyCar = false
                    val bundle = Bundle()
                    bundle.putParcelable("data", modelData)
                    addFragment("insurance_breakup_detail", bundle)
                }
            }
            // Runs for every non-null upload result, and the guard inside limits it to one loop
            // per view.
            triggerInAppReview()
        }

        viewModel.getInsurancePolicyUploadDetailAsyncStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            binding.nestedScrollView.makeVisible()
            // A Failure only restores the content and spinner state, and a Success whose data is
            // not the expected model is ignored.
            when (it) {
                is ResultState.Failure -> {}
                is ResultState.Success -> {
                    (it.data as? InsuranceUploadPolicyModel)?.let { model ->
                        setData(model)
                    }
                }
                else -> Unit
            }
        })

        viewModel.deleteInsurancePolicyUploadPDFAsyncStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Failure -> {}
                is ResultState.Success -> {
                    // Fetches the detail again so the list and cancel button reflect the deletion.
                    // The spinner was already turned off above and is not shown again for this
                    // fetch.
                    viewModel.getInsurancePolicyUploadDetailAsync(cityCar)
                }
                else -> Unit
            }
        })

        getImagePathLiveData().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // isComputing takes priority, so a value that carries both the flag and a URI only
            // shows the spinner.
            if (it.isComputing == true) {
                showRoundProgressBar(true)
            } else if (it.imageUri.isNotNull()) {
                it.imageUri?.let { imageUri ->
                    val bundle = Bundle()
                    bundle.putString(
                        "title",
                        this.model?.uploadingPolicyTitle ?: "Uploading Policy...",
                    )
                    bundle.putString(
                        "sub_title",
                        this.model?.uploadingPolicyText ?: "This may take a few moments",
                    )
                    bundle.putString(
                        "name",
                        it.displayName,
                    )
                    bundle.putParcelable("data", imageUri)
                    FragmentFactory.dialogFragment(
                        "upload_pdf",
                        bundle,
                    )?.apply {
                        show(
                            this@InsuranceUploadFragment.requireActivity().supportFragmentManager,
                            fragmentTag(),
                        )
                    }
                    // Created here so the review loop, possibly already running, has a manager on
                    // its next wake-up.
                    reviewManager = ReviewManagerFactory.create(requireActivity())
                }
                showRoundProgressBar(false)
            } else {
                showRoundProgressBar(false)
            }
        }

    }

    // Asks for an in-app review a few seconds after the screen is resumed.
    private fun triggerInAppReview() {
        // Compares by identity, so a recreated view gets a new owner and a new loop.
        if (reviewLoopOwner === viewLifecycleOwner) return
        reviewLoopOwner = viewLifecycleOwner
        viewLifecycleOwner.launchInState {
            // The block restarts on every entry into RESUMED and is cancelled when the view drops
            // below it. Pausing at 2 s cancels the wait, and resuming starts a fresh 4000 ms
            // delay, so a review can be requested after each resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(4000)
                reviewManager?.let { it ->
                    Utils.requestInAppReview(it, requireActivity())
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUploadIBSF -> {
                isFromMyCar = false
                setPageEvent("tap_policy_upload", "insurance_upload_screen")
                takeImagesOrPdf(ImagePicker.Mode.PDF)
            }
            R.id.toolBarBack -> {
                setPageEvent("tap_back", "insurance_upload_screen")
                popBackStack()
            }
            // Nothing happens unless the tag holds an InsuranceUploadLastPolicyModel. A null
            // registration number is sent as "".
            R.id.tvPolicyNoIUF -> {
                setPageEvent("tap_view_policy", "insurance_upload_screen")
                (v.getTag(R.id.tag_1) as? InsuranceUploadLastPolicyModel)?.let {
                    val bundle = Bundle()
                    bundle.putString("reg_num", it.registrationNo.orEmpty())
                    addFragment("insurance_breakup_detail", bundle)
                }
            }
            R.id.tvCancelPolicyIBSF -> {
                (v.getTag(R.id.tag_1) as? String)?.let {
                    if (it.isNotEmpty()) {
                        val model = InsurancePutRequestModel()
                        showRoundProgressBar(true)
                        model.uniqueId = it
                        model.userCarId = homeViewModel.getSharedPreferencesString("selectedUserCarId", "")
                        viewModel.deleteInsurancePolicyUploadPDFAsync(model)
                    }
                }
            }
            // Logs the provider tap first, then opens the information sheet built from the same
            // grid model's title, image and description.
            R.id.ivInfoITA -> {
                (v.getTag(R.id.tag_1) as? QuestionAnswerGridModel)?.let {
                    val bundle = Bundle()
                    bundle.putString("insurance_provider", it.title)
                    bundle.putString("fire_screen", "insurance_upload_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_insurance_provider",
                        bundle
                    )
                    val bundle1 = Bundle()
                    bundle1.putString("title", it.title)
                    bundle1.putString("title_img", it.image)
                    bundle1.putString("sub_title", it.description)
                    FragmentFactory.bottomSheetFragment(
                        "information_sheet",
                        bundle1,
                    )?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }

            // Toggles the FAQ's open state only when the list's adapter is the FaqViewBinder set
            // in setData.
            R.id.llFaqHeader -> {
                (binding.rvFAQIUF.adapter as? FaqViewBinder)?.updateOpenState()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRoundProgressBar()
        // Observers must be registered before init triggers the detail fetch.
        setObserver()
        setObserverForPermission()
        init()
        binding.tvUploadIBSF.setOnClickListener(this)
        binding.toolbarIUF.toolBarBack.setOnClickListener(this)
    }
}
