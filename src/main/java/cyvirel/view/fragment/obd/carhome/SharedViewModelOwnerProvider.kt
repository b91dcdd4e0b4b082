package cyvirel.view.fragment.obd.carhome

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Supplies the host activity as the owner of a shared view model.
class SharedViewModelOwnerProvider(val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The activity is both store owner and state owner, so fragments share one instance.
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
