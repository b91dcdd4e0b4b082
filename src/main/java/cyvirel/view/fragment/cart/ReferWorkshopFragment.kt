/*
 * Collects a workshop's name, number and address from a form, checks them, and sends them with a
 * saved location string through the cart view model's refer call. While that request runs, the
 * submit button is hidden and a progress indicator is shown. The refer result LiveData then either
 * opens the referral dialog on success or restores the button and toasts the error on failure. A
 * bus event carrying the OK text clears the cart and returns home.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.FragmentTransaction
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentReferWorkshopBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.WorkshopReferSubmitEvent
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferWorkshopFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding: FragmentReferWorkshopBinding by viewBinding(FragmentReferWorkshopBinding::bind)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_refer_workshop
    }

    /**
     * Koin supplies a CartViewModel here, narrowing the base type so the cart and refer calls are
     * reachable.
     */
    override val viewModel: CartViewModel by viewModel()

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)

        when (event) {
            is WorkshopReferSubmitEvent -> {
                // The comparison is an exact, case-sensitive match against the localized OK
                // string, so any other event text leaves the cart untouched.
                if (event.str.equals(getString(R.string.str_ok))) {
                    viewModel.clearCart()
                    goToHome()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @Suppress("DEPRECATION")
    private fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            popBackStack()
        }
        binding.ivBackToolbar.setOnClickListener {
            popBackStack()
        }
        binding.relSubmit.setOnClickListener {
            if (validateAllFields()) {
                showRoundProgressBar(true)
                // INVISIBLE keeps the button's layout space while blocking repeat taps; only the
                // failure branch makes it visible again, so after success it stays hidden.
                binding.relSubmit.visibility = View.INVISIBLE
                // The fourth argument is the saved "selectAddress2" preference (a searched place's
                // locality and city); a city set by GPS or the city list is kept as "selectedCity".
                viewModel.referWorkShopApi(
                    binding.etWorkshopName.text.toString(),
                    binding.etWorkshopNumber.text.toString(),
                    binding.etWorkshopAddress.text.toString(),
                    viewModel.getSharedPreferencesString("selectAddress2", "").ifEmpty { viewModel.getSharedPreferencesString("selectedCity", "") }
                )
            }
        }
        setObserver()
    }

    private fun setObserver() {
        // Observing with the view's lifecycle owner removes this observer when the view is
        // destroyed, so each new view registers its own observer.
        viewModel.referWorkshopLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> {
                    showRoundProgressBar(false)
                    val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                    // Adding the dialog transaction to the back stack lets a back press pop it
                    // like a screen.
                    transaction.addToBackStack(null)

                    val dialogFragment = WorkshopReferDialogFragment()
                    dialogFragment.show(transaction, "dialog")
                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                    Utils.showToast(requireActivity(), it.errorMessage)
                    // Restoring the button lets the user correct input and submit again.
                    binding.relSubmit.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Checks run in order (number, name, name characters, address) and stop at the first failure,
     * so only one toast is shown; a field holding only spaces is not empty and passes.
     */
    private fun validateAllFields(): Boolean {
        if (binding.etWorkshopNumber.text.toString().isEmpty()) {
            Utils.showToast(requireActivity(), resources.getString(R.string.str_enter_number))
            return false
        }
        if (binding.etWorkshopName.text.toString().isEmpty()) {
            Utils.showToast(requireActivity(), resources.getString(R.string.str_enter_name))
            return false
        }
        // A true result from the checker means the name is rejected.
        if (Utils.checkSpecialCharacters(binding.etWorkshopName.text.toString())) {
            Utils.showToast(
                requireActivity(),
                resources.getString(R.string.name_not_contain_special_character)
            )
            return false
        }
        if (binding.etWorkshopAddress.text.toString().isEmpty()) {
            Utils.showToast(requireActivity(), resources.getString(R.string.str_enter_address))
            return false
        }
        return true
    }
}
