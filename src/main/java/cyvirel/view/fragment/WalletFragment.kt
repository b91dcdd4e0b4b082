/*
 * Shows the wallet transaction list. On view creation it builds an empty WalletAdapter, attaches
 * it to a vertical RecyclerView and subscribes to the referral view model's GoAppMoney results. It
 * then starts the fetch behind a round progress bar. Every delivered result hides the bar, but
 * only a Success whose data is a GoAppMoneyResponseModel updates the list. The system back button
 * and the toolbar back icon both pop the back stack, and the cart entry opens the cart sheet only
 * when the cart view model reports services.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentWalletActivitiesBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.WalletAdapter
import cyvirel.view.model.cart.GoAppMoneyResponseModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : BaseWrapperFragment<BaseViewModel>() {
    private val referralViewModel : ReferralFragViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()
    private val binding : FragmentWalletActivitiesBinding by viewBinding(FragmentWalletActivitiesBinding::bind)
    /**
     * Created in initData and filled only through updateData; it stays null until onViewCreated
     * runs.
     */
    private var walletActivitiesAdapter : WalletAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_wallet_activities
    }

    override fun getViewModel(): ReferralFragViewModel {
        return referralViewModel
    }

    private fun initFetchData() {
        // The observer hides this bar on any result state, so a failed fetch also clears it.
        showRoundProgressBar(true)
        referralViewModel.fetchGoAppMoneyData()
    }

    private fun initData() {
        walletActivitiesAdapter = WalletAdapter(this, arrayListOf())
    }

    private fun initView() {
        binding.run {
            rvItemsWAF.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                addItemDecoration(
                    SpaceItemDecorator(
                        bottomSpaceIncludeFirst = requireContext().resources.getDimension(R.dimen._5ssp)
                            .toInt()
                    )
                )
                adapter = walletActivitiesAdapter
            }
        }
    }

    private fun initObservers() {
        referralViewModel.getGoAppMoneyLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            // Non-success states only hide the bar; the adapter receives no new data.
            if (it is ResultState.Success) {
                val model = it.data as? GoAppMoneyResponseModel
                model?.let {
                    // A null transactions field is passed on as an empty list.
                    walletActivitiesAdapter?.updateData(
                        ArrayList(
                            it.transactions ?: listOf()
                        )
                    )
                }
            }
        })
    }

    private fun initListener() {
        // Passing the fragment as lifecycle owner ties this callback to the fragment, so it stops
        // handling back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.ivBackToolbarWAF.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                binding.ivBackToolbarWAF.id -> popBackStack()
                R.id.tvViewCartMainWAF -> {
                    // A null cartApi() result, a null services list and an empty list all count as
                    // an empty cart, so nothing opens.
                    if (!cartViewModel.cartApi()?.services.isNullOrEmpty()) {
                        addFragmentBottomToUpUtil("CART", Bundle())
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initView assigns it to the RecyclerView, and the observer
        // is registered before initFetchData starts the request.
        initData()
        initView()
        initObservers()
        initListener()
        initFetchData()
    }
}
