/*
 * Dialog that lets the user pick a file, previews it, and passes its bytes to
 * uploadDocumentsToDiGiLocker. Tapping the upload area opens a picker through Utils.openFile, and
 * the result arrives in onActivityResult. That method swaps the upload prompt for the picked-file
 * view, reads the bytes through the content uri and hands them to uploadFile. uploadFile builds
 * headers that include an HMAC of the bytes. The observer from setObserver dismisses the dialog on
 * success and shows a toast on failure, and the delete icon restores the prompt and re-enables
 * picking.
 */
package cyvirel.view.fragment.digilocker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import androidx.core.content.ContextCompat
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogueFragmentDocumentUploadBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.DiGiLockerViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiGiLockerDocumentsUploadDialogFragment : BaseDialogFragment<BaseViewModel>(),
    View.OnClickListener {
    private val binding by viewBinding(DialogueFragmentDocumentUploadBinding::bind)
    val viewModel: DiGiLockerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style applies before the dialog is built; STYLE_NO_TITLE
        // removes the title area.
        setStyle(STYLE_NO_TITLE, R.style.style_faded_dialog)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialogue_fragment_document_upload
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        setObserver()
    }

    private fun initView() {
        isCancelable = true
        // Clears the window's default background so that only the layout's own drawables show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initListener() {
        binding.ivCloseDDUF.setOnClickListener(this)
        binding.clDocumentUploadDDUF.setOnClickListener(this)
        binding.ivDeleteDDUF.setOnClickListener(this)
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner so the observer goes away with the view; any state other
        // than Success or Failure takes no action.
        viewModel.uploadDocumentsToDiGiLockerLiveData().observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is ResultState.Success -> {
                        dismiss()
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            },
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, cancelled picks and results without data are ignored.
        if (requestCode == Utils.PICK_FILE && resultCode == Activity.RESULT_OK && data != null) {
            // Removing the listener blocks a second pick until the delete icon restores it.
            binding.clDocumentUploadDDUF.setOnClickListener(null)
            binding.groupUploadFileDDUF.visibility = View.GONE
            binding.groupFileUploadedDDUF.visibility = View.VISIBLE
            try {
                val uri = data.data
                // This File is never opened; it only supplies the displayed name and the path used
                // for the "path" header.
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
                    uri?.let { getDisplayName(it) }.orEmpty()
                )

                val mimeType = uri?.let { requireContext().contentResolver.getType(it) }
                // Any type other than PDF, including a null type, is previewed by loading the uri
                // into the image view, while a PDF gets a fixed icon.
                if (mimeType != "application/pdf") {
                    binding.ivUploadImageDDUF.setImageURI(uri)
                } else {
                    binding.ivUploadImageDDUF.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_digi_locker_pdf_icon
                        )
                    )
                }
                binding.tvFileNameDDUF.text = file.name
                // The picked file need not lie in Downloads: its bytes are read through the uri.
                uri?.let {
                    // Reads the whole document into memory; if openInputStream returns null, no
                    // upload starts.
                    val byteArray = requireContext().contentResolver.openInputStream(it)?.buffered()
                        ?.use { stream -> stream.readBytes() }
                    byteArray?.run {
                        // When the resolver reports no type, the upload is sent with an empty
                        // Content-Type header.
                        val fileMimeType = mimeType.orEmpty()
                        val path = file.path
                        uploadFile(fileMimeType, path, byteArray, it)
                    }
                }

            } catch (e: Exception) {
                e.message?.run {
                    Utils.showToast(requireActivity(), this)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCloseDDUF -> {
                dismiss()
            }

            R.id.clDocumentUploadDDUF -> {
                Utils.openFile(this)
            }

            R.id.ivDeleteDDUF -> {
                binding.apply {
                    groupUploadFileDDUF.visibility = View.VISIBLE
                    groupFileUploadedDDUF.visibility = View.GONE
                    // Restores the picking that onActivityResult turned off; the label is needed
                    // because this inside apply refers to the binding.
                    clDocumentUploadDDUF.setOnClickListener(this@DiGiLockerDocumentsUploadDialogFragment)
                }

            }
        }
    }

    private fun uploadFile(
        fileMimeType: String,
        path: String,
        byteArray: ByteArray,
        data: Uri
    ) {
        val headersMap = HashMap<String, String>()
        headersMap["Content-Type"] = fileMimeType
        // The typed document name is appended directly to the file path, so ".../Download/a.pdf"
        // with "Bill" gives ".../Download/a.pdfBill".
        headersMap["path"] = "$path${binding.etDocumentNameDDUF.text}"
        // Computed over the same bytes that form the request body, so the header corresponds to
        // exactly what is uploaded.
        headersMap["hmac"] = Utils.getHmacSHA256("<HMAC_SECRET>", byteArray)
        // toMediaTypeOrNull yields null for an empty or malformed type, which leaves the body
        // without a media type.
        val requestBody = byteArray.toRequestBody(fileMimeType.toMediaTypeOrNull())
        viewModel.uploadDocumentsToDiGiLocker(headersMap, requestBody)
    }

    /**
     * Queries only the DISPLAY_NAME column and returns null when there is no cursor or no row, in
     * which case onActivityResult uses an empty name.
     */
    private fun getDisplayName(uri: Uri): String? =
        requireContext().contentResolver.query(
            uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
