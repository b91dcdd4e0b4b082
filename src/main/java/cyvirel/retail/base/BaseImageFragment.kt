/*
 * Lets a fragment take a photo, pick a gallery image or pick a PDF, and publishes each outcome as
 * an ImageSelectedModel in imagePathLiveData. takeImagesOrPdf stores the mode and asks for CAMERA
 * permission. Once that permission is held, pickImage starts the matching intent. Camera and
 * gallery results come back through onActivityResult into compressImageIfRequired. That method
 * passes small files through and otherwise downsamples, rotates and re-encodes them off the main
 * thread. PDF results come back through the startForProfileImageResult launcher, which copies the
 * document into app storage. The fields pickImageFrom and destination carry state across these
 * asynchronous steps, so each must be set before the step that launches the next one.
 */
package cyvirel.retail.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.utils.hasDeniedPermissionWithoutRationale
import cyvirel.network.extension.utils.openAppSettings
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.ui.images.FileProcessing
import cyvirel.ui.images.ImagePicker
import cyvirel.ui.images.ImageTags
import cyvirel.ui.images.Utility
import cyvirel.view.model.obd.ImageSelectedModel

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseImageFragment<VM : BaseViewModel> : BaseLocationFragment<VM>() {

    /** The picked or compressed image; the screens observe it. */
    val imagePathLiveData: MutableLiveData<ImageSelectedModel> = MutableLiveData()

    /**
     * Read by pickImage only after the asynchronous permission step, so takeImagesOrPdf must set
     * it before requesting permission.
     */
    private var pickImageFrom: ImagePicker.Mode? = ImagePicker.Mode.CAMERA

    /**
     * Set just before a camera launch. onActivityResult reads it to find the captured photo, and
     * compressImageIfRequired uses it as the compression output when it is non-null.
     */
    internal var destination: File? = null

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the requested
     * size. For example, a 4000x3000 bounds result with 1600x1200 requested gives half sizes
     * 2000x1500. Divided by 1 both still meet the target, so the value doubles to 2; divided by 2
     * the height is 750, below 1200, so the result is 2. Images already within the request return
     * 1.
     */
    internal fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Checking the halves keeps the decoded image at least as large as requested in both
            // dimensions, never smaller.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    internal suspend fun compressAndRotateIfNeeded(
        input: File,
        output: File,
        compressValue: Int,
        reqWidth: Int,
        reqHeight: Int
    ) {
        // The explicit Job() replaces the caller's job as parent, so cancelling the calling
        // coroutine does not stop this decode and write.
        withContext(Dispatchers.IO + Job()) {

            try {
                val filePath = input.absolutePath
                val options = BitmapFactory.Options()
                /*
                * By setting this field to true, the raw pixels of the image source
                * are not actually stored in memory. The bitmap object knows the size of the image
                * however the memory allocated to store the pixels remains zero.
                *
                * */
                if (reqHeight != 0 && reqWidth != 0) {
                    // Only done when both sizes are non-zero; a zero width or height skips
                    // downsampling and decodes at full resolution.
                    options.inJustDecodeBounds = true
                    /*
                    * Here the decode methods don't try to construct a bitmap because
                    * inJustDecodeBounds field is kept true. These decode methods return null
                    * but whatever field of options set before getting null are preserved, like
                    * options.outWidth, options.outHeight
                    * */
                    BitmapFactory.decodeFile(filePath, options)
                    /*
                    * The outWidth and outHeight fields of options are used to get the actual
                    * size of the image.
                    * */
                    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
                    // Must be reset, or the second decode would again return null and the method
                    // would throw "Could not decode".
                    options.inJustDecodeBounds = false
                }
                /*
                * Scaling down the image to a sample size reduces the resolution, and quality
                * of the image.
                * */
                /*
                * Here the decode methods don't try to construct a bitmap but to return a bitmap
                * and allocates memory to store its pixels
                * */
                val scaledBitmap = BitmapFactory.decodeFile(filePath, options)
                    ?: throw IOException("Could not decode $filePath")
                // Uses the EXIF tag of the source file, because the decoded bitmap carries no
                // orientation.
                val orientation = getCameraPhotoOrientation(input)
                val matrix = Matrix()
                matrix.postRotate(
                    orientation.toFloat(),
                    scaledBitmap.width / 2f,
                    scaledBitmap.height / 2f
                )
                // After a sampled decode, outWidth and outHeight hold the decoded size, so this
                // region covers the whole bitmap. With 90 or 270 degrees the result has width and
                // height swapped.
                val rotatedBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    0,
                    0,
                    options.outWidth,
                    options.outHeight,
                    matrix,
                    true
                )
                FileOutputStream(output.absoluteFile).use { fileOutputStream ->
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, compressValue, fileOutputStream)
                    fileOutputStream.flush()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Rethrown after logging so the caller's CoroutineExceptionHandler can publish a
                // fallback model.
                throw exception
            }
        }
    }

    /**
     * A null URI does nothing, so observers get no update.
     */
    private fun compressImageIfRequired(selectedImageUri: Uri?) {
        selectedImageUri?.let {

            // Any failure inside the coroutine lands in this handler. The handler posts an empty
            // path with the original URI, so observers can still tell which pick failed.
            CoroutineScope(Dispatchers.Main + Job()).launch(CoroutineExceptionHandler { _, _ ->
                imagePathLiveData.postValue(ImageSelectedModel("", imageUri = it, isComputing = false))
            }) {
                // A null path from FileProcessing becomes File(""), whose length is 0, so it takes
                // the pass-through branch.
                val finalFile = File(FileProcessing.getPath(requireContext(), it) ?: "")
                val compressedFile =
                    destination ?: File(getDirectory(), Utility.getRandomString() + ImageTags.Tags.PNG)
                // files up to 3 MB are used as they are
                if (finalFile.length() / 1024 / 1024 <= 3) {
                    imagePathLiveData.value =
                        ImageSelectedModel(finalFile.absolutePath, imageUri = it, isComputing = false)
                } else {
                    // Published first so observers can show progress while the IO work runs. This
                    // runs on Main, so setting value directly is allowed.
                    imagePathLiveData.value = ImageSelectedModel(isComputing = true)
                    // Downsamples toward 1600x1200 and writes to destination after a camera pick,
                    // otherwise to a new randomly named file in the external files directory.
                    compressAndRotateIfNeeded(
                        finalFile,
                        compressedFile,
                        ImagePicker.ComperesLevel.SOFT.value,
                        1600,
                        1200
                    )
                    imagePathLiveData.value =
                        ImageSelectedModel(
                            compressedFile.absolutePath,
                            imageUri = Uri.fromFile(compressedFile),
                            isComputing = false
                        )
                }
            }

        }
    }

    /**
     * Any orientation other than the three plain rotations, including mirrored ones, yields 0.
     * Throws if the file cannot be read.
     */
    @Throws(IOException::class)
    internal fun getCameraPhotoOrientation(imageFile: File): Int {
        var rotate = 0
        val exif = ExifInterface(imageFile.absolutePath)
        when (exif
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
        }
        return rotate
    }

    internal fun getDirectory(): String {
        // Returns an empty string when external storage is unavailable. Files built from it then
        // resolve relative to that empty path.
        return requireContext().getExternalFilesDir(null)?.absolutePath ?: ""
    }

    private fun pickImage() {
        // Any mode other than CAMERA, GALLERY or PDF shows a chooser dialog offering only camera
        // or gallery.
        when (pickImageFrom) {
            ImagePicker.Mode.CAMERA -> {
                // A fresh file per capture, so each photo gets its own path.
                destination = File(getDirectory(), Utility.getRandomString() + ImageTags.Tags.PNG)
                startActivityFromCamera()
            }
            ImagePicker.Mode.GALLERY -> {
                startActivityFromGallery()
            }
            ImagePicker.Mode.PDF -> {
                startActivityFromPDF()
            }
            else -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.select_picture))
                    .setPositiveButton(getString(R.string.camera)) { _, _ ->
                        destination = File(getDirectory(), Utility.getRandomString() + ImageTags.Tags.PNG)
                        startActivityFromCamera()
                    }
                    .setNegativeButton(getString(R.string.gallery)) { _, _ ->
                        startActivityFromGallery()
                    }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    /**
     * launch returns immediately, so this catch only sees errors raised before the coroutine
     * starts. Later failures go to the coroutine's handler.
     */
    private fun processOneImage(uri: Uri?) {
        try {
            compressImageIfRequired(uri)
        } catch (e: Exception) {
            imagePathLiveData.value = ImageSelectedModel("", imageUri = uri, isComputing = false)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val imagePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { stringBooleanMap ->
            if (stringBooleanMap.isNotEmpty()) {
                val allGranted = stringBooleanMap.all { it.value }
                if (allGranted) {
                    pickImage()
                } else {
                    val deniedPermissions = stringBooleanMap
                        .filter { !it.value }
                        .keys
                        .toList()
                    // Permanently denied permissions send the user to the app settings. Otherwise
                    // a toast asks the user to allow them.
                    if (hasDeniedPermissionWithoutRationale(this, deniedPermissions)) {
                        openAppSettings(this)
                    } else {
                        Utils.showToast(requireActivity(), getString(R.string.also_allow))
                    }
                }
            } else {
                pickImage()
            }
        }

    private fun requestImagePermission() {
        // Only CAMERA is checked, even for gallery and PDF modes.
        val permissions = arrayOf(Manifest.permission.CAMERA)
        val notGranted = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        // When nothing is missing, pickImage runs at once without showing the system dialog.
        notGranted.takeIf { it.isNotEmpty() }?.let {
            imagePermissions.launch(it.toTypedArray())
        } ?: pickImage()
    }

    private fun startActivityFromCamera() {
        // Does nothing if destination is null.
        destination?.let { destination ->
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // The camera app writes the full image to this FileProvider URI. The authority
                // must match the app's declared provider, or getUriForFile throws.
                putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        requireContext(),
                        "${requireActivity().packageName}.provider",
                        destination
                    )
                )
            }
            // Launch failures are only logged, so no LiveData update follows.
            try {
                startActivityForResult(
                    Intent.createChooser(cameraIntent, "Select Picture"),
                    ImageTags.IntentCode.CAMERA_REQUEST
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun startActivityFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK).apply {
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            type = "image/*"
        }
        // The result arrives in onActivityResult under a request code other than CAMERA_REQUEST,
        // so it is handled through data.data.
        startActivityForResult(galleryIntent, ImageTags.IntentCode.REQUEST_CODE_SELECT_PHOTO)
    }

    private fun startActivityFromPDF() {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            type = "application/pdf"
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(Intent.EXTRA_TITLE, "invoice.pdf")
        }
        // Uses the launcher below rather than onActivityResult, so PDF results never reach
        // processOneImage.
        startForProfileImageResult.launch(galleryIntent)
    }

    /**
     * A result other than RESULT_OK publishes nothing.
     */
    @SuppressLint
    private val startForProfileImageResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = result.data
                // Handle the Intent
                if (resultIntent != null) {
                    val uri = resultIntent.data
                    if (uri != null) {
                        val file = File(uri.toString())
                        var fileName: String? = null

                        // For content URIs the display name comes from the provider. For file URIs
                        // it is the last path segment. Any other scheme leaves the name null.
                        if (uri.toString().startsWith("content://")) {
                            activity?.contentResolver?.query(uri, null, null, null, null)
                                .use { cursor ->
                                    if (cursor != null && cursor.moveToFirst()) {
                                        fileName =
                                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    }
                                }
                        } else if (uri.toString().startsWith("file://")) {
                            fileName = file.name
                        }

                        // The copy happens before the extension check, so a non-PDF pick is still
                        // copied into app storage.
                        val absolutePathNew =
                            getFilePathFromURI(requireActivity(), uri)
                        val fileSelected = fileName ?: ""
                        // Only a display name ending in .pdf, compared case-insensitively,
                        // publishes a path. Every other outcome publishes an empty model with a
                        // null URI.
                        if (fileSelected.lowercase(Locale.ROOT).endsWith(".pdf")) {
                            imagePathLiveData.value =
                                ImageSelectedModel(absolutePathNew, fileName, uri, false)
                        } else {
                            imagePathLiveData.value =
                                ImageSelectedModel("", imageUri = null, isComputing = false)
                        }
                    } else {
                        imagePathLiveData.value =
                            ImageSelectedModel("", imageUri = null, isComputing = false)
                    }
                } else {
                    imagePathLiveData.value =
                        ImageSelectedModel("", imageUri = null, isComputing = false)
                }
            }
        }

    open fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            // A null srcUri throws here and is caught below. A null stream returns early, before
            // the destination file is opened.
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // Removes any partially written destination file, so callers can use existence as the
            // success test.
            dstFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            dstFile?.delete()
        }
    }

    /**
     * Copies through a 5 KB buffer and returns the number of bytes copied. Both streams are closed
     * even when a read or write fails. Close errors are only logged, while read and write errors
     * propagate.
     */
    @Throws(IOException::class)
    open fun copystream(input: InputStream?, output: OutputStream?): Int {
        val bufferSize = 1024 * 5
        val buffer = ByteArray(bufferSize)
        val `in`: InputStream = BufferedInputStream(input, bufferSize)
        val out: OutputStream = BufferedOutputStream(output, bufferSize)
        var count = 0
        var n: Int
        try {
            while (`in`.read(buffer, 0, bufferSize).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count += n
            }
            out.flush()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                `in`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return count
    }

    /**
     * Returns the text after the last slash: path /x/y/invoice.pdf gives cut 4 and invoice.pdf. A
     * path with no slash returns an empty string, and a null path returns the text null.
     */
    open fun getFileName(uri: Uri): String {
        val result = uri.path
        val cut = result?.lastIndexOf('/')
        return if (cut != -1) {
            (if (cut != null) result?.substring(cut + 1) else null).toString()
        } else {
            ""
        }
    }

    /**
     * Makes a new randomly named directory under the external files directory and copies the
     * document into it under the URI's last path segment. Returns null when that name is empty or
     * the copy left no file.
     */
    open fun getFilePathFromURI(context: Context, contentUri: Uri): String? {

        val dir = File(getDirectory())
        val fileName = getFileName(contentUri)
        val wallpaperDirectory = File(dir, Utility.getRandomString() + ImageTags.Tags.PDF)
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File("$wallpaperDirectory${File.separator}$fileName")
            // copy the picked file into that folder
            copy(context, contentUri, copyFile)
            return if (copyFile.exists()) copyFile.absolutePath else null
        }
        return null
    }

    /**
     * The property's own getter already has the JVM name getImagePathLiveData, so this function
     * needs another JVM name to avoid a signature clash. It exposes the data as read-only
     * LiveData.
     */
    @JvmName("imagePathLiveDataOf")
    fun getImagePathLiveData(): LiveData<ImageSelectedModel> {
        return imagePathLiveData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImageTags.IntentCode.CAMERA_REQUEST) {
            // A cancelled camera capture publishes nothing. The captured image is found through
            // destination because the camera writes to EXTRA_OUTPUT instead of returning data.
            if (resultCode == Activity.RESULT_OK) processOneImage(Uri.fromFile(destination))
        } else if (data != null) {
            // Any other request code with data is processed regardless of resultCode.
            processOneImage(data.data)
        } else {
            imagePathLiveData.value = ImageSelectedModel("", imageUri = null, isComputing = false)
        }
    }

    fun setObserverForPermission() {
        // Uses viewLifecycleOwner, so it must be called while the fragment's view exists.
        getPermissionLiveData()?.observe(viewLifecycleOwner) {
            if (it?.isGranted == true) {
                pickImage()
            } else {
                Utils.showToast(requireActivity(), getString(R.string.also_allow))
            }
        }
    }

    /**
     * Entry point for screens. The mode is stored first because pickImage reads it only after the
     * permission step completes.
     */
    fun takeImagesOrPdf(pickType: ImagePicker.Mode) {
        pickImageFrom = pickType
        requestImagePermission()
    }
}
