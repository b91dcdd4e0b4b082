/*
 * Base fragment behaviour for screens that read and toggle an IVR auto status through
 * obdViewModel. A toggle click reads a key and its new Boolean state from the view's tags, logs an
 * analytics event and sends the update through setIvrAutoStatus. getIvrAutoStatus fetches the
 * current status, and setObserverForAutoStatus handles update responses; both publish a successful
 * AutoStatusIVRModel to doNotTrack. setObserverForAutoStatus should run once the view exists and
 * before any update is sent, because only its handler hides the progress bar that an update shows.
 */
package cyvirel.retail.base

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.AutoStatusIVREventBus
import cyvirel.view.model.obd.AutoStatusIVRModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseWrapperOBDGeneric<VM : BaseViewModel> : BaseWrapperFragment<VM>(),
    View.OnClickListener {

    private var keyToUpdate: String = ""

    // Click handler to toggle the IVR status and track it via Firebase Analytics.
    // The view carries the toggle key and its new state as tags.
    fun View?.changeAutoStatusIVR(fireScreen: String) {
        // A null view, a missing tag or a tag of the wrong type silently skips both the analytics
        // event and the update. For example, tag_data "x" with tag_position true logs toggle "On"
        // and sends {x=true}.
        this?.apply {
            (getTag(R.id.tag_data) as? String)?.let {
                (getTag(R.id.tag_position) as? Boolean)?.let { booleanTag ->
                    val bundle = bundleOf("fire_screen" to fireScreen, "automated_toggle_type" to it)
                    bundle.putString(
                        "toggle",
                        if (booleanTag) "On" else "Off"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_automated_overall_toggle", bundle
                    )
                    keyToUpdate = it
                    // The progress bar shown by this call is hidden only when a response reaches
                    // the observer in setObserverForAutoStatus.
                    setIvrAutoStatus(hashMapOf(it to booleanTag))
                }
            }
        }
    }


    // Fetch the current IVR auto status and publish it to doNotTrack

    fun getIvrAutoStatus() {
        showRoundProgressBar(true)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // needs viewLifecycleOwner to exist when called.
        viewLifecycleOwner.lifecycleScope.launch {
            val ivrAutoStatus = obdViewModel.getAutoStatus((obdQueryParamGeneric()))
            ivrAutoStatus.collectLatest {
                // The bar is hidden on every emission, including a Success whose data is null or
                // not an AutoStatusIVRModel, which otherwise changes nothing.
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        it.data?.let { it1 ->
                            (it1 as? AutoStatusIVRModel)?.let { data ->
                                obdViewModel.doNotTrack.postValue(data)
                            }
                        }
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            }
        }

    }

    // Update the IVR auto status with the given key-value pairs
    fun setIvrAutoStatus(additionalData: HashMap<String, Any>? = null) {
        showRoundProgressBar(true)
        obdViewModel.setAutoStatus((obdQueryParamGeneric(additionalData)))
    }

    // Observe messages to show and the response for updating IVR auto status
    fun setObserverForAutoStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            obdViewModel.messageToShow.collectLatest {
                Utils.showToast(requireActivity(), it)
            }
        }
        // Update responses arrive here. On success the status goes to doNotTrack, as a fetch does,
        // and is also posted on EventBus for other subscribers.
        obdViewModel.observeIVRStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { it1 ->
                        (it1 as? AutoStatusIVRModel)?.let { data ->
                            obdViewModel.doNotTrack.postValue(data)
                            EventBus.getDefault().post(AutoStatusIVREventBus(data))
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
    }

    /**
     * The extension compiles to a JVM method taking (View, String), which would clash with this
     * wrapper's signature, so the wrapper gets a distinct JVM name.
     */
    @JvmName("changeAutoStatusIVROf")
    fun changeAutoStatusIVR(view: View?, fireScreen: String) = view.changeAutoStatusIVR(fireScreen)
}
