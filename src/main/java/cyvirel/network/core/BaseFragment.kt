/*
 * Provides a base for fragments tied to a view model of type VM. Subclasses supply a layout, which
 * onCreateView inflates, and onViewCreated then tells the view model the view is attached. Helpers
 * toggle three loading indicators, set the toolbar through the host BaseActivity, and pop or
 * remove fragments. A round ProgressBar is assigned by setRoundProgressBar, a PageLoadingProgress
 * by setProgressBar, and a Lottie overlay lives in the activity. Between onStart and onStop the
 * fragment is registered with the default EventBus, so onMessageEvent gets BaseEventBusModel
 * events on the main thread only while started.
 */
package cyvirel.network.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseMapAddressFragment
import cyvirel.retail.base.BaseMapWithImageFragment
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.ui.PageLoadingProgress
import cyvirel.view.fragment.account.ReferralFragment
import cyvirel.view.fragment.bottom.AccessoriesHomeFragment
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.bottom.HomeFragment
import cyvirel.view.fragment.bottom.MyCarsFragment
import cyvirel.view.fragment.bottom.OngoingOrderFragment
import cyvirel.view.fragment.bottom.SOSFragment
import cyvirel.view.fragment.bottom.UserAccountFragment
import cyvirel.view.fragment.obd.carhome.OBDLiveTrackingFragment
import cyvirel.view.fragment.obd.trip.OBDTripHistoryFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel> : Fragment(), View.OnClickListener {

    /**
     * Inflated with attachToRoot false, so the container adds the view itself.
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int
    abstract fun getViewModel(): VM

    /**
     * Stays null until setProgressBar finds a view with id progress; while null, showProgressBar
     * does nothing.
     */
    private var pageLoading: PageLoadingProgress? = null

    /**
     * If setRoundProgressBar has not assigned the bar yet, the lateinit read throws, and the
     * exception is caught and printed.
     */
    open fun showRoundProgressBar(value: Boolean)
    {
        try {

        if(value)
            roundProgressBar.visibility = View.VISIBLE
        else
            roundProgressBar.visibility = View.GONE
        }catch (E : Exception)
        {
            E.printStackTrace()
        }
    }
    /**
     * Assigned only by setRoundProgressBar; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roundProgressBar : ProgressBar

    open fun viewInitialization(view: View){}

    /**
     * Must run once the view exists, for example from onViewCreated; when view is null nothing is
     * assigned.
     */
    open fun setRoundProgressBar()
    {
        try {
            view?.let { roundProgressBar = it.findViewById<ProgressBar>(R.id.roundProgress) }
        }catch (E : Exception)
        {
            E.printStackTrace()
        }
    }
    /**
     * Unlike the other accessors this does not catch the unassigned case, so it throws if
     * setRoundProgressBar has not run.
     */
    fun getProgressBar(): ProgressBar {
        return  roundProgressBar
    }
    fun isRoundProgressVisible(): Boolean
    {
        try {
            return roundProgressBar.visibility == View.VISIBLE
        }
        catch (e: Exception){
            return false
        }
    }
    override fun onClick(v: View?) {
        // A null view maps to -1, which matches no branch; only the backButton id pops the back
        // stack.
        when (v?.id ?: -1) {
            R.id.backButton -> this.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    open fun onPreparationFinished(view: View){

    }

    /**
     * The nullable cast gives null when the fragment is detached, so nothing happens then; a host
     * that is not a BaseActivity makes the cast throw.
     */
    fun showLoading(isShow: Boolean) {
        (activity as BaseActivity<*>?)?.showLoading(isShow)
    }

    fun showTitle (title: String)
    {
        // requireView throws if called before onCreateView or after the view is destroyed.
        requireView().findViewById<AppCompatTextView>(R.id.title).text = title
    }
    /**
     * These non-null casts throw when the fragment has no activity.
     */
    fun showBackButton()
    {
        (activity as BaseActivity<*>).supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }
    fun hideBackButton()
    {
        (activity as BaseActivity<*>).supportActionBar?.setDisplayHomeAsUpEnabled(false)

    }
    fun showBackButton(show:Boolean){
        (activity as BaseActivity<*>).supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }
    fun setToolBarTitle(title: String) {
        (activity as BaseActivity<*>).supportActionBar?.title = title
    }
    open fun onNetworkRequestFailure(errorCode: Int, errorMap: MutableMap<String,String?>) {
        //Override in child fragment
    }




    /**
     * Subclasses overriding this should keep this call so the view model learns the view is
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModel().doOnViewAttached()
    }

    /**
     * Needs a backButton view in the layout; its clicks reach onClick, which pops the back stack.
     */
    fun setBackListener() = requireView().findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener(this)

    /**
     * The keyboard is hidden before popping. Any exception from either step is recorded to
     * Crashlytics instead of crashing.
     */
    fun popBackStack() {
        val fragmentManager = parentFragmentManager
        try {
            KeyboardUtil.hideKeyboard(activity)
            fragmentManager.popBackStack()
        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    open fun onPopBackStack(): Boolean {
        return false
    }
    /**
     * Two classes with the same simple name in different packages give the same tag.
     */
    fun fragmentTag(): String {
        return this::class.java.simpleName
    }

    /**
     * pops the activity back stack up to and including the top-most tab fragment
     * returns whether such a tab fragment was found
     */
    fun popUptoTabFragment(): Boolean {
        // Pops by the fully qualified class name, so it matches only back stack entries added
        // under that name; INCLUSIVE also removes the matching entry.
        getTopTabFragmentTag()?.let {
            requireActivity().supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return true
        }
        return false
    }

    private fun getTopTabFragmentTag(): String? {
        // lastOrNull picks the last of the seven tab types in the list from
        // Utils.getBackStackFragments; a null list gives null.
        return Utils.getBackStackFragments(requireActivity())?.lastOrNull { fragment ->
            fragment is HomeFragment || fragment is OngoingOrderFragment || fragment is MyCarsFragment
                    || fragment is SOSFragment || fragment is ReferralFragment || fragment is AccessoriesHomeFragment
                    || fragment is UserAccountFragment
        }?.let { topTabFragment -> topTabFragment::class.java.name }
    }

    fun setProgressBar()
    {
        pageLoading = view?.findViewById<PageLoadingProgress>(R.id.progress)
    }



    /**
     * The overlay lookup uses a safe call, so a missing container is skipped. Other exceptions are
     * printed and sent as an analytics event tagged base_fragment.
     */
    fun showLottieProgressOnHomeActivity(toShow: Boolean = true)
    {
        try{
            if (toShow) {
                requireActivity().findViewById<RelativeLayout>(R.id.progressAnimation)?.visibility = View.VISIBLE
                requireActivity().findViewById<LottieAnimationView>(R.id.lottieAnim)
                    .playAnimation()
            } else {
                requireActivity().findViewById<RelativeLayout>(R.id.progressAnimation)
                    ?.visibility = View.GONE
                requireActivity().findViewById<LottieAnimationView>(R.id.lottieAnim)
                    .pauseAnimation()
            }
        }
        catch (E: Exception){
            E.printStackTrace()
            crashException(E,"base_fragment")
        }


    }
    fun showProgressBar(value: Boolean) {
        pageLoading?.isVisible = value
    }
    /**
     * The toast shows only when the top visible fragment is a BottomFragment on pager page index
     * 2, or one of the four map or OBD fragments. Example: a BottomFragment on page 0 drops the
     * message.
     */
    fun showToastOnCurrentFrag(message:String){
        try {
            val topFragment = Utils.getTopVisibleFragment(requireActivity())
            if (topFragment != null) {
                if (topFragment is BottomFragment) {
                    topFragment.viewPager?.let {
                        if(it.currentItem==2)
                            Utils.showToast(requireActivity(), message)
                    }

                } else if (topFragment is OBDLiveTrackingFragment ||  topFragment is BaseMapWithImageFragment || topFragment is BaseMapAddressFragment || topFragment is OBDTripHistoryFragment) {
                    Utils.showToast(requireActivity(), message)
                }

            }
        }
        catch (E : Exception){
            crashException(E,"address not found")
        }
    }
    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the pair balanced; EventBus rejects a
        // second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The default does nothing; subclasses override it to handle events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: BaseEventBusModel){

    }


    companion object{
        const val CAMERA_REQUEST_CODE = 12

        /**
         * Prints the stack trace and logs a crash analytics event with the name and
         * exception.toString(); it does not report to Crashlytics.
         */
        fun crashException(exception: Exception, name: String){

            val bundle = Bundle()
            bundle.putString("fragment", name)
            exception.printStackTrace()
            bundle.putString("exception", exception.toString())
            FirebaseAnalyticsLog.trackFireBaseEventLog("crash", bundle)
        }
    }
    /**
     * Removes the given fragment rather than popping the back stack. The delay runs in the view
     * lifecycle scope, so if this view is destroyed first, the coroutine is cancelled and nothing
     * is removed.
     */
    fun popBackStackFragmentWithDelay(fragment : Fragment, duration : Long = 0)
    {
    viewLifecycleOwner.lifecycleScope.launch {
             delay(duration)
        val fragmentManager = parentFragmentManager
        try {
            KeyboardUtil.hideKeyboard(activity)
            // commit schedules the removal and does not run it at once.
            fragmentManager.beginTransaction().remove(fragment).commit()

        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    }
}
