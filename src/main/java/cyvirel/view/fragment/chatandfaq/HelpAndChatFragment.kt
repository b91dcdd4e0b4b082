/*
 * Shows a help-and-support screen that puts a chat-support record and a filtered FAQ list into one
 * RecyclerView. On view creation it registers observers, reads the stored city and car values,
 * requests chat support and creates the adapter. The FAQ observer and FAQ request start only after
 * a chat-support Success or Failure arrives, so chatSupport is already set, when available, by the
 * time the FAQ rows are built. Clicks come back through onClick, which reads a row model from view
 * tags and opens either the CHAT or the FAQ fragment with a bundle built from chatSupport,
 * questionModel and the fragment arguments.
 */
package cyvirel.view.fragment.chatandfaq

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.HelpChatViewBinding
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.helpandchat.HelpChatContentAdapter
import cyvirel.view.model.QueryModel
import cyvirel.view.model.helpandchat.HelpChatContentModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own click listener for the back button and is passed to the adapter; the
 * same onClick also decodes row models stored in view tags.
 */
class HelpAndChatFragment : BaseWrapperFragment<HomeViewModel>(), View.OnClickListener {
    private val binding by viewBinding(HelpChatViewBinding::bind)
    private var categoryName : String? = null
    /**
     * These three start as empty strings and are replaced in initData with stored values that also
     * default to empty.
     */
    private var selectedCity: String? = ""
    private var selectedCar: String? = ""
    private var selectedCarBrand: String? = ""
    private var helpChatContentAdapter: HelpChatContentAdapter? = null
    /**
     * Holds the latest non-null value emitted by getLiveSubscriptionData.
     */
    private var subPath = ""
    override val homeViewModel by viewModel<HomeViewModel>()
    override fun getViewModel(): HomeViewModel = homeViewModel
    private val faqViewModel by viewModel<FaqViewModel>()
    /**
     * Collects FAQ entries whose title is non-empty; onClick indexes it by the clicked row
     * position for type 102.
     */
    private var questionModel = ArrayList<QueryModel>()
    /**
     * Stays null until a chat-support Success carries a ChatSupport; it then picks the chat row
     * type and supplies the chat URL and active-chat fields.
     */
    private var chatSupport: ChatSupport? = null

    /**
     * Observers are registered before initData fires the chat-support request.
     */
    private fun init() {
        initObserver()
        initData()
        initView()
        initListeners()
    }

    private fun initData() {
        arguments?.let { argument ->
            argument.getString("category_name")?.let { name ->
                categoryName = name
            }
        }
        selectedCity = viewModel.getSharedPreferencesString("selectedCity", "")
        selectedCar = viewModel.getSharedPreferencesString("selectedCar", "")
        selectedCarBrand = viewModel.getSharedPreferencesString("selectedCarBrand", "")
        val cityCar = getCityCar()
        // The flag is added only when it is true, so the value stored in the map is then always
        // "true".
        if (this.arguments?.getBoolean("is_accessories", false) == true) {
            cityCar["is_accessories"] =
                arguments?.getBoolean("is_accessories", false)?.toString() ?: "false"
        }
        // The result is delivered through chatSupportStatus, observed in initObserver.
        viewModel.chatSupportApi(cityCar)
        // The spinner is hidden only when the FAQ observer receives a result.
        showRoundProgressBar(true)
        // The adapter must exist before initView runs, since initView hands it to the
        // RecyclerView; init calls initData before initView for that reason.
        helpChatContentAdapter = HelpChatContentAdapter(this, arrayListOf())
    }

    /**
     * Called at the end of observeFAQList, after its observer is attached.
     */
    private fun initFetchData() {
        val map = HashMap<String, String>()
        map["is_list"] = "1"
        // The stored selectedVehicle string is sent as is, empty if nothing was saved.
        map["is_bike"] = viewModel.getSharedPreferencesString("selectedVehicle", "")
        // With no arguments the Int? is null, so it falls back to 0 before toString().
        map["order_type"] = (arguments?.getInt("ORDER_TYPE", 0) ?: 0).toString()
        showRoundProgressBar(true)
        faqViewModel.faqList(map)
    }

    private fun initListeners() {
        // The callback is registered disabled (false), so as shown it does not take over back
        // presses.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false,
        ) { popBackStack() }
        binding.toolBarBack.setOnClickListener(this)
    }

    private fun initObserver() {
        // Every Success or Failure branch ends in observeFAQList; chatSupport is set only when the
        // data is a ChatSupport, and null or other data still loads the FAQs.
        viewModel.chatSupportStatus.observe(viewLifecycleOwner, EventObserver { ready ->
            when(ready){
                is ResultState.Failure -> {
                    observeFAQList()
                }
                is ResultState.Success -> {
                    ready.data?.let { data ->
                        (data as? ChatSupport)?.let { supportChat ->
                            chatSupport = supportChat
                            observeFAQList()
                        }?: kotlin.run {
                            observeFAQList()
                        }
                    }?: kotlin.run {
                        observeFAQList()
                    }
                }
            }
        })
        val observeSubscription = viewModel.getLiveSubscriptionData
        observeSubscription.observe(viewLifecycleOwner) { data ->
            data?.let { subPath = it }
        }
    }

    private fun initView() {
        with(binding) {
            rvContentHCF.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            rvContentHCF.setHasFixedSize(true)
            rvContentHCF.adapter = helpChatContentAdapter
        }

    }

    private fun observeFAQList() {
        // On Success with a list, titled entries are appended and the rows rebuilt; a non-list
        // payload changes nothing; any other state shows a toast with an empty message.
        faqViewModel.faqListStatus().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? ArrayList<QueryModel>)?.let { list ->
                            list.forEach { query ->
                                if (query.title.isNotEmpty()) {
                                    questionModel.add(query)
                                }
                            }
                            updateView()
                        }
                    }
                }
                else -> Utils.showToast(requireActivity(), "")
            }
        })
        initFetchData()
    }

    private fun updateView(){
        // Always three rows in this order: header 100, chat row 101 (no active chat) or 103
        // (active chat), then FAQ block 102 carrying the list and the stored city and car values.
        val contentList = arrayListOf(
            HelpChatContentModel(
                title = requireContext().resources.getString(R.string.help_text),
                itemViewType = 100,
                chatSupport = chatSupport
            ),
            HelpChatContentModel(
                // 103 when there is an active chat, otherwise 101
                itemViewType = if(chatSupport?.activeChatModel == null) 101 else 103,
                chatSupport = chatSupport
            ),
            HelpChatContentModel(
                itemViewType = 102,
                questionModel = questionModel,
                selectedCity = selectedCity,
                selectedCar = selectedCar,
                selectedCarBrand = selectedCarBrand
            )
        )
        // The adapter is created in initData, so it is non-null here under the normal init order.
        helpChatContentAdapter?.updateData(contentList)
    }

    override fun getLayoutRes(): Int {
        return R.layout.help_chat_view
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.toolBarBack -> popBackStack()
                else -> {
                    // The FAQ rows carry their block under tag_data, position and title under click_position/click_tag.
                    (view.getTag(R.id.tag_click_action) ?: view.getTag(R.id.tag_data))?.let { clickAction ->
                        (clickAction as? HelpChatContentModel)?.let { chatContentModel ->
                            when (chatContentModel.itemViewType) {
                                // Both chat types open the same CHAT screen; they differ only in
                                // the analytics event sent.
                                101,
                                103 -> {
                                    if(chatContentModel.itemViewType == 101){
                                        setPageEvent("int_chat", "help and support")
                                    }else{
                                        // Missing active-chat fields are logged as empty strings.
                                        val params = bundleOf(
                                            "orderId" to (chatSupport?.activeChatModel?.orderId ?: ""),
                                            "ORDER_TYPE" to (chatSupport?.activeChatModel?.orderType ?: ""),
                                            "service_name" to (chatSupport?.activeChatModel?.services ?: ""),
                                            "fire_screen" to "help and support"
                                        )
                                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_active_chat", params)
                                    }
                                    val bundle = Bundle()
                                    // The order id is forwarded under "ordrid", or as "" when the
                                    // argument is absent.
                                    val ordId = arguments?.getString("ordrid") ?: ""
                                    bundle.putString("ordrid", ordId)
                                    var skuCode = arguments?.getString("sku_code") ?: ""
                                    // sku_code is put into the bundle only when the argument is
                                    // non-empty.
                                    if (skuCode.isNotEmpty()) {
                                        skuCode = arguments?.getString("sku_code") ?: ""
                                        bundle.putString("sku_code", skuCode)
                                    }
                                    bundle.putString("callchat", "ChatFagment")
                                    // An empty URL is passed when no chat-support record arrived.
                                    bundle.putString(
                                        "url",
                                        chatSupport?.url ?: ""
                                    )
                                    addFragment("CHAT", bundle)
                                }
                                102 -> {
                                    // Defaults to 0 when neither position tag is set; for example,
                                    // a tag of 2 sends questionModel[2].list to the FAQ screen.
                                    var questionPosition = 0
                                    (view.getTag(R.id.tag_adapter_position) ?: view.getTag(R.id.click_position))?.let { position ->
                                        questionPosition = position as Int
                                    }
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "title",
                                        (view.getTag(R.id.tag_id_key) ?: view.getTag(R.id.click_tag) ?: "").toString()
                                    )
                                    bundle.putParcelableArrayList(
                                        "questionanswer",
                                        questionModel[questionPosition].list as ArrayList<out Parcelable>
                                    )
                                    addFragment("FAQ", bundle)
                                }
                                else -> Utils.showToast(requireActivity(), "")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs after super so the binding and viewLifecycleOwner are available to the
        // observers.
        init()
    }
}
