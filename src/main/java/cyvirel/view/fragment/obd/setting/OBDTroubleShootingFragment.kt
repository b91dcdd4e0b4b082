/*
 * Builds a fixed troubleshooting screen as a list of content models and shows it in a
 * RecyclerView. onViewCreated calls init, which builds the adapter in initData, then registers
 * back handling, then attaches the adapter in initView. initView reads the adapter that initData
 * assigns, so that order must hold. The fragment hands itself to the adapter as a
 * View.OnClickListener, so any view the adapter wires to it is handled in onClick together with
 * the back image.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.adapter.obd.OBDTroubleShootingAdapter
import cyvirel.view.model.obd.OBDTSContentModel
import cyvirel.view.model.obd.OBDTSStepsModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDTroubleShootingFragment : BaseWrapperFragment<BaseViewModel>(), View.OnClickListener {

    override val viewModel: OBDViewModel by viewModel()

    private var obdTroubleShootingAdapter: OBDTroubleShootingAdapter? = null

    override fun getLayoutRes(): Int = R.layout.obd_trouble_shooting_fragment

    private fun init() {
        initData()
        initListeners()
        initView()
    }

    private fun initData() {
        val contentModelList = ArrayList<OBDTSContentModel>()

        // The four steps each pair a numbered circle drawable with a text and alternate the codes
        // 102 and 101; they are nested in the content model tagged 103 below.
        val stepsList = ArrayList<OBDTSStepsModel>()
        stepsList.add(
            OBDTSStepsModel(
                R.drawable.circle_one,
                getString(R.string.enter_your_vehicle_rc_key),
                102
            )
        )
        stepsList.add(
            OBDTSStepsModel(
                R.drawable.circle_two,
                getString(R.string.hit_continue_button),
                101
            )
        )
        stepsList.add(
            OBDTSStepsModel(
                R.drawable.circle_three,
                getString(R.string.insert_the_obd2_device_into_the_obd2_port_of_your_car),
                102
            )
        )
        stepsList.add(
            OBDTSStepsModel(
                R.drawable.circle_four,
                getString(R.string.hit_connect_obd),
                101
            )
        )
        // Models go into the list in the order 101, 102, 103, 104, and that list is passed to the
        // adapter; 104 uses a named argument to set only chatHeader and leaves the other fields at
        // their defaults.
        contentModelList.add(OBDTSContentModel(101, R.drawable.connect))
        contentModelList.add(OBDTSContentModel(102,
            0,
            getString(R.string.frequently_asked_questions),
            getString(R.string.do_you_want_to_know_about_your_car_rsquo_s_health)
        ))
        contentModelList.add(OBDTSContentModel(103,
            0,
            null,
            null,
            getString(R.string.turn_on_the_obd_before_you_start_your_vehicles_engine),
            stepsList = stepsList
        ))
        contentModelList.add(OBDTSContentModel(104,
            chatHeader = getString(R.string.if_you_are_facing_any_issue_whatsapp_us_immediately_to_resolve)
        ))

        // The adapter is rebuilt every time the view is created, because init runs from
        // onViewCreated.
        obdTroubleShootingAdapter = OBDTroubleShootingAdapter(this, contentModelList)

    }

    private fun initListeners() {
        // Tied to this fragment's view lifecycle owner, so the callback is removed when the view is
        // destroyed; while active, back pops the stack instead of the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
    }

    private fun initView() {
        requireView().findViewById<View>(R.id.backImageView).setOnClickListener(this)
        // initView would attach a null adapter if it ran before initData.
        requireView().findViewById<RecyclerView>(R.id.rvTroubleShootingOBDTS).adapter = obdTroubleShootingAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onClick(view: View?) {
        view?.let {
            // Only backImageView is matched by id, so every other view that reaches this listener
            // is treated as a chat request.
            when (view.id) {
                R.id.backImageView -> popBackStack()
                else -> {
                    // Logs the page event first, then opens the CHAT fragment with a bundle
                    // holding the callchat and ordrid keys.
                    setPageEvent("int_chat", "obd_trouble_shooting")
                    with(Bundle()) {
                        putString("callchat", "ChatFagment")
                        putString("ordrid", "")
                        addFragment("CHAT", this)
                    }
                }
            }
        }
    }
}
