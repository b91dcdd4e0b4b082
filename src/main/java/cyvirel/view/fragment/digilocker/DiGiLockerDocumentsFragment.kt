/*
 * Shows a user's DigiLocker issued or uploaded documents in a list and lets them download and
 * preview one. The boolean "doc_type" argument picks which list the view model fetches, and
 * results come back through LiveData observers that fill the RecyclerView with a
 * DiGiLockerDocsAdapter. The adapter receives this fragment, so taps on an item's open button
 * arrive in onClick, which reads the DocumentsItem from the view tag and starts a download. A
 * successful download opens the preview fragment using the uri and name remembered at click time.
 * Responses with error code 400 or 401 close the screen and post a DiGiLockerEventBus message.
 */
package cyvirel.view.fragment.digilocker

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentDigilockerDocumentsBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.digilocker.DiGiLockerDocsAdapter
import cyvirel.view.bus.DiGiLockerEventBus
import cyvirel.view.model.digilocker.DiGiLockerAccessTokenModel
import cyvirel.view.model.digilocker.DiGiLockerIssuedModel
import cyvirel.view.model.digilocker.DiGiLockerUploadModel
import cyvirel.view.model.digilocker.DocumentsItem
import cyvirel.view.viewmodel.DiGiLockerViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiGiLockerDocumentsFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Injected by Koin and scoped to this fragment; every fetch, download and preference write
     * goes through it.
     */
    private val diGiLockerViewModel: DiGiLockerViewModel by viewModel()

    /**
     * Narrows the base class's BaseViewModel return type so callers here get the
     * DigiLocker-specific calls without casting.
     */
    override fun getViewModel(): DiGiLockerViewModel = diGiLockerViewModel

    override fun getLayoutRes() = R.layout.fragment_digilocker_documents

    private val binding: FragmentDigilockerDocumentsBinding by viewBinding(
        FragmentDigilockerDocumentsBinding::bind
    )

    /**
     * Set in onClick from the tapped item and read later by previewDocuments once the download
     * result arrives.
     */
    private var uri = ""
    private var documentName = ""
    private var mime = ""

    private fun initListener() {
        // Tied to this fragment's lifecycle, so system back pops this screen only while the
        // fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            popBackStack()
        }
        binding.ivBackDLF.setOnClickListener {
            popBackStack()
        }
    }

    private fun initView() {
        // Without a stored access token no fetch is attempted and the screen closes at once.
        if (homeViewModel.getSharedPreferencesString("digilocker_access_token", "").isNotEmpty()) {
            showRoundProgressBar(true)
            arguments?.let { it1 ->
                if (it1.getBoolean("doc_type")) {
                    binding.tvToolbarTitleDLF.text = getString(R.string.issued_documents)
                    getViewModel().getDiGiLockerIssuedDocuments()
                } else {
                    binding.tvToolbarTitleDLF.text = getString(R.string.uploaded_documents)
                    getViewModel().getDiGiLockerUploadDocuments()
                }
            }
        } else {
            popBackStack()
        }
    }

    private fun previewDocuments() {
        addFragment("DIGILOCKER_DOCUMENTS_PREVIEW", bundleOf().apply {
            // The stored uri gets ".pdf" appended, e.g. uri "abc" becomes "abc.pdf".
            putString("file_location", "${uri}.pdf")
            putString("document_name", documentName)
        })
    }

    private fun setObserver() {
        getViewModel().getDiGiLockerIssuedDocumentsLiveData().observe(viewLifecycleOwner, EventObserver {
            // The spinner is hidden for every result, including failures with codes other than 400
            // or 401, which leave the screen open and post no message.
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? DiGiLockerIssuedModel)?.let { it1 ->
                        binding.rvDocumentsDLF.visibility = View.VISIBLE
                        // A new layout manager and adapter are built for each successful result
                        // rather than updating an existing adapter.
                        binding.rvDocumentsDLF.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            setHasFixedSize(true)
                            adapter = DiGiLockerDocsAdapter(this@DiGiLockerDocumentsFragment, it1.items)
                        }
                    }
                }

                is ResultState.Failure -> {
                    if (it.errorCode == 401 || it.errorCode == 400) {
                        popBackStack()
                        // Posted after popping so whichever screen is listening can show the
                        // failure text.
                        EventBus.getDefault().post(DiGiLockerEventBus(getString(R.string.digilocker_fetching_failed)))
                    }
                }
            }
        })

        getViewModel().downloadIssuedDocumentsLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            // A false result only hides the spinner and shows no preview.
            if (it) {
                previewDocuments()
            }
        })

        getViewModel().getDiGiLockerAccessTokenLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? DiGiLockerAccessTokenModel)
                        ?.let { it1 ->
                            getViewModel().setSharedPreferences("digilocker_access_token", it1.accessToken ?: "")
                            getViewModel().setSharedPreferences("refresh_token", it1.refreshToken ?: "")
                            // Runs only after both tokens are saved, so anything reStartKoin
                            // rebuilds can see the new values.
                            reStartKoin()
                        }
                }

                is ResultState.Failure -> {
                    if (it.errorCode == 401 || it.errorCode == 400) {
                        popBackStack()
                        EventBus.getDefault().post(DiGiLockerEventBus(getString(R.string.digilocker_fetching_failed)))
                    }
                }
            }
        })

        // Mirrors the issued-documents observer, differing only in the model type it casts the
        // data to.
        getViewModel().getDiGiLockerUploadDocumentsLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? DiGiLockerUploadModel)?.let { it1 ->
                        binding.rvDocumentsDLF.visibility = View.VISIBLE
                        binding.rvDocumentsDLF.apply {
                            layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            setHasFixedSize(true)
                            adapter = DiGiLockerDocsAdapter(this@DiGiLockerDocumentsFragment, it1.items)
                        }
                    }
                }

                is ResultState.Failure -> {
                    if (it.errorCode == 401 || it.errorCode == 400) {
                        popBackStack()
                        EventBus.getDefault().post(DiGiLockerEventBus(getString(R.string.digilocker_fetching_failed)))
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initView starts a fetch, so the result is delivered to
        // an active observer.
        setObserver()
        initView()
        initListener()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tvOpenDocumentsDLF -> { //Download & Preview Button
                // Without storage permission nothing is downloaded; only the write-storage
                // permission is requested, with request code 101.
                if (getViewModel().checkForStoragePermissionOrderDetail()) {
                    showRoundProgressBar(true)
                    (v?.getTag(R.id.tag_data) as? DocumentsItem)
                        ?.let {
                            // Missing uri or name become empty strings, and the download is still
                            // started with that empty uri.
                            uri = it.uri ?: ""
                            documentName = it.name ?: ""
                            getViewModel().downloadDiGiLockerIssuedDocuments(it.uri ?: "")
                        }
                } else {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
                }
            }
        }
    }

}
