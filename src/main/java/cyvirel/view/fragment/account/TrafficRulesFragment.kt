/*
 * Shows the traffic rules for one city. On view creation it registers an observer on the profile
 * view model's traffic rule results, then requests rules for the city id stored in shared
 * preferences. Each request hides the content and shows a round progress bar. A success carrying a
 * TrafficRulesModel fills the location, update time and rule list, while a failure shows a toast.
 * Tapping the location opens the address search screen, and a later FuelCityBus event relabels the
 * location and reloads the rules for that city's id.
 */
package cyvirel.view.fragment.account

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentTrafficRulesBinding
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.account.TrafficRulesAdapter
import cyvirel.view.bus.FuelCityBus
import cyvirel.view.model.account.TrafficRulesModel
import cyvirel.view.viewmodel.ProfileViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class TrafficRulesFragment : BaseWrapperFragment<BaseViewModel>() {

    override val viewModel: ProfileViewModel by viewModel()

    private val binding by viewBinding(FragmentTrafficRulesBinding::bind)

    /**
     * Holds the model's disclaimer, or the app's default disclaimer string when the model supplies
     * none.
     */
    private var disclaimer: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.fragment_traffic_rules
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        init()
    }


    private fun init() {
        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        binding.ivBackTRF.setOnClickListener(this)
        binding.tvSelectedLocationTRF.setOnClickListener(this)

        // With no saved selection the city id defaults to "1".
        updateTrafficRule(getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"))

    }

    private fun updateTrafficRule(id: String) {
        // Content stays hidden until a successful load. On failure it stays hidden and the
        // server's message is shown.
        binding.clTrafficRulesTRF.visibility = View.GONE
        showRoundProgressBar(true)
        viewModel.getTrafficRules(id)
    }

    private fun setData(trafficRulesData: TrafficRulesModel?) {
        trafficRulesData?.apply {

            // A null state falls back to the saved city name, or to an empty label if none was
            // saved.
            binding.tvSelectedLocationTRF.text = state ?: getHomeViewModel().getSharedPreferencesString("selectedCity", "")
            binding.tvLastUpdatedTRF.text = updatedAt
            this@TrafficRulesFragment.disclaimer = this.disclaimer ?: getString(R.string.disclaimer)

            binding.rvTrafficRulesTRF.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // A new adapter is built on every successful load, so the list shows only the
                // latest rules.
                adapter = TrafficRulesAdapter(this@TrafficRulesFragment, rules)
            }

            binding.clTrafficRulesTRF.visibility = View.VISIBLE

        }

    }

    private fun setObserver() {
        viewModel.trafficRuleLiveData.observe(
            this.viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is ResultState.Success -> {
                        showRoundProgressBar(false)
                        // A null payload, or one that is not a TrafficRulesModel, is ignored. The
                        // progress bar is off, but the content stays hidden.
                        it.data?.let {
                            (it as? TrafficRulesModel)?.let {
                                setData(it)
                            }
                        }
                    }
                    is ResultState.Failure -> {
                        showRoundProgressBar(false)
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            }
        )
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)

        when (event) {
            is FuelCityBus -> {
                binding.tvSelectedLocationTRF.text = Utils.firstCapWordConverter(event.city.name ?: "")
                // A city without an id requests rules for "0".
                updateTrafficRule((event.city.id ?: 0).toString())
            }

        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {

            R.id.iv_back_TRF -> popBackStack()

            R.id.tv_selected_location_TRF -> {
                val bundle = Bundle()
                bundle.putBoolean("fuel_price_screen", true)
                // The address search screen is added with the fuel_price_screen flag set to true.
                addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", bundle))
            }
        }
    }

}
