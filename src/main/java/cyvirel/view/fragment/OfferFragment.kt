/*
 * Loads a vertical list of offers through HomeViewModel and routes taps on offer items to a
 * deeplink or a video screen. onViewCreated builds the request parameters from getCityCar plus
 * fixed version and channel values and observes offersStatus before it calls offersData. On
 * success it hides the skeleton and installs OfferVerticalAdapter; any other result pops the
 * screen. The fragment is the click listener for the toolbar back button and is handed to the
 * adapter, and item views carry their data in the tag1 and tag2 view tags that onClick reads.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentRecyclerWithHeaderBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.animation.ItemOffsetDecoration
import cyvirel.view.adapter.home.OfferVerticalAdapter
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.model.remote.response.homeAdditional.VerticalOfferModel
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferFragment : BaseWrapperFragment<HomeViewModel>() {

    private val binding: FragmentRecyclerWithHeaderBinding by viewBinding(FragmentRecyclerWithHeaderBinding::bind)

    override val viewModel: HomeViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_recycler_with_header
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tool_bar_back -> {
                popBackStack()
            }
            R.id.tv_offer_more_detail -> {
                // The safe cast turns a missing or wrongly typed tag into null, and then the tap
                // does nothing.
                val model = view.getTag(R.id.tag1) as? OfferModel
                model?.let {
                    val bundle = Bundle().apply {
                        putString("deeplink", it.deeplink)
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("offer_banner_clicked",bundle)
                    // A null deeplink is still redirected, as an empty string.
                    redirectGeneralURL(it.deeplink ?: "")
                    return
                }
            }

            R.id.iv_offer_big -> {
                // Here tag1 holds a video URL; a missing tag becomes an empty string and a
                // non-String tag becomes null, and both count as blank.
                var videoUrl = (view.getTag(R.id.tag1) ?: "") as? String
                // The bundle is non-null only when the video fragment was opened, so it doubles as
                // the flag for the fallback below.
                val bundle = if (!videoUrl.isNullOrBlank()) {
                    Bundle().apply {
                        putString("video_url", videoUrl)
                    }.also {
                        addFragment(FragmentFactory.fragment("VIDEO", it))
                    }
                } else null

                // No video attached: fall back to the banner's deeplink
                if (bundle == null) {
                    videoUrl = (view.getTag(R.id.tag2) ?: "") as? String
                    if (!videoUrl.isNullOrBlank()){
                        redirectGeneralURL(videoUrl)
                        val logBundle = Bundle().apply {
                            putString("deeplink", videoUrl)
                            putString("fire_screen", "Offers")
                        }
                        // The analytics event is logged only when a non-blank deeplink was
                        // redirected, tagged with the "Offers" screen.
                        FirebaseAnalyticsLog.trackFireBaseEventLog("mid_banner", logBundle)
                    }
                }
            }
        }
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is AddToCartEventBus -> {
                // An add-to-cart event only hides the round progress bar; other events get just
                // the base handling.
                showRoundProgressBar(false)
                return
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered disabled and owned by the fragment's lifecycle, not the view's.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) { popBackStack() }

        // The skeleton stays visible until a successful response with a non-null offers list
        // arrives.
        binding.dummySkeletonNF.visibility = View.VISIBLE
        binding.rvList.visibility = View.VISIBLE

        val params = getCityCar()
        // For example, an "is_accessories" argument of "true" adds that key as well; any other
        // value or no argument leaves it out.
        params["version"] = "3"
        params["channel"] = "app"
        arguments?.let {
            if (it.getString("is_accessories", "") == "true") {
                params["is_accessories"] = "true"
            }
        }

        viewModel.offersStatus().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // If the data is not a VerticalOfferModel, or offers is null, the observer
                    // returns early and the skeleton stays on screen, though in the second case
                    // the header is already set.
                    val model = (it.data as? VerticalOfferModel ?: return@EventObserver)
                    binding.include.toolBarHeaderText.text = model.header ?: getString(R.string.offers)
                    val offersList = model.offers ?: return@EventObserver

                    binding.dummySkeletonNF.makeGone()
                    binding.rvList.run {
                        addItemDecoration(ItemOffsetDecoration())
                        layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
                        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                        setHasFixedSize(true)
                        adapter = OfferVerticalAdapter(this@OfferFragment, offersList, Utils.getDensity(requireActivity()))
                        scheduleLayoutAnimation()
                    }
                }

                else -> popBackStack()
            }
        })
        // The request is issued only after the observer is attached.
        viewModel.offersData(params)

        binding.include.toolBarBack.setOnClickListener(this)
    }
}
