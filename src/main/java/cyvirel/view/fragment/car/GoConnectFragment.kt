/*
 * Walks the user through activating an OBD device. On view creation it registers an observer and
 * requests the step list from the profile view model. It then fills the title, scan button, video
 * banner and step list from the returned ObdStepsModel. Clicks from the toolbar, scan button,
 * video views, chat view and step list all go to the single onClick, which opens the bottom sheet,
 * video or chat screens and logs analytics events. A failed request or a back press pops the
 * fragment.
 */
package cyvirel.view.fragment.car

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.letNotBlank
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentGoconnectScanBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.car.GoConnectAdapter
import cyvirel.view.model.account.OBDScanModel
import cyvirel.view.model.obd.onboarding.ObdStepsModel
import cyvirel.view.viewmodel.MyCarViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GoConnectFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * The sharedViewModel using lazy mode for access the common view model
     */

    override val viewModel: MyCarViewModel by sharedViewModel()

    private val binding by viewBinding(FragmentGoconnectScanBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_goconnect_scan

    /**
     * The observer is registered before the request is sent, so the response reaches this view's
     * lifecycle owner.
     */
    private fun init() {
        setObservers()
        fetchData()
    }

    private fun fetchData() {
        getProfileViewModel().getObdFlowStepsAsync(hashMapOf())
    }

    private fun initListeners() {
        // The chat view stays hidden until setGoConnectView finds a non-empty step list.
        binding.chatViewDIY.makeGone()
        binding.chatViewDIY.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            when (id) {
                R.id.clScanQr -> {
                    FragmentFactory.bottomSheetFragment("obdRegConfirmationBottomsheet", null)?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
                // The video opens whenever the view has a String URL tag. The tap_step_video event
                // is logged only when the step number and step name tags are also Strings.
                R.id.videoPlayerGSF -> {
                    (getTag(R.id.video_url) as? String)?.let { it1 ->
                        addFragment(
                            FragmentFactory.fragment(
                                "VIDEO", bundleOf("video_url" to it1)
                            )
                        )
                        (getTag(R.id.step_no) as? String)?.let { stepNo ->
                            (getTag(R.id.step_name) as? String)?.let { stepName ->
                                Bundle().apply {
                                    putString("step_no", stepNo)
                                    putString("step_name", stepName)
                                    putString("video_url", it1)
                                    putString("fire_screen", "obd_activate_diy")
                                }.run { FirebaseAnalyticsLog.trackFireBaseEventLog("tap_step_video", this) }
                            }
                        }
                    }
                }
                // Both the text box and the chat view log tap_chat_option and then open the chat
                // screen.
                R.id.ll_text_box, R.id.chatViewDIY -> { // Chat Action
                    Bundle().apply {
                        putString("fire_screen", "obd_activate_diy")
                    }.run { FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat_option", this) }
                    addFragment("CHAT", null)
                }
                // The main banner carries only a URL tag, so it opens the video without logging an
                // event.
                R.id.videoViewGSF -> {
                    (getTag(R.id.video_url) as? String)?.let { it1 ->
                        addFragment(FragmentFactory.fragment("VIDEO", bundleOf("video_url" to it1)))
                    }
                }

            }
        }
    }

    private fun setObservers() {
        // The progress bar is hidden for every result. A Success with null data falls back to
        // OBDScanModel, which renders only if it is an ObdStepsModel. A Failure closes the screen,
        // and any other state changes nothing.
        getProfileViewModel().getObdFlowSteps().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> ((it.data ?: OBDScanModel()) as? ObdStepsModel)?.let { model ->
                    setGoConnectView(model)
                }
                is ResultState.Failure -> popBackStack()
            }
        })
    }

    private fun setGoConnectView(model: ObdStepsModel) {
        binding.toolbarGSF.run {
            toolBarBack.setOnClickListener(this@GoConnectFragment)
            toolBarHeaderText.text = getString(R.string.add_new_car)
        }
        binding.tvTitleGSF.text = model.title
        binding.tvScanQR.text = model.buttonText

        // Only an explicit false hides the button and its divider; a null isButton leaves them
        // visible.
        binding.clScanQr.makeGoneIf(model.isButton == false)
        binding.viewLineOGSA.makeGoneIf(model.isButton == false)

        binding.clScanQr.setOnClickListener(this)

        // When the link yields a value, the banner gets its thumbnail, a URL tag and this click
        // handler. Otherwise the whole video view is hidden. When showMainVid is not true, the
        // thumbnail is still shown, but with no tag, no listener and no play icon.
        if (model.showMainVid == true) {
            model.videoLink?.letNotBlank {
                showImageBannerThumbnail(model)
                binding.videoViewGSF.root.apply {
                    setTag(R.id.video_url, it)
                    setOnClickListener(this@GoConnectFragment)
                }
            } ?: kotlin.run {
                binding.videoViewGSF.root.makeGone()
                binding.videoViewGSF.ivVideoPlayISVV.makeGone()
            }
        } else {
            binding.videoViewGSF.ivVideoPlayISVV.makeGone()
            showImageBannerThumbnail(model)
        }

        // A null or empty step list leaves the list and the chat view untouched.
        model.steps?.takeIf { it.isNotEmpty() }?.let {
            binding.rvOBDStepsGSF.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = GoConnectAdapter(this@GoConnectFragment, model.steps)
            }
            binding.chatViewDIY.makeVisible()
        }
    }

    private fun showImageBannerThumbnail(model: ObdStepsModel) {
        // With no usable thumbnail link, both the preview and the play icon are hidden.
        model.thumbLink?.letNotBlank {
            binding.videoViewGSF.includeSingleVideoView.makeVisible()
            ImageLoader.loadImage(
                binding.videoViewGSF.ivVideoPreviewISVV, it, transform = null, placeholderImage = R.drawable.ic_obd_thumbnail
            )
        } ?: kotlin.run {
            binding.videoViewGSF.includeSingleVideoView.makeGone()
            binding.videoViewGSF.ivVideoPlayISVV.makeGone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to this fragment's lifecycle keeps it active only while the fragment
        // is started, so back presses pop this screen only then.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        init()
        initListeners()
    }
}
