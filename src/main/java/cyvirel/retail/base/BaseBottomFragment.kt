/*
 * Builds and manages a bottom navigation bar paired with a ViewPager2, where each tab is a
 * BaseBottomFragmentModel carrying its fragment, label, icon and numeric ids. setupViewPager must
 * run first: it calls setAdapter, which fills both the fragment list kept here and the adapter's
 * own list from createFragmentList, then adds one menu item per tab. The two lists are kept in the
 * same order by addBottomTab, removeBottomTab and updateAdapter, which edit the list, the adapter
 * and the menu together. Taps reach onNavigateSelection, which maps a menu item id to a page
 * through getFragmentPosition and may redirect to car selection or login instead.
 */
package cyvirel.retail.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomFragmentBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.viewBinding
import cyvirel.view.fragment.bottom.HomeFragment
import java.util.LinkedList
import java.util.Timer
import java.util.TimerTask

abstract class BaseBottomFragment<VM : BaseViewModel> : BaseWrapperFragment<VM>() {
    /**
     * Null until setAdapter runs, so callers that use it before setupViewPager do nothing.
     */
    var pagerAdapter: ViewPagerAdapter? = null

    var fireBaseRetryCount = 0

    /**
     * Bound lazily from the fragment's view, so it can only be read once that view exists.
     */
    private val binding by viewBinding(BottomFragmentBinding::bind)

    /**
     * Holds the tabs in page order, matching pagerAdapter.mBottomFragmentList index for index; it
     * stays null until setAdapter replaces it.
     */
    private var bottomFragmentLinkedList: LinkedList<BaseBottomFragmentModel>? = null

    var isAccessoriesOpen = 0


    @SuppressLint
    fun updateBottomTab() {
        // Only the adapter is refreshed; the bottom menu items are left as they are.
        pagerAdapter?.notifyDataSetChanged()
    }

    fun isTabExist(fragmentId: Int): Boolean {
        // Compares the exact runtime class of each tab's fragment with the class that
        // getFragmentMap gives for the id; a null list or a missing map entry yields false.
        val isExist =
            bottomFragmentLinkedList?.firstOrNull { it.fragment::class.java == getFragmentMap()[fragmentId] } != null
        return isExist
    }

    fun showBadge(menuItemId: Int) {
        val badge = binding.bottomNavigationView.getOrCreateBadge(menuItemId)
        // Clearing the number leaves the badge as a plain dot instead of a count.
        badge.clearNumber()
        badge.isVisible = true
        badge.backgroundColor =
            ContextCompat.getColor(requireActivity(), R.color.colorLight)
    }

    /**
     * tab add after viewpager setup, skipped when a tab with the same fragment class already exists
     * @param baseBottomFragmentModel tab which is inserted into the existing list
     * @param position index at which the tab is inserted
     * */
    fun addBottomTab(baseBottomFragmentModel: BaseBottomFragmentModel?, position: Int) {
        try {
            // Does nothing before setAdapter has built the list, so tabs can only be added after
            // the pager is set up.
            if (bottomFragmentLinkedList == null || baseBottomFragmentModel == null) return

            // Matching is by exact fragment class, so a second instance of a class already shown
            // is not added.
            val isExistBottomTab =
                bottomFragmentLinkedList?.firstOrNull { it.fragment::class.java == baseBottomFragmentModel.fragment::class.java }

            if (isExistBottomTab != null) return

            bottomFragmentLinkedList?.let {
                it.add(position, baseBottomFragmentModel)
                // Both ids are overwritten with the insert position, and fragmentId then becomes
                // the menu order, so inserting at 2 puts the item third in the bar whatever its
                // menuItemId is.
                baseBottomFragmentModel.itemId = position
                baseBottomFragmentModel.fragmentId = position
                // The same position is used for the adapter list, keeping both lists aligned; a
                // position past the end throws and is caught below.
                pagerAdapter?.addFragment(
                    position, baseBottomFragmentModel
                )
                // A null menuItemId falls back to id 0, the same id the home tab uses.
                binding.bottomNavigationView.menu.add(
                    0,
                    baseBottomFragmentModel.menuItemId ?: 0,
                    baseBottomFragmentModel.fragmentId,
                    baseBottomFragmentModel.itemLabel
                )?.apply {
                    icon = baseBottomFragmentModel.itemIcon
                }
                // Keeping every page offscreen stops ViewPager2 from destroying pages when the
                // user switches tabs.
                viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 0
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the index the tab had before removal, or null when no tab's fragment has exactly
     * that class or the list is not built yet.
     */
    fun removeBottomTab(fragment: Class<out BaseWrapperFragment<out BaseViewModel>>?): Int? {
        var pos: Int? = null
        try {
            bottomFragmentLinkedList?.let { list ->
                list.firstOrNull { it.fragment::class.java == fragment }?.let {

                    pos = list.indexOf(it)
                    list.remove(it)

                    // The adapter list is cut at the same index as the local list, so the two stay
                    // aligned.
                    pagerAdapter?.removeFragment(pos ?: 0)

                    it.menuItemId?.let { it1 ->
                        binding.bottomNavigationView.menu.removeItem(it1)
                    }
                    // The offscreen limit shrinks with the page count; with one tab left it
                    // becomes 1.
                    viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 0
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pos
    }

    @SuppressLint
    fun setupViewPager(viewPager: ViewPager2?) {
        // The bottom bar is only made visible while the hard-update layout is gone.
        if (binding.clHardUpdate.visibility == View.GONE) {
            binding.bottomNavigationView.makeVisible()
        }
        // Null tint keeps the drawable icons' own colors.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.setOnApplyWindowInsetsListener(null)
        // Swiping is turned off, so pages change only through the bar or setCurrentItem calls.
        viewPager?.isUserInputEnabled = false
        viewPager?.layoutTransition?.setAnimateParentHierarchy(false)
        setAdapter()


        // Acts as a one-shot event: the value "referral" selects tab 6, and any other non-null
        // value is just cleared.
        getHomeViewModel().isBottomTabChangeLiveData()
            .observe(this) { str ->
                str?.let {
                    if (str.length > 0) {
                        if (str == "referral") {
                            setBottomTab(6)
                        }
                    }
                    // Posting null consumes the event; that null also reaches this observer, which
                    // skips it through the null check.
                    getHomeViewModel().isBottomTabChangeLiveData()
                        .postValue(null)
                }
            }
    }

    private fun setAdapter() {
        // A fresh adapter bound to the activity is created on every call, replacing any earlier
        // one.
        pagerAdapter = ViewPagerAdapter(requireActivity())
        // The pager is detached first so it does not read the adapter while the list is still
        // being filled.
        binding.viewPager.adapter = null
        pagerAdapter?.let { pagerAdapter ->
            bottomFragmentLinkedList = createFragmentList()
            bottomFragmentLinkedList?.forEach {
                // A null position appends, so pages keep the order createFragmentList returns.
                pagerAdapter.addFragment(null, it)
                // Menu order is set from fragmentId, so the bar is sorted by those ids even if the
                // list order differed.
                binding.bottomNavigationView.menu.add(
                    0, it.menuItemId ?: 0, it.fragmentId,
                    it.itemLabel
                )?.apply {
                    icon = it.itemIcon
                }
            }
            // Attached only after every tab is in the list, so the first layout sees the full page
            // count.
            binding.viewPager.adapter = pagerAdapter
            showRoundProgressBar(false)
        }
    }

    fun setDeepLinkTab(catId: Int, catName: String) {
        // The task runs about 500 ms later on the Timer's own background thread, not the main
        // thread, and a new Timer is created per call.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val bundle = Bundle()
                bundle.putString("category_id", catId.toString())
                bundle.putString("category_name", catName)
                bundle.putString("fire_screen", "app_deep_link")
                // The category id is sent as a string, so 12 becomes "12".
                addFragment("SERVICES_LIST", bundle)
            }
        }, 500)

    }

    fun setChatLinkTab(arguments: Bundle?) {
        // The bundle is passed through unchanged and may be null.
        addFragment("CHAT", arguments)

    }

    /**
     * Picks tabs from two stored flags; a null from getFragmentTab is skipped, so the list can
     * hold fewer than five entries.
     */
    private fun createFragmentList(): LinkedList<BaseBottomFragmentModel> {
        val list = LinkedList<BaseBottomFragmentModel>()
        getFragmentTab(0, requireContext())?.let { list.add(it) }
        getFragmentTab(1, requireContext())?.let { list.add(it) }
        val selectedVehicle =
            getHomeViewModel().getSharedPreferencesString("selectedVehicle", "0") ?: "0"

        // With selectedVehicle "1" the tabs are 0, 1, 5, 6, 7; otherwise 0, 1, 2, then 3 or 5,
        // then 7.
        if (selectedVehicle == "1") {
            getFragmentTab(5, requireContext())?.let { list.add(it) }
        } else {
            getFragmentTab(2, requireContext())?.let { list.add(it) }
        }
        if (selectedVehicle == "1") {
            getFragmentTab(6, requireContext())?.let { list.add(it) }
        } else {
            // Only the exact string "true" enables tab 3; any other stored value falls back to tab
            // 5.
            if (getHomeViewModel().getSharedPreferencesString("is_city_sos_enabled", "false") == "true") {
                getFragmentTab(3, requireContext())?.let { list.add(it) }
            } else {
                getFragmentTab(5, requireContext())?.let { list.add(it) }
            }
        }
        getFragmentTab(7, requireContext())?.let { list.add(it) }
        return list
    }

    fun updateOffscreenLimitAfterViewPagerSetup() {
        // Falls back to 7 pages offscreen when no adapter exists yet.
        viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 7
    }

    fun updateAdapter() {
        // New fragment instances are created here, so a tab whose class is unchanged keeps its old
        // instance and the new one is dropped.
        val newFragmentQueue = createFragmentList()
        // Only indices present in both lists are compared; tabs beyond the shorter list are
        // neither added nor removed, and no adapter refresh is issued here.
        pagerAdapter?.let { adapter ->

            newFragmentQueue.forEachIndexed { index, model ->

                // replace the tab when the fragment at this index differs
                if (bottomFragmentLinkedList?.safeGetOrNull(index)?.fragment != null &&
                    (bottomFragmentLinkedList?.safeGetOrNull(index)!!.fragment::class.java != model.fragment::class.java)
                ) {
                    // The old menu item goes first, before the list entry is replaced, so its id
                    // is still readable.
                    bottomFragmentLinkedList?.safeGetOrNull(index)?.menuItemId?.let {
                        binding.bottomNavigationView.menu.removeItem(it)
                    }
                    bottomFragmentLinkedList?.removeAt(index)
                    bottomFragmentLinkedList?.add(index, model)

                    // The adapter is swapped at the same index, and its item id changes to the new
                    // menuItemId, so ViewPager2 treats it as a different page.
                    adapter.removeFragment(index)
                    adapter.addFragment(index, model)

                    // Unlike setAdapter, the menu order here is the list index, not fragmentId.
                    binding.bottomNavigationView.menu.add(
                        0, model.menuItemId ?: 0, index,
                        model.itemLabel
                    )?.apply {
                        icon = model.itemIcon
                    }
                }
            }
        }
    }

    fun removeBadge(menuItemId: Int) {
        binding.bottomNavigationView.removeBadge(menuItemId)
    }

    /**
     * The bundle marks the signup screen as opened from the home page and not at app start.
     */
    private fun openLoginScreen() {
        val bundle = Bundle()
        bundle.putString("login_from", "home_page")
        bundle.putBoolean("is_from_starting_app", false)
        addFragment("SIGNUP", bundle)
    }

    /**
     * Selecting an item by id fires onNavigateSelection, which does the page switch; any id
     * outside 0, 1, 2, 3, 5 and 6, including 4, selects 7.
     */
    private fun tabChange(fragmentId: Int) {
        when (fragmentId) {
            0 -> {
                binding.bottomNavigationView.selectedItemId = 0
            }
            1 -> {
                binding.bottomNavigationView.selectedItemId = 1
            }
            2 -> {
                binding.bottomNavigationView.selectedItemId = 2
            }
            3 -> {
                binding.bottomNavigationView.selectedItemId = 3
            }
            5 -> {
                binding.bottomNavigationView.selectedItemId = 5
            }
            6 -> {
                binding.bottomNavigationView.selectedItemId = 6
            }
            else -> binding.bottomNavigationView.selectedItemId = 7
        }
    }

    /**
     * The listener's return value decides whether the bar highlights the tapped item, so false
     * keeps the previous selection.
     */
    val onNavigateSelection =
        NavigationBarView.OnItemSelectedListener { item ->
            var isFoundSelection = false
            // A null or empty stored car id gives length 0, which sends the user into car
            // selection and leaves the tab unselected.
            val isCarSelect =
                getHomeViewModel().getSharedPreferencesString("selectedCarId", "")?.length ?: 0
            when {
                isCarSelect == 0 -> {
                    val selectCarBundle = Bundle()
                    FirebaseAnalyticsLog.trackFireBaseEventLog("begin_car_select", selectCarBundle)
                    carFragmentsIntoStack(false, true)
                }
                else -> {
                    when (item.itemId) {
                        0 -> {
                            isFoundSelection = true
                            setPageEventBottomTab("bottom_tab", "home")
                            // getFragmentPosition gives -1 when no tab has this menuItemId; the
                            // fallback 0 only covers a null adapter.
                            viewPager.setCurrentItem(
                                pagerAdapter?.getFragmentPosition(0) ?: 0,
                                true
                            )
                        }
                        1 -> {
                            // Tabs 1, 2, 6 and 7 need a non-empty access token; a null value fails
                            // the isEmpty check and is treated like a stored token.
                            if (getHomeViewModel().getSharedPreferencesString("access_token", "")?.isEmpty() == true
                            ) {
                                openLoginScreen()
                            } else {
                                isFoundSelection = true
                                setPageEventBottomTab(
                                    "bottom_tab",
                                    "help"
                                )
                                viewPager.setCurrentItem(
                                    pagerAdapter?.getFragmentPosition(1) ?: 0,
                                    true
                                )
                            }
                        }
                        2 -> {
                            if (getHomeViewModel().getSharedPreferencesString("access_token", "")?.isEmpty() == true
                            ) {
                                openLoginScreen()
                            } else {
                                isFoundSelection = true
                                setPageEventBottomTab(
                                    "bottom_tab",
                                    "gostore"
                                )
                                viewPager.setCurrentItem(
                                    pagerAdapter?.getFragmentPosition(2) ?: 0,
                                    true
                                )
                            }
                        }
                        3 -> {
                            isFoundSelection = true
                            setPageEventBottomTab("bottom_tab", "sos")
                            viewPager.setCurrentItem(
                                pagerAdapter?.getFragmentPosition(3) ?: 0,
                                true
                            )
                        }

                        // Tab 4 is only reachable after addBottomTab inserts it, since
                        // createFragmentList never adds it.
                        4 -> {
                            isFoundSelection = true
                            setPageEventBottomTab(
                                "bottom_tab",
                                "accessories"
                            )
                            viewPager.setCurrentItem(
                                pagerAdapter?.getFragmentPosition(4) ?: 0,
                                true
                            )
                        }

                        5 -> {
                            isFoundSelection = true
                            setPageEventBottomTab("bottom_tab", "cars")
                            viewPager.setCurrentItem(
                                pagerAdapter?.getFragmentPosition(5) ?: 0,
                                true
                            )
                        }
                        6 -> {
                            if (getHomeViewModel().getSharedPreferencesString("access_token", "")?.isEmpty() == true
                            ) {
                                openLoginScreen()
                            } else {
                                isFoundSelection = true
                                setPageEventBottomTab(
                                    "bottom_tab",
                                    "referral"
                                )
                                viewPager.setCurrentItem(
                                    pagerAdapter?.getFragmentPosition(6) ?: 0,
                                    true
                                )
                            }
                        }
                        7 -> {
                            if (getHomeViewModel().getSharedPreferencesString("access_token", "")?.isEmpty() == true
                            ) {
                                openLoginScreen()
                            } else {
                                isFoundSelection = true
                                setPageEventBottomTab(
                                    "bottom_tab",
                                    "account"
                                )
                                viewPager.setCurrentItem(
                                    pagerAdapter?.getFragmentPosition(7) ?: 0,
                                    true
                                )
                            }
                        }
                    }
                }
            }
            return@OnItemSelectedListener isFoundSelection
        }

    /**
     * Reselecting the first item scrolls the home page up when the current page is a HomeFragment;
     * other items do nothing.
     */
    val onNavigateReSelection =
        NavigationBarView.OnItemReselectedListener {
            when (it.itemId) {
                0 -> {
                    val position = binding.viewPager.currentItem
                    // The current pager index is used directly as an index into the adapter's
                    // list.
                    val frag = pagerAdapter?.mBottomFragmentList?.get(position)?.fragment
                    if (frag is HomeFragment) {
                        frag.bottomToTop()
                    }
                }
            }
        }

    fun setBottomTab(fragmentId: Int) {
        // The page index is looked up before tabChange, so the pager moves to the tab holding this
        // menuItemId, not to the index fragmentId.
        val correctSelect = pagerAdapter?.getFragmentPosition(fragmentId) ?: 0
        tabChange(fragmentId)
        viewPager.setCurrentItem(correctSelect, true)
    }

    val viewPager: ViewPager2
        get() = binding.viewPager

    class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Index order here is page order; pages are created from the stored fragment instances,
         * not built anew.
         */
        var mBottomFragmentList: ArrayList<BaseBottomFragmentModel> = ArrayList()
        private var positionChanged = 0

        @SuppressLint
        fun addFragment(position: Int? = null, baseBottomFragmentModel: BaseBottomFragmentModel?) {
            // An insert needs both a position and a model; a null model with a position is
            // ignored, and a null position appends.
            if (position != null && baseBottomFragmentModel != null) {
                mBottomFragmentList.add(position, baseBottomFragmentModel)
                positionChanged = position
            } else {
                baseBottomFragmentModel?.let { mBottomFragmentList.add(it) }
            }
        }

        @SuppressLint
        fun removeFragment(posToRemove: Int) {
            // Throws when the index is out of range; callers in this file pass indices taken from
            // their own matching list.
            mBottomFragmentList.removeAt(posToRemove)
            positionChanged = posToRemove
        }

        override fun getItemCount(): Int = mBottomFragmentList.size
        override fun createFragment(position: Int): Fragment =
            mBottomFragmentList[position].fragment

        /**
         * Returns the index of the first tab with this menuItemId, or -1 when none has it.
         */
        fun getFragmentPosition(id: Int): Int =
            mBottomFragmentList.indexOf(mBottomFragmentList.firstOrNull { it.menuItemId == id })

        /**
         * Ids come from menuItemId so that FragmentStateAdapter can tell a replaced page from a
         * kept one; a null menuItemId gives NO_ID.
         */
        override fun getItemId(position: Int): Long =
            mBottomFragmentList[position].menuItemId?.toLong() ?: RecyclerView.NO_ID.toLong()

        /**
         * Must agree with getItemId: an id is known only while some tab still has that menuItemId,
         * which lets the adapter discard fragments of removed tabs.
         */
        override fun containsItem(itemId: Long): Boolean =
            mBottomFragmentList.any { it.menuItemId != null && itemId.toInt() == it.menuItemId }
    }

    companion object {
        /**
         * Returns null for a null context, for an id outside 0 to 7, or when FragmentFactory
         * returns no fragment; each built model uses the same number for fragmentId, menuItemId
         * and itemId.
         */
        fun getFragmentTab(fragmentId: Int, context: Context?): BaseBottomFragmentModel? {
            context ?: return null
            return when (fragmentId) {
                0 -> {
                    // A new fragment instance is made on each call, so two calls never share one.
                    val fragment = FragmentFactory.fragment("HOME", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 0,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.home),
                        menuItemId = 0,
                        itemId = 0,
                        fragmentTitle = "HOME_TABS",
                        itemIcon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_bottom_home
                        )
                    )
                }

                1 -> {
                    // This tab's fragment comes from the "ORDERONGOING" key while its label and
                    // event name say help.
                    val fragment = FragmentFactory.fragment("ORDERONGOING", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 1,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.help),
                        menuItemId = 1,
                        itemId = 1,
                        fragmentTitle = "ONGOING_ORDER_TABS",
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_help),
                    )

                }

                2 -> {
                    val fragment = FragmentFactory.fragment("GO_STORE", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 2,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.go_store),
                        menuItemId = 2,
                        itemId = 2,
                        fragmentTitle = "GO_STORE_TABS",
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_gostore)
                    )

                }
                3 -> {
                    val fragment = FragmentFactory.fragment("SOS", null)
                    fragment ?: return null

                    BaseBottomFragmentModel(
                        fragmentId = 3,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.sos),
                        menuItemId = 3,
                        itemId = 3,
                        fragmentTitle = "SOS_TABS",
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_sos)
                    )
                }
                // Only reachable through addBottomTab, since createFragmentList never asks for id
                // 4.
                4 -> {
                    val fragment = FragmentFactory.fragment("ACCESSORIES", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 4,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.accessories),
                        menuItemId = 4,
                        itemId = 4,
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_accessories),
                        fragmentTitle = "ACCESSORIES_TABS",
                    )
                }

                5 -> {
                    val fragment = FragmentFactory.fragment("CARS", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 5,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.my_cars),
                        menuItemId = 5,
                        itemId = 5,
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_car),
                        fragmentTitle = "CARS_TABS",
                    )
                }
                // Selected from setupViewPager when the "referral" event arrives, and only listed
                // when selectedVehicle is "1".
                6 -> {
                    val fragment = FragmentFactory.fragment("REFERRAL", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 6,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.referral),
                        menuItemId = 6,
                        itemId = 6,
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_rewards),
                        fragmentTitle = "REFERRAL_TABS",
                    )
                }
                // Always requested last in createFragmentList, so when present it is the final
                // tab.
                7 -> {
                    val fragment = FragmentFactory.fragment("ACCOUNT", null)
                    fragment ?: return null
                    BaseBottomFragmentModel(
                        fragmentId = 7,
                        fragment = fragment,
                        itemLabel = context.getString(R.string.account),
                        menuItemId = 7,
                        itemId = 7,
                        itemIcon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_account),
                        fragmentTitle = "ACCOUNT_TABS",
                    )
                }
                else -> null
            }

        }
    }
}
