/*
 * Shows a notification screen whose list is filled by a DummyAdapter with the order-history item
 * layout, without reading any data from the view model; both the system back callback and the
 * header icon pop the back stack.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentNotificationBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.DummyAdapter
import cyvirel.view.viewmodel.OrderHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding: FragmentNotificationBinding by viewBinding(FragmentNotificationBinding::bind)

    override val viewModel: OrderHistoryViewModel by viewModel()

    private fun init() {
        // The callback is registered with enabled set to false, so it does not take the back press
        // until it is enabled, and it is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            popBackStack()
        }

        binding.imgNotification.setOnClickListener {
            popBackStack()
        }


        // rcList is nullable on the binding, so list setup is skipped when the view is absent.
        binding.rcList?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = DummyAdapter(R.layout.item_order_history)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_notification
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
