/*
 * Shows question-and-answer entries in a one-column list, filled either by a FaqViewModel request
 * or from a parcelable list in the fragment arguments. onViewCreated loads the saved city, car and
 * brand strings and the arguments, then builds the adapter and registers the observer. Only after
 * that does it pick a data source. Loaded entries are appended to mQuestionModel and passed to the
 * adapter with the three selections. Tapping an item opens an "ANSWER" fragment with the question
 * and answer read from that view's tags.
 */
package cyvirel.view.fragment.chatandfaq

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FaqAndHelpBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.faq.QuestionAndAnswerAdapter
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseWrapperFragment<HomeViewModel>(), View.OnClickListener {
    private val binding by viewBinding(FaqAndHelpBinding::bind)
    /**
     * Internal so FirebaseDataListener can append to the same list and refresh the same adapter.
     */
    internal var adapter: QuestionAndAnswerAdapter? = null
    internal var mQuestionModel: ArrayList<QuestionAnswerModel>? = ArrayList()
    private var title: String? = ""
    var selectedCity: String? = ""
    var selectedCar: String? = ""
    var selectedCarBrand: String? = ""
    private var subCat = false
    private var servicedetailpage: String? = ""
    private var serviceTypeId: Int = 0
    private var categoryId: String? = ""
    private val faqViewModel by viewModel<FaqViewModel>()
    override fun getViewModel(): HomeViewModel = getViewModel<HomeViewModel>()
    override fun getLayoutRes(): Int = R.layout.faq_and_help
    private fun setObserver() {
        // The progress bar is hidden for every state, but only Success changes the list; any other
        // state leaves it as it was.
        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver { state ->
            showRoundProgressBar(false)
            when (state) {
                is ResultState.Success -> {
                    state.data?.also { data ->
                        (data as? QueryModel)?.let { faqData ->
                            binding.toolBarHeaderText.text = faqData.title
                            faqData.list?.also { mFaqData ->
                                mQuestionModel?.addAll(mFaqData)
                                adapter?.setData(mQuestionModel, selectedCity, selectedCar, selectedCarBrand)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onClick(view: View?) {
        view?.also {
            // Both checks run on every click, so one handler serves the back button and each list
            // item.
            if (view.id == R.id.toolBarBack) popBackStack()
            if (view.id == R.id.listItemText) {
                val bundle = Bundle()
                // A missing tag turns into the text "null" through toString rather than failing.
                bundle.putString("question", view.getTag(R.id.faq_question).toString())
                bundle.putString("order_related_faq", "FAQ_TAB")
                bundle.putString("title", title)
                bundle.putString("answer", view.getTag(R.id.faq_answer).toString())
                addFragment("ANSWER", bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment's lifecycle, so the back key pops this fragment only while it is
        // active.
        requireActivity().onBackPressedDispatcher.addCallback(this) { popBackStack() }
        selectedCity = getViewModel().getSharedPreferencesString("selectedCity", "")
        selectedCar = getViewModel().getSharedPreferencesString("selectedCar", "")
        selectedCarBrand = getViewModel().getSharedPreferencesString("selectedCarBrand", "")
        arguments?.also { bundle ->
            binding.toolBarHeaderText.text = bundle.getString("title", "")
            title = bundle.getString("title", "")
            // getInt gives 0 when "service_id" is absent, and the package branch below depends on
            // that 0.
            serviceTypeId = bundle.getInt("service_id")
            subCat = bundle.getBoolean("is_package")
            categoryId = bundle.getString("category_id", "")
            servicedetailpage = bundle.getString("service_detail_page", "")
        }
        // The adapter is created before the observer and the request, because setData is called
        // through a nullable reference and would do nothing if the adapter were still null.
        adapter = QuestionAndAnswerAdapter(R.layout.faq_list, this@FaqFragment)
        binding.expandableList.layoutManager = GridLayoutManager(activity, 1)
        binding.expandableList.adapter = adapter
        binding.expandableList.addItemDecoration(DividerItemDecoration(binding.expandableList.context, DividerItemDecoration.VERTICAL))
        binding.toolBarBack.setOnClickListener(this)
        setObserver()
        arguments?.also {
            // A non-empty "service_detail_page" means the entries are fetched from the network;
            // otherwise they come from the arguments.
            if (servicedetailpage?.isNotEmpty() == true) {
                val map = getCityCar()
                map["car_id"] = getViewModel().getSharedPreferencesString("selectedCarId", "")
                map["category_id"] = serviceTypeId.toString()
                // For example, service_id 0 with is_package true sends categoryId as package_id; a
                // service_id of 5 sends it as service_id with category_id "5".
                if (serviceTypeId == 0 && subCat) {
                    map["package_id"] = categoryId.toString()
                } else map["service_id"] = categoryId.toString()
                showRoundProgressBar(true)
                faqViewModel.faqData(map)
            } else {
                // API 33 and later use the typed overload; either path leaves mQuestionModel null
                // when "questionanswer" is absent.
                mQuestionModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("questionanswer", QuestionAnswerModel::class.java)
                } else @Suppress("DEPRECATION") it.getParcelableArrayList("questionanswer")
                adapter?.setData(mQuestionModel, selectedCity, selectedCar, selectedCarBrand)
            }
        }
    }
}
