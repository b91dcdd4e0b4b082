/*
 * Shows the OBD activation methods for the car whose id is stored under the selectedCarId
 * preference. When its view is created, it registers a back-press callback and then runs init,
 * which wires the observer, requests the page data and attaches the toolbar click handler. A
 * successful result fills the recycler view and sets the toolbar title. Taps on a proceed button
 * open that method's deeplink and log an analytics event.
 */
package cyvirel.view.fragment.obd.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.getToDp
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentActivateObdBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.onboarding.ActivateObdPageAdapter
import cyvirel.view.model.obd.onboarding.ActivateObdPageModel
import cyvirel.view.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateObdPageFragment : BaseWrapperFragment<BaseViewModel>() {

    override val viewModel: ProfileViewModel by viewModel()

    private val binding by viewBinding(FragmentActivateObdBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_activate_obd


    private fun fetchData() {
        showRoundProgressBar(true)
        // The car id is the only entry in the request map, and if the preference is unset the
        // default empty string is sent.
        val headerMap = HashMap<String, String>().apply {
            this.put(
                "car_id",
                viewModel.getSharedPreferenceString("selectedCarId", "")
            )
        }
        viewModel.getActivateObdPageData(map = headerMap)
    }

    private fun init() {
        // Observers are registered before fetchData so the response reaches a listener that is
        // already in place, because only that observer hides the spinner shown by fetchData.
        setObservers()
        fetchData()
        initView()
    }

    private fun initView() {
        binding.incActionBarFAO.toolBarBack.setOnClickListener(this)
    }

    private fun setObservers() {
        viewModel.getActivateObdLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            // Both outcomes hide the spinner first, and a Failure does nothing else, so the list
            // keeps whatever it showed before.
            when (it) {
                is ResultState.Success -> {
                    // Missing data is treated as an empty page list
                    @Suppress("UNCHECKED_CAST")
                    ((it.data ?: emptyList<ActivateObdPageModel>()) as? List<ActivateObdPageModel>)?.let { models ->
                        binding.rvActivatePagesFAO.apply {
                            layoutManager = LinearLayoutManager(context)
                            // The adapter is given this fragment, and onClick below expects each
                            // proceed button to carry its ActivateObdPageModel under the R.id.i
                            // tag.
                            adapter = ActivateObdPageAdapter(this@ActivateObdPageFragment).apply {
                                submitList(models)
                            }
                            addItemDecoration(SpaceItemDecorator(inBetweenVerticalSpace = 8.getToDp()))
                        }
                        binding.incActionBarFAO.toolBarHeaderText.text =
                            getString(R.string.activate_obd_method)
                    }
                }
                is ResultState.Failure -> {

                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // A click with another id, or without a model in the tag, does nothing beyond the base
            // handler, and a null deeplink is passed on as an empty string.
            R.id.btnProceedToActivateOBDIA -> {
                (v?.getTag(R.id.i) as? ActivateObdPageModel)?.let { data ->
                    redirectGeneralURL(data.deeplink.orEmpty())
                    // The event records the tapped page's title as the activation method, together
                    // with this screen's name.
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_activation_method",
                        bundleOf(
                            "activationMethod" to data.pageTitle,
                            "fire_screen" to "activateObd"
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press pops this fragment's back stack. The callback is tied to the fragment's view
        // lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        // init runs here because the binding and viewLifecycleOwner it relies on exist only once
        // the view has been created.
        init()
    }
}
