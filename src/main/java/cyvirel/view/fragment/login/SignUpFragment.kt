/*
 * Runs a signup screen that shows a layout, passes its binding to the base signup class and reacts
 * to Truecaller verification callbacks. Activity results reach the Truecaller SDK only when the
 * India check passes and the SDK is usable. A failure either calls getNumber() or fills the mobile
 * field from an argument. Success swaps the verify text for a progress indicator, and
 * onButtonVisible swaps them back.
 */
package cyvirel.view.fragment.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.obromex.android.sdk.legacy.TrueError
import com.obromex.android.sdk.legacy.TruecallerSDK
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseSignupFragment
import cyvirel.retail.databinding.FragmentSignupBinding
import cyvirel.retail.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseSignupFragment<BaseViewModel>() {
    private val binding by viewBinding<FragmentSignupBinding>(factory = FragmentSignupBinding::bind)
    override fun getLayoutRes(): Int = R.layout.fragment_signup
    private val baseViewModel: BaseViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = baseViewModel

    private var viewLayout: View? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both checks must hold; otherwise the result is dropped without reaching the SDK.
        if (isAvailableCountryIndia() && TruecallerSDK.getInstance().isUsable) TruecallerSDK.getInstance()
            .onActivityResultObtained(requireActivity(), requestCode, resultCode, data)
    }

    private fun initListener() {
        // Tied to this fragment's view lifecycle, so back pops the fragment only while its view is active.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        binding.ivBackToolbar.setOnClickListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        viewLayout = inflater.inflate(layoutRes, container, false)
        return viewLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding goes to the base class before listeners and observers are set up.
        provideBinding(binding)
        initListener()
        setObserver()

    }


    override fun onFailureTrueCaller(trueException: TrueError) {
        // Error type 14: fall back to reading the number from the device
        if (trueException.errorType == 14) {
            getNumber()
        } else {
            // A missing or empty argument leaves the mobile field unchanged, because null becomes
            // "" and fails isNotEmpty.
            if ((arguments?.getString("is_mobile_number_from_device_id") ?: "").isNotEmpty()) {
                binding.includeSignupFlow.mobileNumber.setText(arguments?.getString("is_mobile_number_from_device_id") ?: "")
            }
        }
    }

    override fun onSuccessTrueCaller() {
        makeGone(binding.includeSignupFlow.tvVerifyMilesROTPF)
        // onButtonVisible undoes this by hiding the progress indicator and showing the verify text
        // again.
        showRoundProgressBar(true)
    }

    override fun onButtonVisible() {
        makeGone(binding.includeSignupFlow.progressCircular)
        makeVisible(binding.includeSignupFlow.tvVerifyMilesROTPF)
    }

    override fun onClick(view: View?) {
        // The base class handles the click first, then the toolbar back icon pops the screen, just
        // like the system back press.
        super.onClick(view)
        when (view?.id) {
            R.id.iv_back_toolbar -> popBackStack()
        }
    }
}
