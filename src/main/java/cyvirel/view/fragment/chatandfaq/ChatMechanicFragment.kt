/*
 * Shows the chat page and closes it on request: the call button, the back icon and the system back
 * gesture each log an "end_chat" event with an empty Bundle and pop the back stack.
 */
package cyvirel.view.fragment.chatandfaq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.ChatPageBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatMechanicFragment: BaseWrapperFragment<HomeViewModel>(),
    View.OnClickListener{

    /**
     * The binding binds the view inflated from the layout that getLayoutRes returns, so both must
     * name the same page.
     */
    private val binding by viewBinding(ChatPageBinding::bind)

    override val viewModel: HomeViewModel by sharedViewModel()


    override fun getLayoutRes(): Int {
        return R.layout.chat_page
    }

    override fun onClick(v: View?) {
        // System back and these buttons all log "end_chat" and pop the fragment.
        if (v?.id == R.id.callbtn || v?.id == R.id.ivBackCF){
            FirebaseAnalyticsLog.trackFireBaseEventLog("end_chat", Bundle())
            popBackStack()
        }
    }

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.callbtn.setOnClickListener(this)
        // Passing this as lifecycle owner removes the callback once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            // Pops before logging, the reverse of onClick's order.
            popBackStack()
            FirebaseAnalyticsLog.trackFireBaseEventLog("end_chat", Bundle())
        }
        binding.ivBackCF.setOnClickListener(this)
    }


}
