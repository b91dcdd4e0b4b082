/*
 * Shows a downloaded PDF as a column of page images, with a toolbar title and back navigation.
 * onViewCreated first reads the arguments into fileName and the title, and then renders every
 * page. Only after that does it wire the back icon and the system back callback, and both of them
 * pop the back stack. fileName must be set before showPDFView runs, because it names the file that
 * is opened from the public Downloads directory.
 */
package cyvirel.view.fragment.digilocker

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentDigilockerDocumentsPreviewBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.DiGiLockerViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiGiLockerDocumentsPreviewFragment : BaseWrapperFragment<BaseViewModel>() {
    private val binding by viewBinding(FragmentDigilockerDocumentsPreviewBinding::bind)
    override val viewModel: DiGiLockerViewModel by viewModel()
    /**
     * Set from the "file_location" argument in initView and read by showPDFView, where it is
     * joined to the Downloads directory rather than used as a full path.
     */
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
            fileName = getString("file_location").orEmpty()
            binding.tvToolbarTitleDLPF.text= getString("document_name").orEmpty()
        }
        showPDFView()
    }

    /** Draws each page of the downloaded document, one below the other, into the preview. */
    private fun showPDFView() {
        val filePath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        val pages = binding.root.findViewById<LinearLayout>(R.id.ll_pages_DLPF)
        // use closes the renderer, which owns the descriptor, once every page is drawn, even if
        // rendering throws.
        PdfRenderer(ParcelFileDescriptor.open(filePath, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            for (index in 0 until renderer.pageCount) {
                // A PdfRenderer allows only one open page at a time, so use closes each page
                // before the next openPage.
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    // Rendering leaves transparent areas untouched, so the white fill gives pages
                    // that have no background of their own a white one.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.addView(ImageView(requireContext()).apply {
                        // Keeps the page's aspect ratio when the image is scaled to the column
                        // width.
                        adjustViewBounds = true
                        setImageBitmap(bitmap)
                    })
                }
            }
        }
    }

    private fun initListener() {
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            popBackStack()
        }
        binding.ivBackDLPF.setOnClickListener(this)
    }
}
