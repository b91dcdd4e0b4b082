package cyvirel.view.fragment.account

import android.text.Editable
import android.text.TextWatcher
import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.FragmentUserProfileBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.remote.response.UpdateProfile

/** An edit of the name shows the save button, as a gender change does. */
internal fun initViewNameWatcher(binding: FragmentUserProfileBinding): TextWatcher =
    saveOnEditWatcher(binding)

/** An edit of the email shows the save button, as a gender change does. */
internal fun initViewEmailWatcher(binding: FragmentUserProfileBinding): TextWatcher =
    saveOnEditWatcher(binding)

private fun saveOnEditWatcher(binding: FragmentUserProfileBinding) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tvSaveBtn.makeVisible()
    }
}

/**
 * The profile update's result: on success the saved name and email are stored as the user's (the
 * start rules and the account tab read them), the account tab is told the profile changed and a
 * GoCoin claim popup, when the response has one, is shown; the details step then goes on as the
 * start does: the address while none is saved, else Home. A failure shows its message.
 */
internal fun updateProfileCollector(fragment: UserProfileFragment): suspend (ResultState) -> Unit = { state ->
    fragment.showRoundProgressBar(false)
    when (state) {
        is ResultState.Success -> {
            fragment.profileViewModel.setSharedPreferences("user_name", Utils.firstCapWordConverter(fragment.binding.etName.text.toString().trim()))
            fragment.profileViewModel.setSharedPreferences("user_email", fragment.binding.etEmail.text.toString().trim())
            fragment.profileViewModel.isProfileUpdateLiveData.postValue(true)
            (state.data as? UpdateProfile)?.profileGoClaimPopup?.let { fragment.showGoAppClaimDialog(it) }
            if (!fragment.openScreenType.isNullOrEmpty()) {
                if (fragment.viewModel.getSharedPreferencesString("address", "").isEmpty()) fragment.cityFragmentsIntoStack(true, false)
                else fragment.replaceBottomFragment()
            }
        }
        is ResultState.Failure -> Utils.showToast(fragment.requireActivity(), state.errorMessage)
        else -> {}
    }
}
