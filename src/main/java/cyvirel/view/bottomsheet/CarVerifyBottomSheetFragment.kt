/*
 * Asks the user to confirm a car by answering one of two randomly chosen questions, engine number
 * or chassis number, and submits the answer through MyCarViewModel. The arguments supply the
 * registration number, car type id and user car id. The chosen index stays in randomNumber, so the
 * question text that is submitted matches the hint that is shown. The dialog opens fully expanded.
 * A success result closes the sheet and posts a MyCarUpdateEvent on the default EventBus, and a
 * failure shows the message and brings back the Next button.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.showShortToast
import cyvirel.retail.databinding.FragmentCarVerifyBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.model.local.MyCarUpdateEvent
import cyvirel.view.viewmodel.MyCarViewModel
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarVerifyBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {
    private val binding by viewBinding(FragmentCarVerifyBinding::bind)
    val viewModel: MyCarViewModel by viewModel()
    /**
     * These are filled from the arguments in onPreparationFinished. A missing bundle or key leaves
     * an empty string, and that empty string is still sent to verifyCarApiAsync.
     */
    private var regNo: String = ""
    private var carTypeId: String = ""
    private var userCarId: String = ""
    /**
     * This index is always 0 or 1 and selects both the hint and the question text sent with the
     * answer.
     */
    private var randomNumber: Int = 0

    override fun getLayoutRes() = R.layout.fragment_car_verify

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // The listener runs when the dialog is shown, once the sheet's container view exists
            // and can be found.
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Expanded shows the whole form at once rather than a partial height, and hideable
                // lets a downward drag close the sheet.
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                BottomSheetBehavior.from(bottomSheet)
            }
        }
        return dialog
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        arguments?.let {
            regNo = it.getString("reg_num").orEmpty()
            carTypeId = it.getString("CarTypeId").orEmpty()
            userCarId = it.getString("user_car_id").orEmpty()
        }
        val questionsArray = arrayOf(getString(R.string.verify_question_engine_number), getString(R.string.verify_question_chassis_number))
        try {
            // nextInt(2) returns 0 or 1, so the value always falls inside the two-element array.
            // For example, 1 picks the chassis-number question.
            randomNumber = Random().nextInt(2)
        } catch (e: Exception) {
            // keep the previous question index
        }
        binding.tilEnterRegNumberVCBS.hint = questionsArray[randomNumber]
        binding.etQuestion.setText("")
        setObserver()
        binding.btNext.setOnClickListener {
            // An empty answer is ignored with no feedback. Otherwise Next is hidden behind the
            // progress indicator until the observer brings it back on failure or the sheet closes
            // on success.
            if (!binding.etQuestion.text.isNullOrEmpty()) {
                binding.progressCir.visibility = View.VISIBLE
                binding.btNext.visibility = View.INVISIBLE
                // The question is sent as its displayed text, not as its index.
                viewModel.verifyCarApiAsync(binding.etQuestion.text.toString(), carTypeId, userCarId, questionsArray[randomNumber], regNo)
            }
        }
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // This lets a back press or a tap outside close the sheet.
        isCancelable = true
    }

    private fun setObserver() {
        // Tied to viewLifecycleOwner, so results stop arriving once the sheet's view is destroyed.
        // ResultState cases other than Success and Failure do nothing here.
        viewModel.getVerifyCarStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    dismiss()
                    EventBus.getDefault().post(MyCarUpdateEvent(resources.getString(R.string.update_success)))
                }
                is ResultState.Failure -> {
                    // Bringing back Next lets the user change the answer and submit again.
                    context?.showShortToast(it.errorMessage)
                    binding.progressCir.visibility = View.GONE
                    binding.btNext.visibility = View.VISIBLE
                }
            }
        })
    }
}
