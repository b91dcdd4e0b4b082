/*
 * Lets a WebView save a blob-URL PDF. getBase64StringFromBlobUrl returns a script that fetches the
 * blob in the page and reads it as a data URL. The script hands that result to
 * Android.processBase64Data, so this object must be exposed to the WebView under the name Android.
 * That method writes the PDF to the public Downloads folder and offers a chooser to open it.
 */
package cyvirel.view.fragment.chatandfaq

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class JavascriptInterfaceGoMec(private val context: Context, private val file: String) {
    /**
     * The script must run inside the page that owns the blob, because blob URLs only resolve
     * there; a non-200 status ends it without calling back.
     */
    fun getBase64StringFromBlobUrl(blobUrl: String): String {
        return "javascript: (() => {" + "async function getBase64StringFromBlobUrl() {" +
            "const xhr = new XMLHttpRequest();" +
            "xhr.open('GET', '$blobUrl', true);" +
            "xhr.setRequestHeader('Content-type', 'image/png');" +
            "xhr.responseType = 'blob';" +
            "xhr.onload = () => {" +
            "if (xhr.status === 200) {" +
            "const blobResponse = xhr.response;" + "const fileReaderInstance = new FileReader();" +
            "fileReaderInstance.readAsDataURL(blobResponse);" +
            "fileReaderInstance.onloadend = () => {" +
            "console.log('Downloaded' + ' ' + '$blobUrl' + ' ' + 'successfully!');" +
            "const base64data = fileReaderInstance.result;" +
            "Android.processBase64Data(base64data);" +
            "}" + "}" + "};" + "xhr.send();" + "}" + "getBase64StringFromBlobUrl();" + "}) ()"
    }

    /**
     * WebView calls this on its own background thread, not the main thread.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun processBase64Data(base64Data: String) {
        // Only PDF data URLs pass: any other prefix gives an empty string, and then nothing is
        // written or opened.
        val base64 =
            if (base64Data.startsWith("data:application/pdf;base64,")) base64Data.replaceFirst("data:application/pdf;base64,", "") else ""
        if (base64.isNotEmpty()) {
            // For file "invoice" this writes "invoice-go-mec.pdf" in Downloads, overwriting any
            // earlier copy because append is false.
            val pdfFile =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file + "-go-mec.pdf")
            val pdfAsBytes = Base64.decode(base64, Base64.DEFAULT)
            FileOutputStream(pdfFile, false).use { os ->
                os.write(pdfAsBytes)
                os.flush()
            }
            val intent = Intent(Intent.ACTION_VIEW)
            // The authority is the package name plus ".provider", so a FileProvider must be
            // declared with that authority or this call throws.
            val apkURI: Uri = FileProvider.getUriForFile(
                context.applicationContext,
                context.applicationContext.packageName + ".provider", pdfFile
            )
            // Lets the app that receives the intent read the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(apkURI, "application/pdf")
            context.startActivity(Intent.createChooser(intent, "Choose"))
        }
    }
}
