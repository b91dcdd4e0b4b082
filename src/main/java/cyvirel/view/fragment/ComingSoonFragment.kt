/*
 * Shows a fixed layout whose only behaviour is going back: both the system back press and the back
 * icon pop the back stack. Koin supplies a SearchViewModel only to meet the base class's
 * getViewModel contract, and nothing here reads it.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentComingSoonBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComingSoonFragment : BaseWrapperFragment<BaseViewModel>() {
    private val viewModelDelegate: SearchViewModel by viewModel()

    override fun getViewModel(): SearchViewModel = viewModelDelegate
    override fun getLayoutRes() = R.layout.fragment_coming_soon

    private val binding by viewBinding(FragmentComingSoonBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        // This does the same as the system back press, so both ways out behave alike.
        binding.ivBackCSF.setOnClickListener {
            popBackStack()
        }
    }
}
