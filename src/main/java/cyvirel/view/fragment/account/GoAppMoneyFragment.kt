/*
 * A wallet screen that shows one vertical list built from a single wallet response, then fills in
 * its FAQ row from a second request. On view creation, init creates the shared itemList and
 * adapter, attaches the adapter, registers observers and starts the wallet fetch. The wallet
 * observer appends every row in order and only then asks faqViewModel for questions. The FAQ
 * observer writes those questions into the existing FAQ row and pushes the same list to the
 * adapter again. Taps from the toolbar and from adapter rows all reach onClick, because the
 * adapter is given the fragment as its click listener.
 */
package cyvirel.view.fragment.account

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.addOnlyIf
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentGoAppMoneyBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.GoAppMoneyAdapter
import cyvirel.view.model.QueryModel
import cyvirel.view.model.cart.GoAppMoneyItemModel
import cyvirel.view.model.cart.GoAppMoneyResponseModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Declared over BaseViewModel but overrides viewModel with ReferralFragViewModel, which supplies
 * the wallet fetch and its LiveData.
 */
class GoAppMoneyFragment : BaseWrapperFragment<BaseViewModel>() {

    override val viewModel by viewModel<ReferralFragViewModel>()
    private val binding by viewBinding(FragmentGoAppMoneyBinding::bind)
    private val faqViewModel by viewModel<FaqViewModel>()
    private val cartViewModel by viewModel<CartViewModel>()
    /**
     * Built lazily by setAdapter; stays null until initData runs, so initView depends on initData
     * having run first.
     */
    private var goAppMoneyAdapter: GoAppMoneyAdapter? = null
    /**
     * One list instance that both observers edit and setAdapter hands to the adapter, so row order
     * and contents live here.
     */
    private var itemList: ArrayList<GoAppMoneyItemModel>? = null

    /**
     * Order matters: initData must create the adapter before initView attaches it to the
     * RecyclerView, and observers are registered before the fetch so its result is observed.
     */
    private fun init() {
        initData()
        initView()
        initObservers()
        initListeners()
        initFetchData()
    }

    private fun initData() {
        // A fresh list on every view creation, so rows from an earlier view are not appended to
        // again.
        itemList = ArrayList()
        // goAppMoneyAdapter is null on first run here, so this call takes the branch that
        // constructs it.
        setAdapter()
    }

    private fun initFetchData() {
        // The spinner is hidden again by whichever observer fires next, on success or failure.
        showRoundProgressBar(true)
        viewModel.fetchGoAppMoneyData()
    }

    private fun initListeners() {
        // Registered with the fragment as lifecycle owner, so the back handler is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // The fragment is the listener; the id is resolved in onClick.
        binding.ivBackToolbarGAMF.setOnClickListener(this)
    }

    private fun initObservers() {
        // The spinner is hidden before the result is inspected, so it goes away for both outcomes.
        viewModel.getGoAppMoneyLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    // Rows are added in display order: header, balance, rewards (only when
                    // rewardsData is present), FAQ, then transactions.
                    it?.data?.let { responseModel ->
                        (responseModel as? GoAppMoneyResponseModel)?.let { value ->
                            itemList?.add(
                                GoAppMoneyItemModel(
                                    itemViewType = GoAppMoneyAdapter.ITEM_VIEW_TYPE_REFER_AND_EARN,
                                    referEarnText = getString(R.string.title_money_in_wallet),
                                    referEarnSubText = getString(R.string.description_money_in_wallet)
                                )
                            )
                            itemList?.add(
                                GoAppMoneyItemModel(
                                    itemViewType = GoAppMoneyAdapter.ITEM_VIEW_TYPE_GO_APP_MONEY,
                                    goAppMoneyText = getString(R.string.go_app_money),
                                    goAppMoneyValue = value.goAppMoney,
                                )
                            )
                            val rewardsData = value.rewardsData
                            itemList?.addOnlyIf(
                                rewardsData != null, GoAppMoneyItemModel(
                                    itemViewType = GoAppMoneyAdapter.ITEM_VIEW_TYPE_REWARDS,
                                    rewardsData = rewardsData
                                )
                            )
                            itemList?.add(
                                GoAppMoneyItemModel(
                                    itemViewType = GoAppMoneyAdapter.ITEM_VIEW_TYPE_HAVE_QUESTION,
                                    questionAnswerModel = ArrayList(),
                                    faqInfoModel = faqInfo()
                                )
                            )
                            val list = value.transactions
                            // At most three transactions are shown inline, e.g. 5 transactions
                            // gives showViewMore true and rows 0 to 2; 3 gives false and all 3; a
                            // null list counts as 0 and yields an empty row.
                            val showViewMore = (list?.size ?: 0) > 3
                            val listTransactions = if (showViewMore) {
                                // subList returns a view of the response list, so it is copied
                                // into a new ArrayList for the row.
                                ArrayList(list?.subList(0, 3) ?: emptyList())
                            } else {
                                ArrayList(list ?: emptyList())
                            }
                            itemList?.add(
                                GoAppMoneyItemModel(
                                    itemViewType = GoAppMoneyAdapter.ITEM_VIEW_TYPE_WALLET,
                                    toShowLoadMoreText = showViewMore,
                                    walletList = listTransactions
                                )
                            )
                            // FAQs are requested only after the FAQ row has been added, so the FAQ
                            // handler can locate that row by its view type.
                            val map = getCityCar()
                            // The FAQ request reuses the map from getCityCar with "key" set to
                            // "wallet".
                            map.put("key", "wallet")
                            faqViewModel.faqData(map)
                            // The adapter already exists by now, so this passes the new rows
                            // through updateData.
                            setAdapter()
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })

        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it?.data?.let { responseModel ->
                        (responseModel as? QueryModel)?.let { value ->
                            val list = value.list
                            // A null or empty FAQ list skips the update, leaving the FAQ row with
                            // the empty list it was created with.
                            if (list?.isNotEmpty() == true) {
                                itemList?.apply {
                                    // Fill the FAQ row with the fetched questions
                                    val index = indexOfFirst { item ->
                                        item.itemViewType == GoAppMoneyAdapter.ITEM_VIEW_TYPE_HAVE_QUESTION
                                    }
                                    this[index]?.apply {
                                        // The row gets its own copy of the question list rather
                                        // than the response's list.
                                        this.questionAnswerModel = ArrayList(list ?: emptyList())
                                    }
                                }
                                setAdapter()
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        })
    }

    private fun initView() {
        binding.rvItemsGMAF.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Also sets setHasFixedSize(true) on the list.
            setHasFixedSize(true)
            // Uses the value_16_xxxhdpi dimension as the bottom spacing passed to
            // SpaceItemDecorator.
            addItemDecoration(
                SpaceItemDecorator(
                    bottomSpaceIncludeFirst = requireContext().resources.getDimension(R.dimen.value_16_xxxhdpi)
                        .toInt()
                )
            )
            adapter = goAppMoneyAdapter
        }
    }

    /**
     * The first call constructs the adapter with this fragment as click listener; later calls keep
     * that adapter and pass it itemList through updateData.
     */
    private fun setAdapter() {
        goAppMoneyAdapter?.run {
            updateData(itemList)
        } ?: run {
            goAppMoneyAdapter = GoAppMoneyAdapter(
                clickListener = this,
                itemList = itemList
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_go_app_money
    }

    /**
     * Handles the toolbar back icon and views inside adapter rows alike; super.onClick runs before
     * the id is matched.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            when (id) {

                R.id.ivBackToolbarGAMF -> {
                    popBackStack()
                }

                // Both ids log the same page event and then open WALLET_ACTIVITIES.
                R.id.showTransactionHistory, R.id.tvViewAllGAMF -> {
                    setPageEvent(
                        eventName = "tap_view_wallet_activity",
                        screenName = "goAppMoneyScreen"
                    )
                    addFragment("WALLET_ACTIVITIES", null)
                }

                R.id.showDetails, R.id.clReferEarnGAMF -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "click_refer_and_earn", Bundle()
                    )
                    // If bottom navigation has tab 6, it switches to that tab; otherwise it pushes
                    // REFERRAL with isBackEnable set so that screen shows a back action.
                    if (isTabExistInBottomNavigation(6)) {
                        redirectToBottomTab(6)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("isBackEnable", true)
                        addFragment("REFERRAL", bundle)
                    }
                }

                R.id.showViewMoreFAQ -> {
                    // Delegates to the adapter's updateFaq; itemList is not changed here.
                    goAppMoneyAdapter?.updateFaq()
                }

                R.id.constraintLayout -> {
                    (getTag(R.id.iTemObject) as? GoAppMoneyItemModel)?.run {
                        // The row's model is read from the view tag R.id.iTemObject. A cart with
                        // services opens rewardsData.deeplink; otherwise cartNotExistDeeplink
                        // opens only if non-empty. The tap event is logged in either case.
                        val cartResponseModel = cartViewModel.cartApi()
                        if (cartResponseModel != null && cartResponseModel.services.isNullOrEmpty()
                                .not()
                        ) {
                            var deepLink = rewardsData?.deeplink ?: ""
                            redirectGeneralURL(deepLink)
                        } else {
                            if (rewardsData?.cartNotExistDeeplink.isNullOrEmpty().not()) {
                                var cartNotExistDeeplink =
                                    rewardsData?.cartNotExistDeeplink ?: ""
                                redirectGeneralURL(cartNotExistDeeplink)
                            }
                        }
                        setPageEvent(
                            eventName = "tap_rewards_goapp",
                            screenName = "goAppMoneyScreen"
                        )
                    }
                }

                R.id.cartGMAF -> {
                    // The cart sheet opens only when the cart has at least one service; otherwise
                    // the tap does nothing.
                    val cartList = cartViewModel.cartApi()?.services
                    if (cartList.isNullOrEmpty().not()) {
                        addFragmentBottomToUpUtil("CART", Bundle())
                    }
                }

                else -> Utils.showToast(requireActivity(), "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the view exists before the binding and adapter are
        // used.
        init()
    }
}
