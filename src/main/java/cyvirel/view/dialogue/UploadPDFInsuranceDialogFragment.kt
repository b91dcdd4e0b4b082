/*
 * Uploads an insurance policy PDF, taken as a Uri from the dialog arguments, and waits until the
 * backend has processed it. onViewCreated fills the texts, starts a 66-second timer that drives
 * the progress bar, registers observers for the post and put results, and then starts the post
 * upload. A successful post stores the unique id and attaches a Firebase listener to the returned
 * status path. When that status reads "SIMPLIFIED", the listener sends the put request. A
 * successful put publishes the policy details and dismisses the dialog, and onDismiss stops the
 * timer and detaches the listener.
 */
package cyvirel.view.dialogue

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.animateProgress
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogUploadInsurancePdfBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.insurance.InsurancePutRequestModel
import cyvirel.view.model.insurance.breakupdetail.InsuranceBreakUpDetailModel
import cyvirel.view.model.insurance.upload.InsuranceUploadPDFResponseModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.TimeUnit

/**
 * Both view models come from Koin's sharedViewModel, which scopes them to the host activity, so
 * values posted to them outlive this dialog.
 */
class UploadPDFInsuranceDialogFragment : BaseDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(DialogUploadInsurancePdfBinding::bind)

    /**
     * Empty until a post upload succeeds, then read by the Firebase listener when it builds the
     * put request.
     */
    private var uniqueID: String = ""
    private var policyName: String = ""
    private var countDownTimer: CountDownTimer? = null

    /**
     * Kept so onDismiss can remove the same listener it added; it stays null if the post never
     * succeeded, and then the removal is skipped.
     */
    private var updateInsurancePolicy: DatabaseReference? = null

    val viewModel by sharedViewModel<InsuranceViewModel>()
    private val homeViewModel by sharedViewModel<HomeViewModel>()

    override fun getLayoutRes(): Int = R.layout.dialog_upload_insurance_pdf

    /**
     * Animation length in milliseconds passed to animateProgress on every tick and on finish.
     */
    val progressDuration = 800L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up before super inflates the layout, because requestFeature has to run
        // before any content is added to the window.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling stops onTick from touching the binding after the view is gone, and removing
        // the listener stops later status changes from sending put requests.
        countDownTimer?.cancel()
        updateInsurancePolicy?.removeEventListener(updatePolicyData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup, including the upload itself, runs only when arguments were supplied.
        arguments?.let {
            // Back press and outside taps are blocked, so the cross button, a successful put or a
            // failed request (its error is shown) are the only ways out.
            isCancelable = false
            policyName = it.getString("name", "")
            binding.tvPolicyNameDUIP.text = policyName
            binding.tvTitleDUIP.text = it.getString("title", "")
            binding.tvSubTitleDUIP.text = it.getString("sub_title", "")

            // With ticks every 100 ms, progress is the elapsed fraction of 66000 ms, so with 33000
            // ms left it is (66000 − 33000) / 66000 × 100 = 50.
            val toMillis: Long = TimeUnit.SECONDS.toMillis(66)
            countDownTimer = object : CountDownTimer(toMillis, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.progressBarDUIP.animateProgress(
                        (((toMillis - millisUntilFinished) / toMillis.toFloat()) * 100.0).toInt(),
                        progressDuration
                    )
                }

                // The last tick can land before zero, so finishing forces the bar to exactly 100.
                override fun onFinish() {
                    binding.progressBarDUIP?.animateProgress(
                        100,
                        progressDuration
                    )
                }
            }.start()

            binding.ivCrossDUIP.setOnClickListener {
                setPageEvent("tap_close", "insurance_upload_screen")
                countDownTimer?.cancel()
                dismiss()
            }

            // Both observers are attached before the post call below, so its result is observed
            // once it is delivered.
            viewModel.postInsurancePolicyUploadPDFAsyncStatus.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is ResultState.Success -> {
                            it.data?.let { data ->
                                (data as? InsuranceUploadPDFResponseModel)?.let { model ->
                                    binding.tvTitleDUIP.text = model.title
                                    binding.tvSubTitleDUIP.text = model.text
                                    uniqueID = model.uniqueId ?: ""
                                    updateInsurancePolicy =
                                        FirebaseDatabase.getInstance().reference.child(
                                            model.policyStatusPath ?: ""
                                        )
                                    // A Firebase value listener fires once with the current data
                                    // and then on every change, so a status that already reads
                                    // "SIMPLIFIED" triggers the put at once.
                                    updateInsurancePolicy?.addValueEventListener(
                                        updatePolicyData
                                    )
                                }
                            }
                        }

                        is ResultState.Failure -> {
                            Utils.showToast(requireActivity(), it.errorMessage)
                            dismiss()
                        }
                    }
                    // The same cacheDir that was handed to the post call is cleared after either
                    // outcome.
                    viewModel.clearCacheDir(requireContext().cacheDir)
                }
            )

            viewModel.putInsurancePolicyUploadPDFAsyncStatus.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is ResultState.Success -> {
                            it.data?.let { data ->
                                (data as? InsuranceBreakUpDetailModel)?.let { model ->
                                    viewModel.updateUploadPolicyViewLiveData.postValue(model)
                                    // Only an explicit true counts as a wrong document: with
                                    // wrongDocument null or false, the logged value is true.
                                    val isFatalityReached = model.wrongDocument != true
                                    FirebaseAnalyticsLog.trackFireBaseEventLog("policy_upload_status",
                                        bundleOf("policy_upload_status" to isFatalityReached)
                                    )
                                    dismiss()
                                }
                            }
                        }

                        is ResultState.Failure -> {
                            Utils.showToast(requireActivity(), it.errorMessage)
                            dismiss()
                        }
                    }
                }
            )

            // Ids come from shared preferences; a missing user id becomes "" and the others become
            // "1". On API 33 and later the typed getParcelable reads the Uri, while older versions
            // cast an untyped Parcelable. A missing or non-Uri value becomes Uri.EMPTY.
            viewModel.postInsurancePolicyUploadPDFAsync(
                hashMapOf<String, String>().apply {
                    put("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                    put("car_id", homeViewModel.getSharedPreferencesString("selectedCarId", "1"))
                    put("city_id", homeViewModel.getSharedPreferencesString("selectedCityId", "1"))
                    put("user_car_id", homeViewModel.getSharedPreferencesString("selectedUserCarId", "1"))
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("data", Uri::class.java)
                        ?: Uri.EMPTY
                else
                    (it.getParcelable<Parcelable>("data") as? Uri)
                        ?: Uri.EMPTY,
                requireContext().contentResolver, requireContext().cacheDir
            )

        }
    }

    // Once the uploaded policy reaches the "SIMPLIFIED" status, request the processed policy details.
    private val updatePolicyData = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Callbacks can arrive after the dialog is detached, and the guard keeps them from
            // reaching the view models then.
            if (!isAdded) return
            try {
                // A missing status becomes "" and sends nothing. Any exception while building or
                // sending the request is swallowed.
                if ((dataSnapshot.child("status").value ?: "").toString() == "SIMPLIFIED") {
                    viewModel.putInsurancePolicyUploadPDFAsync(
                        InsurancePutRequestModel().apply {
                            userCarId = homeViewModel.getSharedPreferencesString(
                                "selectedUserCarId", "1"
                            )
                            this.uniqueId = this@UploadPDFInsuranceDialogFragment.uniqueID
                        }
                    )
                }
            } catch (_: Exception) {

            }
        }

        // A cancelled listen is ignored, which leaves only the cross button to close the dialog.
        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

}
