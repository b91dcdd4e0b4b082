/*
 * Shows a two-tab bottom sheet with FAQ questions in the first tab and one terms-and-conditions
 * block in the second. When the view is created, init reads the question list and terms model from
 * the fragment arguments, sets titles and colours, then fills the adapters that the base class
 * gets through the getter overrides. Tapping tvViewText refreshes the FAQ open state. When that
 * view is tagged as the SOS skip choice, it also raises a flag on the shared event model after a
 * short delay.
 */
package cyvirel.view.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseSectionBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.toDp
import cyvirel.network.utils.Constants
import cyvirel.retail.R
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.utils.animation.SpacesItemDecoration
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.warranty.WarrantyTermsAndConditionsAdapter
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.TncDataModel
import cyvirel.view.model.warranty.Content
import cyvirel.view.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SOSTermsAndFaqBottomSheet : BaseSectionBottomSheetDialogFragment<BaseViewModel>() {
    /**
     * Koin scopes this model to the host activity, so a value set here can be seen by other
     * fragments that use the same model.
     */
    private val eventViewModel: EventViewModel by sharedViewModel()
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Adapters are built when the fragment is constructed, so they already exist when the base
     * class asks for them, before any data arrives.
     */
    private var firstTabAdapter: RecyclerView.Adapter<*>? = FaqViewBinder(this,
        viewType = FaqViewBinder.FAQ_STICK_HEADER_VIEW_TYPE, screen = Constants.SOS.toString())
    private var secondTabAdapter: RecyclerView.Adapter<*>? = WarrantyTermsAndConditionsAdapter(this)
    /**
     * Stays an empty list when there are no arguments, but becomes null if arguments exist without
     * the "data" key.
     */
    private var questionModel : ArrayList<QuestionAnswerModel>? = arrayListOf()
    /**
     * Stays null when there are no arguments or the key is missing, and initAdapters then falls
     * back to empty content.
     */
    private var tncFbPath : TncDataModel? = null
    /**
     * Returned only for the second tab, so the spacing applies to the terms list alone.
     */
    private var secondTabItemDecorator: RecyclerView.ItemDecoration? =
        SpacesItemDecoration(16.toDp)
    private fun init(){
        initData()
        // Order matters: initAdapters runs after this and replaces the second tab title with
        // tncFbPath?.subTitle when one is present.
        setTabTitles()
        setTabsBackgroundColor(
            requireContext().getColor(R.color.hunter_green_20),
            requireContext().getColor(R.color.green_shad)
        )
        initAdapters()
    }
    private fun initAdapters(){
        (firstTabAdapter as FaqViewBinder?)?.updateData(questionModel, null)
        // A missing TNC model still yields one "list" item with no bullets and an empty heading, so
        // the second tab is never left without an item.
        val content = Content(contentType = "list", list = tncFbPath?.bullets ?: arrayListOf(), subHeading = tncFbPath?.text ?: "")
        (secondTabAdapter as WarrantyTermsAndConditionsAdapter?)?.submitList(listOf(content))
        tncFbPath?.subTitle?.let { getSecondTabTitle().text = it }
    }
    /**
     * API 33 and later use the typed getters. Older versions use the untyped ones, where the safe
     * cast gives null instead of throwing if the stored parcelable has another type.
     */
    private fun initData(){
        arguments?.let { arg ->
            questionModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arg.getParcelableArrayList("data", QuestionAnswerModel::class.java)
                } else {
                    arg.getParcelableArrayList("data")
                }
            tncFbPath =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arg.getParcelable("TNC_FB_PATH_KEY", TncDataModel::class.java)
                } else {
                    arg.getParcelable<Parcelable>("TNC_FB_PATH_KEY") as? TncDataModel
                }
        }
    }

    override fun getFirstTabAdapter(): RecyclerView.Adapter<*>? {
        return firstTabAdapter
    }

    override fun getSecondTabAdapter(): RecyclerView.Adapter<*>? {
        return secondTabAdapter
    }

    override fun getSecondTabItemDecorator(): RecyclerView.ItemDecoration? {
        return secondTabItemDecorator
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when(it.id){
                R.id.tvViewText ->{
                    // A missing or non-Boolean tag gives null, which counts as not selected.
                    val isSOSSkipSelected = it.getTag(R.id.tagSosSkipSelected) as? Boolean
                    if(isSOSSkipSelected == true){
                        // The coroutine is tied to the view lifecycle, so if the view is destroyed
                        // within the 200 ms delay, the flag is never set.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            eventViewModel.sosTermsAndFaqBottomSheetTOAccessoriesDetailPageFragment.value = true
                        }
                    }
                    (firstTabAdapter as? FaqViewBinder)?.updateOpenState()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * init calls this before initAdapters, so the second tab title set here is only a default.
     */
    fun setTabTitles(){
        getSheetTitle().text = getString(R.string.sos_terms_and_faq)
        getFirstTabTitle().text = getString(R.string.frequently_asked_questions)
        getSecondTabTitle().text = getString(R.string.sos_terms_and_condition)
        setTabTitleBackgroundTint(null)
        setDisableStateTitleColor(ContextCompat.getColor(requireContext(), R.color.disable_text_color))
    }
}
