/*
 * Runs the onboarding screen: a three-page ViewFlipper moved by horizontal swipes, with dot
 * indicators, header text that follows the page, and a Skip button. When the view is created it
 * asks the sign-up view model for the mobile number tied to this device's Android ID, and asks the
 * country view model for the server country config. The observers prefill the mobile field, or
 * save country and currency values to shared preferences, pick a locale and then restart Koin. The
 * base sign-up fragment's verification callbacks switch between the verify control and the
 * progress views.
 */
package cyvirel.view.fragment.onboarding

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obromex.android.sdk.legacy.TrueError

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.App
import cyvirel.retail.R
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.base.BaseSignupFragment
import cyvirel.retail.databinding.FragmentOnboardingBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.HtmlCompat
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.onboarding.response.ServerConfigResponse
import cyvirel.view.model.signup.model.remote.response.MobileFromDeviceIDModel
import cyvirel.view.viewmodel.GetCountryViewModel
import cyvirel.view.viewmodel.SignUpViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

/**
 * The view model is overridden as SignUpViewModel, so the base class and this screen work through
 * the same instance.
 */
class OnBoardingFragment : BaseSignupFragment<BaseViewModel>() {

    private val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)
    override val viewModel: SignUpViewModel by viewModel()
    private val countryViewModel: GetCountryViewModel by viewModel()
    /**
     * Set once at construction; the elvis keeps it non-null, so a missing ID is sent as an empty
     * device_id.
     */
    private var androidID: String = ""
    private var dots: Array<TextView?> = arrayOf()
    /**
     * Holds the root inflated in onCreateView; init attaches the swipe listener to it, and
     * onCreateView runs before onViewCreated.
     */
    private var viewLayout: View? = null

    /**
     * Runs at construction, before a context is attached, so it reads the ID through App's static
     * context rather than requireContext, which would throw at this point.
     */
    init {
        androidID = Settings.Secure.getString(
            App.applicationContext()?.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top and right system-bar insets become padding; bottom and left are left as
        // they are. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, right = systemBars.right)
            insets
        }
        // The binding is handed to the base class before init and setObserver run.
        provideOnBoardingBinding(binding)
        init()
        setObserver()
    }

    private fun init() {
        val map = HashMap<String, String>()
        map["device_id"] = androidID
        viewModel.getMobile(map)

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(this) { requireActivity().finish() }

        // Draws the dots for the first page before any swipe.
        addBottomDots(0)
        // The observers are registered before getCountry is requested.
        getCountryObserver()
        countryViewModel.getCountry()

        binding.tvSkip.setOnClickListener(this)

        // Captured by the listener lambda, it carries the ACTION_DOWN x over to the ACTION_UP of
        // the same gesture.
        var initialX = 0f
        viewLayout?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> initialX = event.x
                MotionEvent.ACTION_UP -> {
                    val finalX = event.x
                    // Example: down at x=400 and up at x=150 is a leftward swipe, so the next page
                    // shows unless the flipper is already at index 2. Equal x values (a tap) fall
                    // into the else branch and move back one page unless at index 0.
                    if (initialX > finalX) {
                        if (binding.viewFlipper.displayedChild != 2) {
                            binding.viewFlipper.inAnimation = AnimationUtils.loadAnimation(activity, R.anim.animate_slide_right_enter)
                            binding.viewFlipper.outAnimation = AnimationUtils.loadAnimation(activity, R.anim.animate_slide_left_exit)
                            binding.viewFlipper.showNext()
                        }
                    } else {
                        if (binding.viewFlipper.displayedChild != 0) {
                            binding.viewFlipper.inAnimation = AnimationUtils.loadAnimation(activity, R.anim.animate_slide_left_enter)
                            binding.viewFlipper.outAnimation = AnimationUtils.loadAnimation(activity, R.anim.animate_slide_right_exit)
                            binding.viewFlipper.showPrevious()
                        }
                    }
                    // Runs on every ACTION_UP, even when the flipper did not move, so the dots and
                    // text are redrawn each time.
                    setPagerText()
                }
            }
            // Returning true consumes every touch event on the root view.
            true
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tvSkip -> {
                // Skip stores logged_status as "false", opens ON_BOARDING_SELECT_CAR with an empty
                // Bundle, and logs the analytics event.
                viewModel.setSharedPreferences("logged_status", "false")
                addFragment("ON_BOARDING_SELECT_CAR", Bundle())
                FirebaseAnalyticsLog.trackFireBaseEventLog("select_skip_login", Bundle())
            }
        }
    }

    private fun addBottomDots(currentPage: Int) {
        // Each call rebuilds all three dots: it clears llDotsView, adds three grey TextViews with
        // 20px right padding, then gives the current page the second entity. currentPage must lie
        // in 0..2, or the indexing throws.
        dots = arrayOfNulls(3)
        binding.llDotsView.removeAllViews()
        for (i in dots.indices) {
            dots[i] = TextView(activity)
            dots[i]?.text = HtmlCompat.fromHtml("&#9675;")
            dots[i]?.setPadding(0, 0, 20, 0)
            dots[i]?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.assistiveGrey))
            binding.llDotsView.addView(dots[i])
        }
        if (dots.isNotEmpty()) dots[currentPage]?.text = HtmlCompat.fromHtml("&#9679;")
    }

    private fun getCountryObserver() {
        countryViewModel.countryLiveDataStatus.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is BaseResultState.Success -> {
                        (result.data as? ServerConfigResponse)?.let {
                            // Null fields are stored as empty strings, so every key is rewritten
                            // on each success.
                            viewModel.setSharedPreferences("co", it.countryCode ?: "")
                            viewModel.setSharedPreferences("country_long", it.countryLong ?: "")
                            viewModel.setSharedPreferences("country_short", it.countryShort ?: "")
                            viewModel.setSharedPreferences("currency_code", it.currencyCode ?: "")
                            viewModel.setSharedPreferences("currency_name", it.currencyName ?: "")
                            viewModel.setSharedPreferences("currency_symbol", it.currencySymbol ?: "")
                            viewModel.setSharedPreferences("nearest_city", it.nearestCity ?: "")

                            // "+60" selects Malay (ms, MS); any other code, including empty,
                            // selects English for India.
                            if ((it.countryCode ?: "") == "+60") {
                                viewModel.setSharedPreferences("co", "+60")
                                viewModel.setSharedPreferences("language_code", "ms")
                                viewModel.setSharedPreferences("language_country_code", "MS")
                                setLocale("MS")
                            } else {
                                viewModel.setSharedPreferences("language_code", "en")
                                viewModel.setSharedPreferences("language_country_code", "IN")
                                setLocale("IN")
                            }
                            (activity?.application as App).restartKoin()
                        }
                    }


                    is BaseResultState.Failure -> {
                        // On failure, co falls back to "+91" with the IN locale; the language_code
                        // keys are not written on this path.
                        Utils.showToast(requireActivity(), result.errorMessage)
                        viewModel.setSharedPreferences("co", "+91")
                        setLocale("IN")
                        reStartKoin()
                    }
                }
            }
        )

        viewModel.mobileStatus.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is ResultState.Success -> {
                        (result.data as? MobileFromDeviceIDModel)?.let { binding.include.mobileNumber.setText(it.mobile ?: "") }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), "")
                    }
                }
            }
        )
    }

    /**
     * Changes the activity's resource configuration in place and passes it to the activity's
     * onConfigurationChanged, so the new locale applies without recreating the activity.
     */
    private fun setLocale(langCode: String) {
        requireActivity().resources?.let {
            val dm = it.displayMetrics
            val conf = it.configuration
            conf?.let { configuration ->
                if (langCode.isNotEmpty()) {
                    // The code is lower-cased and used as the language, e.g. "MS" becomes "ms";
                    // "IN" maps to English for India. country_available stores the value as passed.
                    configuration.setLocale(if (langCode == "IN") Locale("en", "IN") else Locale(langCode.lowercase()))
                } else {
                    configuration.setLocale(Locale.getDefault())
                }
                viewModel.setSharedPreferences("country_available", langCode)
                it.updateConfiguration(configuration, dm)
                requireActivity().onConfigurationChanged(configuration)
            }
        }
    }

    private fun setPagerText() {
        try {
            // The dots change at once, while the header and subheader change 500 ms later through
            // postDelayed on each TextView.
            addBottomDots(binding.viewFlipper.displayedChild)

            activity?.let {
                // Index 0, and any index other than 1 or 2, shows the first page's text.
                when (binding.viewFlipper.displayedChild) {
                    1 -> {
                        binding.tvHeader.postDelayed({ binding.tvHeader.text = binding.tvHeader.resources.getString(R.string.cyvirel_text2) }, 500)
                        binding.tvSubHeader.postDelayed({ binding.tvSubHeader.text = binding.tvSubHeader.resources.getString(R.string.cyvirel_text2_sub) }, 500)
                    }

                    2 -> {
                        binding.tvHeader.postDelayed({ binding.tvHeader.text = binding.tvHeader.resources.getString(R.string.cyvirel_text3) }, 500)
                        binding.tvSubHeader.postDelayed({ binding.tvSubHeader.text = binding.tvSubHeader.resources.getString(R.string.cyvirel_text3_sub) }, 500)
                    }

                    else -> {
                        binding.tvHeader.postDelayed({ binding.tvHeader.text = binding.tvHeader.resources.getString(R.string.cyvirel_text1) }, 500)
                        binding.tvSubHeader.postDelayed({ binding.tvSubHeader.text = binding.tvSubHeader.resources.getString(R.string.cyvirel_text1_sub) }, 500)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the redraw is recorded to Crashlytics and swallowed, so the
            // touch handler still returns normally.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_onboarding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the root is kept in viewLayout for the swipe
        // listener.
        viewLayout = inflater.inflate(layoutRes, container, false)
        return viewLayout
    }

    override fun onSuccessTrueCaller() {
        // Hides the verify control and shows the round progress bar; onButtonVisible reverses this
        // by hiding progressCircular and showing tvVerifyMilesROTPF.
        makeGone(binding.include.tvVerifyMilesROTPF)
        showRoundProgressBar(true)
    }

    override fun onFailureTrueCaller(trueError: TrueError) {
        when {
            // errorType 14 calls getNumber. Otherwise, a non-empty is_mobile_number_from_device_id
            // argument prefills the mobile field, and with neither case nothing happens.
            trueError.errorType == 14 -> getNumber()

            arguments?.getString("is_mobile_number_from_device_id")?.isNotEmpty() == true -> binding.include.mobileNumber.setText(arguments?.getString("is_mobile_number_from_device_id") ?: "")
        }
    }

    override fun onButtonVisible() {
        makeGone(binding.include.progressCircular)
        makeVisible(binding.include.tvVerifyMilesROTPF)
    }

}
