package cyvirel.view.fragment.digilocker

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentDigilockerDocumentsPreviewBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.DiGiLockerViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Previews a document saved under the public Downloads directory. It reads the "file_location" and
 * "document_name" arguments.
 */
class DiGiLockerDocumentsPreviewFragment : BaseWrapperFragment<BaseViewModel>() {
    private val binding by viewBinding(FragmentDigilockerDocumentsPreviewBinding::bind)
    override val viewModel: DiGiLockerViewModel by viewModel()
    private var fileName: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.fragment_digilocker_documents_preview
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back_DLPF -> {
                popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        arguments?.run {
            // If the arguments are missing, fileName stays empty instead of becoming null.
            fileName = getString("file_location").orEmpty()
            binding.tvToolbarTitleDLPF.text= getString("document_name").orEmpty()
        }
        showPDFView()
    }

    private fun showPDFView() {
        val filePath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)

    }

    private fun initListener() {
        // Tied to this fragment's lifecycle, so the callback runs only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            popBackStack()
        }
        binding.ivBackDLPF.setOnClickListener(this)
    }
}
