/*
 * Shows a scrolling list of blog or news entries handed in through the fragment arguments, and
 * picks one of two adapters by comparing the title argument with a string resource. A loading
 * skeleton is shown first and swapped for the list by a delayed runnable on the main looper.
 * onStart reposts that runnable while the skeleton is still visible, and onStop and onDestroy
 * cancel it. Scrolling near the end of the loaded rows bumps page and asks the view model for
 * more, and the results arriving through blogListStatus are appended to the blog adapter. Tapping
 * a row logs an analytics event and opens a detail fragment with the row's link.
 */
package cyvirel.view.fragment.blog

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentRecyclerWithHeaderBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.animation.ItemOffsetDecoration
import cyvirel.view.adapter.home.GoMecBlogAdapter
import cyvirel.view.adapter.home.GoMecNewsAdapter
import cyvirel.view.model.model.remote.response.blogsList.BlogModel
import cyvirel.view.model.news.GoMecNewsModel
import cyvirel.view.viewmodel.WordPressViewModel
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself to both adapters and to the toolbar back button, so onClick tells the sources
 * apart by view id.
 */
class GoMecNewsFragment : BaseWrapperFragment<WordPressViewModel>(), View.OnClickListener {
    private val binding by viewBinding(FragmentRecyclerWithHeaderBinding::bind)

    override val viewModel: WordPressViewModel by viewModel()
    private var adapterGoMecBlogAdapter: GoMecBlogAdapter? = null
    private var adapterGoMecNewsAdapter: GoMecNewsAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The first page comes from the arguments, and the scroll listener increments this before
     * callAPI, so the first request asks for page 2.
     */
    private var page = 1
    /**
     * Used only in the scroll threshold, while callAPI sends a per_page of 10 on its own, so the
     * two must stay equal for the threshold to track the rows actually loaded.
     */
    private var pageCount = 10

    private var title: String = ""

    // Hides the loading skeleton and reveals the list
    private val runnable: Runnable = Runnable {
        binding.dummySkeletonNF.visibility = View.GONE
        binding.rvList.visibility = View.VISIBLE
    }


    /**
     * Reads page after the scroll listener has already incremented it, so each call requests the
     * page just counted.
     */
    private fun callAPI() {
        val data: HashMap<String, String> = HashMap()
        data["page"] = page.toString()
        data["per_page"] = 10.toString()
        viewModel.blogList(data)
    }

    private fun setObserver() {
        // Only Success is handled and other states are ignored; the safe cast checks only for
        // ArrayList at runtime because of generic erasure, and any other payload type is skipped.
        viewModel.blogListStatus().observe(viewLifecycleOwner, EventObserver { response: ResultState ->
            when (response) {
                is ResultState.Success -> {
                    response.data?.let {
                        (it as? ArrayList<BlogModel>)?.let { list ->
                            adapterGoMecBlogAdapter?.addItem(list)
                        }
                    }

                }
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_recycler_with_header
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        binding.dummySkeletonNF.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        // With no "title" key the blogs string is used, but with no arguments bundle at all the
        // title is "", which sends the code to the blog-adapter branch below.
        title = arguments?.getString("title", getString(R.string.goMecBlogs)) ?: ""
        binding.include.toolBarHeaderText.text = title
        binding.tvFunFactTextNF.text =
            Utils.randomFunFact(WeakReference(requireActivity()))
        val rvListArray: RecyclerView = binding.rvList
        linearLayoutManager = LinearLayoutManager(requireActivity())
        // A title equal to the blogs string selects GoMecNewsAdapter with nullable elements; any
        // other title selects GoMecBlogAdapter.
        if (title == getString(R.string.goMecBlogs)) {

            // API 33 and later use the typed overload, and older versions use the untyped one; if
            // "categoryList" is absent no adapter is set and the list stays empty.
            val newsList: ArrayList<BlogModel?>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelableArrayList("categoryList",
                        BlogModel::class.java)
                } else {
                    arguments?.getParcelableArrayList("categoryList")
                }
            if (newsList != null) {
                adapterGoMecNewsAdapter = GoMecNewsAdapter(newsList, this)
                rvListArray.adapter = adapterGoMecNewsAdapter
            }

        } else {
            val blogList: ArrayList<BlogModel>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelableArrayList("categoryList",
                        BlogModel::class.java)
                } else {
                    arguments?.getParcelableArrayList("categoryList")
                }
            if (blogList != null) {
                adapterGoMecBlogAdapter = GoMecBlogAdapter(blogList, this)
                rvListArray.adapter = adapterGoMecBlogAdapter
            }

        }
        rvListArray.layoutManager = linearLayoutManager
        rvListArray.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Load the next page when nearing the end of the current one
                linearLayoutManager?.let {
                    // Fires once the last visible position reaches pageCount * page -
                    // 2. With page 1 and pageCount 10 that is position 8. page then becomes 2, so
                    // the next trigger is at 18 and the same page is not requested twice.
                    if (it.findLastVisibleItemPosition() >= pageCount * page - 2) {
                        page++
                        callAPI()
                    }
                }
            }
        })

        rvListArray.addItemDecoration(ItemOffsetDecoration())
        rvListArray.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(rvListArray.context, R.anim.layout_animation_list)
        rvListArray.scheduleLayoutAnimation()
        // The list is revealed 2000 ms after the view is created, unless onStop cancels the
        // runnable first.
        handler.postDelayed(runnable, 2000)

        setObserver()
        binding.include.toolBarBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Rows carry their model in the articleList tag, and either model type maps to the
            // same detail destination.
            R.id.listItemMain -> {
                v.getTag(R.id.articleList)?.let { article ->
                    if (article is GoMecNewsModel) {
                        val bundle = Bundle()
                        bundle.putString("link", article.link)
                        // This title goes only into the analytics event; the next lines overwrite
                        // it with the section name before navigating.
                        bundle.putString("title", article.title ?: "")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_news_article", bundle)
                        bundle.putString("title", getString(R.string.goMecNews))
                        bundle.putString("webblogurl", article.link)
                        addFragment("BLOGS_VIEW", bundle)
                    } else if (article is BlogModel) {
                        val bundle = Bundle()
                        bundle.putString("link", article.web_url)
                        bundle.putString("title", article.headline)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_news_article", bundle)
                        bundle.putString("title", getString(R.string.news))
                        bundle.putString("webblogurl", article.web_url)
                        addFragment("BLOGS_VIEW", bundle)
                    }
                }
            }
            R.id.toolBarBack ->
                popBackStack()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending reveal so the runnable cannot run after the fragment is gone.
        handler.removeCallbacks(runnable)

    }

    override fun onStart() {
        super.onStart()
        // The view check guards the binding access; while the skeleton is still showing, the full
        // 2000 ms delay restarts each time the fragment becomes visible.
        if (view != null && binding.dummySkeletonNF.visibility == View.VISIBLE) {
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending reveal while stopped, and onStart posts it again if the skeleton was
        // never hidden.
        handler.removeCallbacks(runnable)

    }
}
