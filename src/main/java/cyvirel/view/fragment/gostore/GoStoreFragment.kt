/*
 * Shows a store screen as one vertical list built from a GoStoreModel result. onViewCreated
 * observes the view model's status, shows the skeleton and then asks for data with cityCar. Only a
 * Success carrying a GoStoreModel is handled: it hides the skeleton and puts together a
 * ConcatAdapter from optional top and bottom sections plus a trailing spacer. Item views carry
 * their links in view tags, and onClick reads those tags to open a video, follow a URL and log
 * analytics.
 */
package cyvirel.view.fragment.gostore

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentRecyclerWithSpaceBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.BlankViewAdapter
import cyvirel.view.adapter.home.GoStoreOfferGridAdapter
import cyvirel.view.adapter.home.GoStoreTextHeaderAdapter
import cyvirel.view.adapter.home.GoStoreVerticalImageAdapter
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.model.gostore.GoStoreModel
import cyvirel.view.model.gostore.SectionModel
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoStoreFragment: BaseWrapperFragment<HomeViewModel>() {
	private val binding: FragmentRecyclerWithSpaceBinding by viewBinding(
		FragmentRecyclerWithSpaceBinding::bind
	)
	/**
	 * A new ConcatAdapter is made on each successful result, so a repeated result rebuilds the
	 * list instead of adding to the old one.
	 */
	private var concat: ConcatAdapter = ConcatAdapter()
	override val viewModel: HomeViewModel by viewModel()
	override fun getLayoutRes() = R.layout.fragment_recycler_with_space
	private var offerVerticalAdapter: GoStoreVerticalImageAdapter?=null
	private var offerGridAdapter: GoStoreOfferGridAdapter?=null

	override fun onClick(view: View?) {
		when (view?.id) {
			R.id.ivBack -> {
				popBackStack()
			}
			R.id.tvGoTo, R.id.iv_image_holder->{
				// A missing or non-String tag leaves url null, and then neither the analytics
				// event nor the redirect happens.
				var url= view.getTag(R.id.video_url) as? String
				url?.let {
					val params = bundleOf("deeplink" to it)
					FirebaseAnalyticsLog.trackFireBaseEventLog("offer_banner_clicked",params)
					redirectGeneralURL(it)
				}


			}
			R.id.trick_bg -> {
				// A video tag opens the player, otherwise the banner's click URL is followed
				var bundle=((view.getTag(R.id.video_url) ?: "") as? String)?.takeIf { !it.isNullOrBlank() }?.let {
					bundleOf("video_url" to it)
				}
				bundle?.let {
					addFragment(FragmentFactory.fragment("VIDEO",it))
				}
				if(bundle==null){
					// If this tag is also blank or missing, the click does nothing and logs
					// nothing.
					var clickUrl=((view.getTag(R.id.clickUrl) ?: "") as? String)?.takeIf { !it.isNullOrBlank() }
					clickUrl?.let {
						redirectGeneralURL(it)
						val params = bundleOf(
							"deeplink" to it,
							"fire_screen" to "gostore"
						)
						// Logged only after the redirect has been requested, and with the screen
						// name attached, unlike the offer_banner_clicked event.
						FirebaseAnalyticsLog.trackFireBaseEventLog("mid_banner",params)
					}

				}
			}

		}

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.valueAddedServiceStatus.observe(viewLifecycleOwner,EventObserver{
			// Other states are ignored, so the skeleton stays visible until a matching success
			// arrives.
			when(it){
				is ResultState.Success ->{
					it.data?.let { data ->
						(data as? GoStoreModel)?.let {
							binding.dummySkeletonNF.makeGone()
							binding.rvList.layoutManager=LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL,false)
							concat = ConcatAdapter()
							// When top_section is null, neither its header nor its grid is added,
							// and the bottom section then starts the list.
							it.top_section?.let { sec->
								concat.addAdapter(GoStoreTextHeaderAdapter(sec.title?:""))
								val list1:List<SectionModel> = sec.section_list ?: emptyList()
								offerGridAdapter = GoStoreOfferGridAdapter(this,list1,Utils.getDensity(requireActivity())).also {
									concat.addAdapter(it)
								}
							}
							it.bottom_section?.let { sec->
								val list:List<SectionModel> = sec.section_list ?: emptyList()
								offerVerticalAdapter = GoStoreVerticalImageAdapter(this,list,Utils.getDensity(requireActivity()))
								// The bottom header is built with the extra true flag that the top
								// header does not get.
								concat.addAdapter(GoStoreTextHeaderAdapter(sec.title?:"",true))
								offerVerticalAdapter?.let {
									concat.addAdapter(it)
								}

							}
							// The spacer is always appended, so a model with both sections null
							// shows only this blank space.
							concat.addAdapter(
								BlankViewAdapter(
									requireActivity().resources.getDimensionPixelOffset(R.dimen.space_24),
									null,
									0
								)
							)
							binding.rvList.adapter = concat
						}
					}

				}
			}
		})
		binding.dummySkeletonNF.makeVisible()
		binding.rvList.makeVisible()
		viewModel.valueAddedService(cityCar)

	}

	override fun onMessageEvent(event: BaseEventBusModel) {
		super.onMessageEvent(event)
		// Other event types are handled only by the base class.
		if(event is AddToCartEventBus){
			showRoundProgressBar(false)
		}

	}

}
