/*
 * Shows a terms-and-conditions screen. When its view is created, it reads a path argument, sets
 * the title, prepares an empty spaced list and shows a round progress bar. It then makes the back
 * button pop the back stack.
 */
package cyvirel.view.fragment.account

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentTncBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.animation.SpacesItemDecoration
import cyvirel.view.adapter.TncAdapter
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TncFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding: FragmentTncBinding by viewBinding(FragmentTncBinding::bind)
    /**
     * Resolved through Koin and narrowed to HomeViewModel, overriding the base class's
     * BaseViewModel type.
     */
    override val viewModel: HomeViewModel by viewModel()
    private var tncAdapter: TncAdapter? = null
    private var tncFbPath: String? = null

    /**
     * Arguments are read before the views are configured and before the listeners are attached.
     */
    private fun init() {
        initData()
        initView()
        initListener()
    }

    private fun initData() {
        arguments?.let {
            // The default yields an empty string when the key is missing or maps to null; with no
            // arguments bundle at all the path stays null.
            tncFbPath = it.getString(TNC_FB_PATH_KEY, "")
        }
    }

    private fun initListener() {
        binding.backBtnTF.setOnClickListener {
            popBackStack()
        }
        // Registered disabled; back presses are not intercepted unless it gets enabled
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            popBackStack()
        }
    }

    private fun initView() {
        binding.tvTitleTextTF.text = "Terms & Conditions"

        val rvTnc: RecyclerView? = binding.rvTnc
        rvTnc?.let { rvTnc ->
            rvTnc.layoutManager = LinearLayoutManager(activity)
            tncAdapter = TncAdapter(arrayListOf())
            // getDimension returns pixels as a float, and toInt truncates it to the spacing used
            // between rows.
            val spaceHeight = requireContext().resources.getDimension(R.dimen._10dp).toInt()
            rvTnc.addItemDecoration(SpacesItemDecoration(spaceHeight))
            rvTnc.adapter = tncAdapter
        }
        showRoundProgressBar(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tnc
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init, whose initView then calls showRoundProgressBar(true).
        setProgressBar()
        init()
    }
}
