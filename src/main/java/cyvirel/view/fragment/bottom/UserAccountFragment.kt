/*
 * Builds the account tab: it fills rows from shared preferences and from server-driven LiveData,
 * shows the wallet balance and the AMC savings figures, and routes taps to other screens.
 * onViewCreated registers every LiveData observer first and then runs init. init reads preferences
 * and fires the wallet and AMC-saving requests, whose results land in those observers. Observers
 * keep per-row data as view tags under R.id.deeplink, and onClick reads those tags back to choose
 * a destination. The retry tap and the connectivity event both run init again, which re-reads
 * state and re-sends the requests.
 */
package cyvirel.view.fragment.bottom

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setBoldText
import cyvirel.network.extension.append
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentUserAccountBinding
import cyvirel.retail.room.entities.AccountIcons
import com.google.firebase.analytics.FirebaseAnalytics
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.GoAppMoneyUpdateEventBus
import cyvirel.view.bus.RedirectToScreenEvent
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.account.OBDScanModel
import cyvirel.view.model.amc.AMCSavingModel
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import cyvirel.view.viewmodel.amc.AMCViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserAccountFragment() :
    BaseWrapperFragment<BaseViewModel>() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so profile and wallet
     * state outlive this fragment and is shared with sibling fragments.
     */
    override val viewModel: ProfileViewModel by sharedViewModel()
    internal val binding by viewBinding(FragmentUserAccountBinding::bind)
    /**
     * Latest AMC saving result, written by the AMC-saving observer together with the two AMC text
     * views.
     */
    private var amcSavingModel: AMCSavingModel? = null
    private var goAppMoneyResponse: GoAppMoneyResponse? = null
    /**
     * Set from outside this class; while true, every onResume logs the welcome-back event and
     * posts a user visit.
     */
    var isDeletedUserVisit = false
    private val cartViewModel: CartViewModel by sharedViewModel()
    private val amcViewModel: AMCViewModel by sharedViewModel()
    /**
     * Plain viewModel, so unlike the shared ones this instance is scoped to this fragment.
     */
    private val referralFragViewModel: ReferralFragViewModel by viewModel()
    /**
     * Filled from preferences in initData.
     */
    private var referralShareImage = ""
    /**
     * Share text assembled by the share-data observer; while it is blank, the share flow falls
     * back to the default share message.
     */
    private var shareMessageObj = ""

    override fun getLayoutRes(): Int = R.layout.fragment_user_account

    /**
     * The order matters: initData and updateGoAppMoney send the AMC-saving and wallet requests
     * before the views are bound, and the observers registered earlier in onViewCreated receive
     * the answers.
     */
    private fun init() {
        initData()
        updateGoAppMoney()
        initCollectors()
        setFragmentResultListeners()
        // Outside India the challan and scan rows are hidden; the challan observer also checks the
        // country, so a later enable flag cannot bring that row back.
        if (isAvailableCountryIndia()) {
            ImageLoader.loadDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ic_india), binding.ivCountryFlagUAF)
        } else {
            binding.clChallanUAF.makeGone()
            binding.clScanUAF.makeGone()
            ImageLoader.loadDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ic_other_country), binding.ivCountryFlagUAF)
        }
        // Shows the dialling code and the number from preferences, with "+91" and an empty number
        // as the fallbacks.
        binding.tvUserNumberUAF.text = getString(
            R.string.user_mobile_number,
            homeViewModel.getSharedPreferencesString("co", "+91"),
            homeViewModel.getSharedPreferencesString("user_number", "")
        )
        binding.tvVersionNameUAF.text = getString(R.string.app_version, "3.0.4")
        // The notification row only appears on API 33 and above, where POST_NOTIFICATIONS is a
        // runtime permission; onResume hides it again whenever notifications are already enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.clNotificationUAF.makeVisible()
            binding.clNotificationUAF.setOnClickListener(this)
        }
        // Each of these views routes to onClick, which branches on view.id.
        binding.tvLogOutUAF.setOnClickListener(this)
        binding.clScanUAF.setOnClickListener(this)
        binding.clChallanUAF.setOnClickListener(this)
        binding.clAMCUAF.setOnClickListener(this)
        binding.clWarrantyUAF.setOnClickListener(this)
        binding.clAMCSavingUAF.setOnClickListener(this)
        binding.clGoAppMoneyUAF.setOnClickListener(this)
        binding.tvProfileUAF.setOnClickListener(this)
        binding.clPreferenceUAF.setOnClickListener(this)
        binding.ivCarImageUAF.setOnClickListener(this)
        binding.tvCarNameUAF.setOnClickListener(this)
        binding.ivOrderListUAF.setOnClickListener(this)
        binding.tvOrderListUAF.setOnClickListener(this)
        binding.ivHelpUAF.setOnClickListener(this)
        binding.tvHelpUAF.setOnClickListener(this)
        binding.clProfileUAF.setOnClickListener(this)
        binding.tvUserNameUAF.setOnClickListener(this)
        binding.ivCountryFlagUAF.setOnClickListener(this)
        binding.tvUserNumberUAF.setOnClickListener(this)
        binding.clReferAndEarnUAF.setOnClickListener(this)
        binding.clRegPartnerUAF.setOnClickListener(this)
        binding.tvPrivacyUAF.setOnClickListener(this)
        binding.incInternetErrorView.tvTypeAgain.setOnClickListener(this)
        // Stores the model as a tag that the AMC-saving branch of onClick casts to
        // EmergencyInfoModel. A null emission keeps the previous tag.
        homeViewModel.isAMCStripSOSLiveData().observe(viewLifecycleOwner){ model->
            if (model != null) {
                binding.clAMCSavingUAF.setTag(R.id.deeplink, model)
            }
        }
        // A selectedVehicle value of "1" hides the preference row; updateMilesAndSavingView
        // applies the same test to the AMC-saving row.
        binding.clPreferenceUAF.makeGoneIf((homeViewModel.getSharedPreferencesString("selectedVehicle", "0") == "1"))
    }

    /**
     * The collector is tied to the view lifecycle, so it stops when the view is destroyed.
     * collectLatest cancels an unfinished applyGreeting when a newer greeting arrives.
     */
    private fun initCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getAccountGreetingFlow().collectLatest {
                applyGreeting(it)
            }
        }
    }

    /**
     * An isAmc value of exactly "true" selects the AMC layout. This call also sends the AMC-saving
     * request for the current city and car.
     */
    private fun initData() {
        referralShareImage =
            referralFragViewModel.getSharedPreferences("referral_share_image")
        updateMilesAndSavingView(
            binding,
            homeViewModel.getSharedPreferencesString("isAmc", "false") == "true"
        )
    }

    /**
     * Runs once per view creation, before init, so that responses to the requests init fires
     * already have observers.
     */
    private fun initObserver() {
        // The warranty row is shown only when status is exactly true. Null or false hides it. The
        // deeplink tag is what the warranty branch of onClick opens.
        homeViewModel.getWarrantyInfoModel().observe(viewLifecycleOwner) { model ->
            if (model != null) {
                if (model.status == true) {
                    binding.clWarrantyUAF.makeVisible()
                    ImageLoader.loadImage(
                        binding.ivWarrantyUAF,
                        model.image,
                        R.drawable.ic_warranty,
                        R.drawable.ic_warranty,
                        R.drawable.ic_warranty
                    )
                    binding.tvWarrantyTextUAF.text = model.title
                    binding.tvWarrantyValueUAF.text = model.subtitle
                    binding.clWarrantyUAF.setTag(R.id.deeplink, model.deeplink)
                    binding.clWarrantyUAF.setOnClickListener(this@UserAccountFragment)
                } else {
                    binding.clWarrantyUAF.makeGone()
                }
            } else {
                binding.clWarrantyUAF.makeGone()
            }
        }

        homeViewModel.getShareAccountData().observe(viewLifecycleOwner) { accountIcons ->
            if (accountIcons != null) {
                setAccountChanges(binding, accountIcons)
            }
        }

        // Only a Success carrying a GoAppMoneyResponse updates the views, and a Failure leaves the
        // last balance on screen. A null go_app_money is treated as "0.0"; for example "1500"
        // becomes 1500.0 before currency formatting.
        viewModel.goAppMoneyData().observe(viewLifecycleOwner) { result ->
            when (val response = result.peekContent()) {
                is ResultState.Success -> {
                    response.data?.let {
                        (it as? GoAppMoneyResponse)?.let { response ->
                            goAppMoneyResponse = response
                            binding.tvGoAppMoneyValueUAF.text = getString(R.string.rs, Utils.numberToCurrencyString((response.go_app_money ?: "0.0").toDouble()))
                            // Pushes the same amount into the analytics user property.
                            updateGoAppMoney(response)
                        }
                    }
                }
                is ResultState.Failure -> {}
            }
        }

        // The challan row needs both the server flag and the India check; either one failing hides
        // it.
        homeViewModel.isChallanEnableLiveData().observe(viewLifecycleOwner) { isEnable ->
            if(isEnable && isAvailableCountryIndia()){
                // Enable Challan Flow
                binding.clChallanUAF.makeVisible()
            }else{
                // Disable Challan Flow
                binding.clChallanUAF.makeGone()
            }
        }

        // After the value has been applied it is reset to null, so it acts only once. The null
        // that follows is skipped by the let.
        homeViewModel.isAMCSavingLiveData().observe(viewLifecycleOwner) {
            it?.let {
                updateMilesAndSavingView(binding, it)
                homeViewModel.isAMCSavingLiveData().postValue(null)
            }
        }

        // The round progress bar is hidden on both outcomes, and both open the GO_CONNECT screen.
        viewModel.getObdOrderLiveData().observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    // Null data is replaced by an empty OBDScanModel, so a Success always opens
                    // the screen. orderId and is_reg are added only when orderId is non-empty, and
                    // the buy flag defaults to false.
                    val data = (result.data ?: OBDScanModel()) as? OBDScanModel
                    if (data != null) {
                        val bundle = Bundle().apply {
                            putParcelable("data", data)
                            if (!data.orderId.isNullOrEmpty()) {
                                putString("orderId", data.orderId)
                                putString("is_reg", data.isRegister)
                            }
                            putBoolean("is_buy_obd_enable",data.buttonEnable ?: false)
                        }
                        addFragment("GO_CONNECT", bundle)
                    }
                }
                is ResultState.Failure -> {
                    // Redirect to the next page, disabling the buy button
                    val bundle = Bundle().apply {
                        // On failure the screen receives only the buy flag, set to false.
                        putBoolean("is_buy_obd_enable", false)
                    }
                    addFragment("GO_CONNECT", bundle)
                }
            }
        })

        // A non-null emission is the image to share, passed as the stream next to the text.
        referralFragViewModel.getReferralShareImageLiveData().observe(viewLifecycleOwner) {
            it?.let {
                try {

                    // The cached share message is trimmed; if nothing is left, the default share
                    // string is used followed by the fixed link.
                    val text = shareMessageObj.trim().let { strText ->
                        strText.ifEmpty {
                            """${getString(R.string.share_message)}https://links.example/share""".trimIndent()
                        }
                    }
                    val shareIntent =
                        ShareCompat.IntentBuilder(requireActivity()).setText(text)
                            .setType("text/plain")
                            .setStream(it).createChooserIntent()

                    // These flags open the chooser as a separate document task rather than inside
                    // this activity's task.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        // A missing savings text shows as "0.0" inside the rupee format, and a missing savingsText
        // clears the caption. Failure leaves both untouched.
        amcViewModel.getAMCSavingLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    val model = it.data as? AMCSavingModel
                    if (model != null) {
                        amcSavingModel = model
                        binding.tvAMCValueUAF.text =
                            getString(R.string.rs_1s, model.savings?.text ?: "0.0")
                        binding.tvAMCSavingTextUAF.text = model.savingsText ?: ""
                    }
                }
                is ResultState.Failure -> {}
            }
        })

       // A true value is reset to null so that it is handled once; this observer does nothing else
       // with it.
       viewModel.isProfileUpdateLiveData().observe(viewLifecycleOwner){
            if(it!=null && it){
                viewModel.isProfileUpdateLiveData().postValue(null)
            }
        }

        homeViewModel.getShareDataLiveData().observe(viewLifecycleOwner){
            if(it!=null)
                // Layout is "text link", a blank line, then subText; for example text "Join", link
                // L and subText "Earn" give "Join L\n\nEarn".
                shareMessageObj = "${it.text} ${it.link}\n\n${it.subText}"
        }
    }

    /**
     * A null response or a null field is recorded as "0.0".
     */
    private fun updateGoAppMoney(goAppMoneyResponse: GoAppMoneyResponse?) {
        var amount = goAppMoneyResponse?.go_app_money ?: "0.0"
        updateUserPropertiesGoAppMoney(go_app_money = amount)
    }

    /**
     * Opens the system notification settings page for this app's own package.
     */
    private fun openNotificationSettings() {
        val settingsIntent: Intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }
        requireContext().startActivity(settingsIntent)
    }

    /**
     * This is registered as a property initializer, which satisfies the Activity Result API rule
     * that registration happens before the fragment is started. Anything other than a grant hides
     * the row and shows the toast.
     */
    private val notificationRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it != true) {
                binding.clNotificationUAF.makeGone()
                Utils.showToast(requireActivity(), getString(R.string.enable_notification_toast))
            }
        }

    /**
     * Below API 33 this does nothing. When the permission is missing it launches the request; when
     * it is already granted it pops the back stack.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                popBackStack()
            }
        }
    }

    /**
     * Each icon section is optional and is only applied when present. Labels fall back to string
     * resources. In each img_url the "{}" placeholder is replaced by the density string from
     * Utils.getDensity, and a failed load shows the bundled drawable.
     */
    private fun setAccountChanges(
        fragmentBinding: FragmentUserAccountBinding,
        accountIcons: AccountIcons?
    ) {
        accountIcons?.let {
            it.regMerchant?.let {
                // subText is used as the partner app's package name, with "cyvirel.garage" as the
                // default; the register-partner branch of onClick reads it from this tag.
                fragmentBinding.clRegPartnerUAF.setTag(R.id.deeplink, it.subText ?: "cyvirel.garage")
                fragmentBinding.tvRegPartnerUAF.text = it.text ?: getString(R.string.reg_partnet)
                ImageLoader.loadImage(
                    fragmentBinding.ivRegPartnerUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.variant_b,
                    errorImage = R.drawable.variant_b
                )
            }

            it.pref?.let {
                fragmentBinding.tvPreferenceUAF.text = it.text ?: getString(R.string.preference)
                ImageLoader.loadImage(
                    fragmentBinding.ivPreferencesUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_preferences,
                    errorImage = R.drawable.ic_preferences
                )
            }

            it.cars?.let {
                fragmentBinding.tvCarNameUAF.text = it.text ?: getString(R.string.my_cars)
                ImageLoader.loadImage(
                    fragmentBinding.ivCarImageUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_car_might_need_this,
                    errorImage = R.drawable.ic_car_might_need_this
                )
            }

            it.rcc?.let {
                fragmentBinding.tvChallanUAF.text = it.text ?: getString(R.string.rc_challan)
                ImageLoader.loadImage(
                    fragmentBinding.ivChallanUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_pay_now,
                    errorImage = R.drawable.ic_pay_now
                )
            }

            it.obd?.let {
                fragmentBinding.tvScanUAF.text = it.text ?: getString(R.string.scan)
                ImageLoader.loadImage(
                    fragmentBinding.ivScanUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_scan,
                    errorImage = R.drawable.ic_scan
                )
            }

            it.referEarn?.let {
                fragmentBinding.tvReferAndEarnUAF.text =
                    it.text ?: getString(R.string.refer_earn)
                ImageLoader.loadImage(
                    fragmentBinding.ivReferAndEarnUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_refer_earn,
                    errorImage = R.drawable.ic_refer_earn
                )
            }
            it.history?.let {
                fragmentBinding.tvOrderListUAF.text = it.text ?: getString(R.string.order_list)
                ImageLoader.loadImage(
                    fragmentBinding.ivOrderListUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_order_list,
                    errorImage = R.drawable.ic_order_list
                )
            }

            it.support?.let {
                // When isAmc is "true", the help label is left to updateMilesAndSavingView, which
                // sets the renew text and also sends the AMC-saving request again. Otherwise the
                // server text is used.
                if (homeViewModel.getSharedPreferencesString("isAmc", "") == "true") {
                    updateMilesAndSavingView(binding, true)
                } else {
                    fragmentBinding.tvHelpUAF.text = it.text ?: getString(R.string.help)
                }
                ImageLoader.loadImage(
                    fragmentBinding.ivHelpUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_help,
                    errorImage = R.drawable.ic_help
                )
            }

            it.profile?.let {
                // The profile counts as incomplete when subText is not blank. The event is logged
                // on every emission of the icon data.
                val params = bundleOf(
                    "is_incomplete" to !it.subText.isNullOrBlank(),
                    "fire_screen" to "AccountScreen"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("profile_incomplete", params)

                fragmentBinding.tvProfileUAF.text = it.text ?: getString(R.string.profile)
                fragmentBinding.tvProfileSubTextUAF.makeVisibleWithNonBlankText(it.subText, false)
                // The same profile model is set as a tag on every view that leads to the profile
                // screen.
                fragmentBinding.tvProfileUAF.setTag(R.id.deeplink, it)
                fragmentBinding.clProfileUAF.setTag(R.id.deeplink, it)
                fragmentBinding.tvUserNameUAF.setTag(R.id.deeplink, it)
                fragmentBinding.ivCountryFlagUAF.setTag(R.id.deeplink, it)
                fragmentBinding.tvUserNumberUAF.setTag(R.id.deeplink, it)
                ImageLoader.loadImage(
                    fragmentBinding.ivProfileUAF,
                    it.img_url?.replace("{}", Utils.getDensity(requireActivity())),
                    placeholderImage = R.drawable.ic_profile,
                    errorImage = R.drawable.ic_profile
                )
            }
        }
    }

    /**
     * Listens for the "user_name" result that another fragment posts through the fragment result
     * API.
     */
    private fun setFragmentResultListeners() {
        setFragmentResultListener("user_name") { requestKey, bundle->
            // We use a String here, but any type that can be put in a Bundle is supported
                if (requestKey == "user_name") {
                    val strName: String = bundle.getString("user_name", "")
                    if (strName.isNotBlank()) {
                        // Keep the text before the first comma and append the new name
                        var strPrevText = binding.tvUserNameUAF.text
                        // Example: with the current text "Hello, Old" and the new name "Ana", the
                        // split keeps "Hello", which becomes "Hello, Ana", and then "Ana" is set
                        // in bold.
                        strPrevText = strPrevText.split(",").safeGetOrNull(0)?.append(", $strName")
                        binding.tvUserNameUAF.setBoldText(strPrevText, strName)
                    }
                }
        }
    }

    /**
     * Every call sends the AMC-saving request for getCityCar, whatever isSaving is. true shows the
     * AMC row, clears its value and turns the help label into the renew text; false shows the
     * saving row instead and restores the help label.
     */
    private fun updateMilesAndSavingView(
        fragmentBinding: FragmentUserAccountBinding,
        isSaving: Boolean
    ) {
        amcViewModel.getAmcSaving(getCityCar())
        if (isSaving) {
            fragmentBinding.clAMCSavingUAF.makeGone()
            fragmentBinding.clAMCUAF.makeVisible()
            fragmentBinding.tvAMCValueUAF.text = ""
            fragmentBinding.tvHelpUAF.text = getString(R.string.renew_amc)
        } else {
            fragmentBinding.clAMCSavingUAF.makeVisible()
            fragmentBinding.clAMCUAF.makeGone()
            fragmentBinding.tvHelpUAF.text = getString(R.string.help)
        }
        // Applied last, so a selectedVehicle of "1" hides the saving row even when isSaving is
        // false.
        if (homeViewModel.getSharedPreferencesString("selectedVehicle", "0") == "1") {
            fragmentBinding.clAMCSavingUAF.makeGone()
        }
    }

    override fun onClick(view: View?) {
        // Both ids listed in each branch below lead to the same action.
        if (view == null) return
        when (view.id) {
            R.id.tvLogOutUAF, R.id.tv_logOutUAF -> {
                setPageEvent("click_logout", "AccountScreen")
                val dialog = FragmentFactory.dialogFragment("LOGOUT_DIALOG", null)
                dialog?.show(requireActivity().supportFragmentManager, dialog.fragmentTag())
            }

            R.id.clGoAppMoneyUAF, R.id.cl_GoAppMoneyUAF -> {
                setPageEvent("click_goapp_money", "AccountScreen")
                addFragment("GO_APP_MONEY", null)
            }

            R.id.clScanUAF, R.id.cl_scanUAF -> {
                setPageEvent("tap_activate_obd", "AccountScreen")
                addFragment("ActivityObdPage", null)
            }

            R.id.clChallanUAF, R.id.cl_challanUAF -> {
                setPageEvent("select_challan_information", "AccountScreen")
                addFragment("CHALLAN_DETAIL", null)
            }

            R.id.clAMCSavingUAF, R.id.cl_AMCSavingUAF -> {
                setPageEvent("view_amc", "AccountScreen")
                // An untagged view falls back to "", and the cast turns that into null. With no
                // model, or with a blank accountDeeplink, the AMC screen opens; otherwise the
                // deeplink is followed.
                val model = (view.getTag(R.id.deeplink) ?: "") as? EmergencyInfoModel
                if (model != null) {
                    if ((model.accountDeeplink ?: "").isEmpty()) {
                        addFragment("AMC_FRAGMENT", null)
                    } else {
                        redirectGeneralURL(model.accountDeeplink ?: "")
                    }
                } else {
                    addFragment("AMC_FRAGMENT", null)
                }
            }

            R.id.clWarrantyUAF, R.id.cl_warrantyUAF -> {
                // A missing or blank tag makes the tap do nothing, and no event is logged either.
                val deeplink = view.getTag(R.id.deeplink) as? String
                if (!deeplink.isNullOrBlank()) {
                    setPageEvent(
                        "tap_cyvirel_extended_warranty",
                        "AccountScreen"
                    )
                    redirectGeneralURL(deeplink)
                }
            }

            R.id.clAMCUAF, R.id.cl_AMCUAF -> {
                setPageEvent("view_miles_savings", "AccountScreen")
                addFragment("AMC_SAVING", null)
            }

            // The event records the switch state at the moment of the tap.
            R.id.clNotificationUAF, R.id.cl_notificationUAF -> {
                val params = bundleOf(
                    "fire_screen" to "AccountScreen",
                    "toggle" to binding.swSosMembershipUAF.isChecked
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_notification_toggle", params)
                // Android returns true here only after an earlier denial that still allows asking
                // again. On the first request, or after a permanent denial, it returns false, and
                // the user is sent to the settings page instead.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    requestNotificationPermission()
                } else {
                    openNotificationSettings()
                }
            }

            R.id.tvProfileUAF, R.id.clProfileUAF, R.id.tv_profileUAF, R.id.cl_profileUAF, R.id.tvUserNameUAF, R.id.ivCountryFlagUAF, R.id.tvUserNumberUAF, R.id.tv_userNameUAF, R.id.iv_CountryFlagUAF, R.id.tv_userNumberUAF -> {
                setPageEvent("select_my_profile", "AccountScreen")
                addFragment("USER_PROFILE", null)
            }

            R.id.tvPrivacyUAF, R.id.tv_privacyUAF -> {
                setPageEvent("privacy", "AccountScreen")
                val bundle = Bundle()
                bundle.putString(
                    "web_view_url",
                    getString(R.string.privacy_policy_string)
                )
                addFragment("WEB_VIEW", bundle)
            }

            R.id.clPreferenceUAF, R.id.cl_preferenceUAF -> {
                setPageEvent("set_preferences", "AccountScreen")
                addFragment("preference", null)
            }

            R.id.ivCarImageUAF, R.id.tvCarNameUAF, R.id.iv_CarImageUAF, R.id.tv_carNameUAF -> {
                setPageEvent("select_my_cars_icon", "AccountScreen")
                redirectGeneralURL("https://app.example?pagename=CARS&isBackEnable=true")
            }

            R.id.iv_orderListUAF, R.id.tv_orderListUAF -> {
                setPageEvent("select_order_history", "AccountScreen")
                addFragment("ORDER", null)
            }

            R.id.ivHelpUAF, R.id.tvHelpUAF, R.id.iv_helpUAF, R.id.tv_helpUAF -> {
                setPageEvent("select_help_support", "AccountScreen")
                addFragment("HELP_CHAT", null)
            }

            R.id.clReferAndEarnUAF, R.id.cl_ReferAndEarnUAF -> {
                setPageEvent("select_refer_earn", "AccountScreen")
                val bundle = Bundle()
                bundle.putBoolean("isBackEnable", true)
                addFragment("REFERRAL", bundle)
            }

            R.id.clRegPartnerUAF, R.id.cl_regPartnerUAF -> {
                // A missing tag becomes "", which passes the String cast; the early return fires
                // only when the tag holds another type.
                val packageName = (view.getTag(R.id.deeplink) ?: "") as? String ?: return
                setPageEvent("tap_register_partner", "AccountScreen")
                // If the partner app is installed it is launched; otherwise a market: URI opens
                // its store listing.
                val intent: Intent =
                    requireActivity().packageManager.getLaunchIntentForPackage(packageName)
                        ?: Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                try {
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    // No store app installed, fall back to the web listing
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }

            // Runs setNoInternetScreen and then repeats the whole setup, resending both requests.
            R.id.tvType_again, R.id.tv_type_again -> {
                setPageEvent("retry_click", "AccountScreen")
                setNoInternetScreen(View.VISIBLE, binding.incInternetErrorView.clInternetView)
                init()
            }
            else -> {}
        }
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is GoAppMoneyUpdateEventBus -> {
                // Only the exact update string from resources triggers a new balance request.
                if (event.str == getString(R.string.GO_MONEY_UPDATE))
                    updateGoAppMoney()
            }
            is RedirectToScreenEvent -> {
               if(event.redirectTo == "HOME"){
                   // The 200 ms main-thread delay lets the current transition finish first.
                   // isAdded is checked again because the fragment may be detached before the
                   // callback runs.
                   Handler(Looper.getMainLooper()).postDelayed({
                       if (isAdded) {
                           redirectToBottomTab(0)
                           // After tab 0 is selected, the cart sheet opens only when cartApi
                           // returns non-null.
                           if (cartViewModel.cartApi() != null) {
                               addFragmentBottomToUpUtil("CART", Bundle())
                           }
                       }
                   },200L)
               }
            }
            is ConnectivityEvent -> {
                // A reload happens only when the offline view is showing and the event string is
                // "true"; the second event of two "true" events is ignored once the view is
                // hidden.
                if (binding.incInternetErrorView.clInternetView.isVisible && event.str.equals(
                        "true"
                    )
                ) {
                    setNoInternetScreen(View.VISIBLE, binding.incInternetErrorView.clInternetView)
                    init()
                }
            }
        }
    }

    /**
     * Fires the wallet request; the result arrives in the goAppMoneyData observer, which updates
     * the label and the analytics property.
     */
    fun updateGoAppMoney() {
        viewModel.getGoAppMoneyAsync(getCityCar())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings page with notifications turned on
        // removes the row.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.clNotificationUAF.makeGone()
        }

        if(isDeletedUserVisit){
            setPageEvent("tap_welcom_back_strip","AccountScreen")
            viewModel.postUserVisit()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before init so they catch the responses to the requests it
        // sends.
        initObserver()
        init()
    }

    companion object {
        /** The notification-permission result: on denial the row is hidden and a toast says how to enable it. */
        internal fun handleActivityResult(fragment: UserAccountFragment, result: Boolean) {
            if (!result) {
                fragment.binding.clNotificationUAF.makeGone()
                Utils.showToast(fragment.requireActivity(), fragment.getString(R.string.enable_notification_toast))
            }
        }

        /**
         * The delayed part of a redirect to home: tab 0, then the cart sheet when a cart exists;
         * nothing once the fragment is detached.
         */
        internal fun onDelayedRun(fragment: UserAccountFragment) {
            if (fragment.isAdded) {
                fragment.redirectToBottomTab(0)
                if (fragment.cartViewModel.cartApi() != null) {
                    fragment.addFragmentBottomToUpUtil("CART", Bundle())
                }
            }
        }
    }

    /** The wallet balance as the analytics user property of the same name. */
    private fun updateUserPropertiesGoAppMoney(go_app_money: String) {
        FirebaseAnalytics.getInstance(requireContext()).setUserProperty("go_app_money", go_app_money)
    }
}
