/*
 * Lets a bottom sheet obtain one image or PDF and report the outcome through imagePathLiveData.
 * takeImagesOrPdf stores the mode and checks the camera permission; once it is granted, pickImage
 * starts the camera, gallery or PDF picker. Camera and gallery results come back through
 * onActivityResult and go to compressImageIfRequired, which publishes small files as they are, or
 * publishes a loading model, writes a downsampled, EXIF-rotated JPEG and then publishes that file.
 * PDF results return through an Activity Result launcher, are copied under the app's external
 * files directory and are published with their display name. The destination field links the
 * camera launch to the later processing, so it must be set before startActivityFromCamera runs.
 */
package cyvirel.network.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cyvirel.network.extension.utils.hasDeniedPermissionWithoutRationale
import cyvirel.network.extension.utils.openAppSettings
import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.ui.images.FileProcessing
import cyvirel.ui.images.ImagePicker
import cyvirel.ui.images.ImageTags.IntentCode
import cyvirel.ui.images.ImageTags.Tags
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

/**
 * Subclasses call takeImagesOrPdf and observe imagePathLiveData for the outcome.
 */
abstract class BaseImageBottomSheetDialogFragment<VM : ViewModel> :
    BaseBottomSheetDialogFragment<VM>() {

    /**
     * File the camera writes its photo to, assigned just before each camera launch and read back
     * in onActivityResult. Once set it keeps its value, and compressImageIfRequired reuses it as
     * the output file for later picks too.
     */
    private var destination: File? = null
    /**
     * Mode from the last takeImagesOrPdf call, defaulting to CAMERA; pickImage reads it only after
     * the permission step.
     */
    private var pickImageFrom: ImagePicker.Mode? = ImagePicker.Mode.CAMERA

    /**
     * The mode must be stored before the permission request, because the permission callback may
     * run pickImage later and reads it from this field.
     */
    fun takeImagesOrPdf(pickType: ImagePicker.Mode) {
        pickImageFrom = pickType
        requestImagePermission()
    }

    /**
     * Returns the power-of-two downsampling factor for BitmapFactory. Example: bounds 4000x3000
     * with a 1600x1200 request give halves 2000x1500; factor 1 keeps both at or above the request,
     * so it doubles to 2, then 1500/2 = 750 is below 1200, so 2 is returned and the image decodes
     * at about 2000x1500.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Images no larger than the request on both sides keep factor 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Decodes sourceFile, optionally downsampled, rotates it by its EXIF orientation and writes it
     * to destinationFile as JPEG at quality compressValue. Runs on the IO dispatcher and rethrows
     * any failure, so the caller's exception handler reports it. Source and destination may be the
     * same file, as for a camera capture.
     */
    private suspend fun compressAndRotateIfNeeded(
        sourceFile: File, destinationFile: File, compressValue: Int,
        reqWidth: Int, reqHeight: Int
    ) {
        withContext(Dispatchers.IO + Job()) {
            try {
                val filePath = sourceFile.absolutePath
                val bitmap: Bitmap?
                val options = BitmapFactory.Options()
                // A zero in either requested size skips downsampling and decodes at full
                // resolution.
                if (reqHeight == 0 || reqWidth == 0) {
                    bitmap = BitmapFactory.decodeFile(filePath, options)
                } else {
                    // First pass fills only the bounds into options without allocating pixels; the
                    // second pass decodes with the computed factor.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(filePath, options)

                    // Calculate inSampleSize
                    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

                    // Decode bitmap with inSampleSize set
                    options.inJustDecodeBounds = false
                    bitmap = BitmapFactory.decodeFile(filePath, options)
                }
                // An undecodable file yields null and is an error, like any exception in this
                // block; the caller then publishes no path.
                if (bitmap == null) throw IOException("Could not decode $filePath")
                bitmap.let {

                    // BitmapFactory does not apply EXIF orientation, so the angle is read from the
                    // source file and applied here.
                    val orientation = getCameraPhotoOrientation(sourceFile)

                    val matrix = Matrix()
                    matrix.postRotate(
                        orientation.toFloat(),
                        bitmap.width / 2.toFloat(), bitmap.height / 2.toFloat()
                    )
                    // After the final decode, outWidth and outHeight equal the bitmap's own size,
                    // so the whole bitmap is transformed; a 90 or 270 degree turn swaps width and
                    // height in the result.
                    val rotatedBitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, options.outWidth,
                        options.outHeight, matrix, true
                    )
                    FileOutputStream(destinationFile.absoluteFile).use { stream ->
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, compressValue, stream)
                        stream.flush()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrown after logging so the failure reaches the CoroutineExceptionHandler in
                // compressImageIfRequired instead of counting as success.
                throw e
            }
        }
    }

    /**
     * A null Uri publishes nothing. Small files are published by their own path; larger ones are
     * compressed first, with a loading model published in between.
     */
    private fun compressImageIfRequired(selectedImageUri: Uri?) {
        selectedImageUri?.let {
            // Catches anything thrown inside the block, including compression failures, and posts
            // a model with an empty path and the original Uri.
            CoroutineScope(Dispatchers.Main + Job()).launch(CoroutineExceptionHandler { _, _ ->
                _imagePathLiveData.postValue(ImageSelectedModel("", null, selectedImageUri, false))
            }) {
                val filePath = FileProcessing.getPath(requireContext(), selectedImageUri)
                // A null path becomes File(""), whose length is 0, so it takes the small-file
                // branch below.
                val file = File(filePath ?: "")
                // The camera target is reused when set; otherwise a new randomly named file under
                // the external files directory receives the compressed copy.
                val destinationFile =
                    destination ?: File(getDirectory(), Utility.getRandomString() + Tags.PNG)

                // Integer division in MiB: 4,194,303 bytes gives 4095 KiB, then 3, and passes,
                // while 4,194,304 bytes gives 4 and is compressed, so the limit is just under 4
                // MiB.
                if (file.length() / 1024L / 1024L <= 3) {
                    _imagePathLiveData.value =
                        ImageSelectedModel(file.absolutePath, null, selectedImageUri, false)
                } else {
                    // Only this loading model carries true in its last argument; either the
                    // compressed result below or the handler's empty-path model follows it.
                    _imagePathLiveData.value = ImageSelectedModel(null, null, null, true)
                    // Suspends on IO while downsampling toward 1600x1200 at the SOFT quality
                    // level.
                    compressAndRotateIfNeeded(
                            file,
                            destinationFile,
                        ImagePicker.ComperesLevel.SOFT.value,
                            1600,
                            1200)
                    // Reached only if compression did not throw; the published Uri points to the
                    // new file, not the picked one.
                    _imagePathLiveData.value =
                            ImageSelectedModel(
                                    destinationFile.absolutePath,
                                    null,
                                    Uri.fromFile(destinationFile),
                                    false)
                }

            }
        }
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; normal, missing and mirrored
     * orientations give 0. Constructing ExifInterface can throw IOException, which
     * compressAndRotateIfNeeded rethrows.
     */
    @Throws(IOException::class)
    private fun getCameraPhotoOrientation(imageFile: File): Int {
        var rotate = 0
        val imageFilePath = imageFile.absolutePath
        val exif = ExifInterface(imageFilePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
        }
        return rotate
    }

    /**
     * App-specific external storage root, or an empty string when getExternalFilesDir returns
     * null.
     */
    private fun getDirectory(): String {
        return requireContext().getExternalFilesDir(null)?.absolutePath ?: ""
    }


    /**
     * Single channel for every published outcome: small image, loading, compressed image, PDF, or
     * an empty-path model when a result cannot be used.
     */
    private val _imagePathLiveData = MutableLiveData<ImageSelectedModel>()
    val imagePathLiveData: LiveData<ImageSelectedModel>
        get() = _imagePathLiveData

    /**
     * A null or other mode does nothing. Camera paths assign destination before launching, since
     * the camera writes there and onActivityResult reads it back.
     */
    private fun pickImage() {
        when (pickImageFrom){
            ImagePicker.Mode.PDF ->{
                startActivityFromPDF()
            }
            ImagePicker.Mode.CAMERA ->{
                destination = File(getDirectory(), Utility.getRandomString() + Tags.PNG)
                startActivityFromCamera()
            }
            ImagePicker.Mode.GALLERY ->{
                startActivityFromGallery()
            }
            // Dismissing this dialog starts nothing and publishes nothing.
            ImagePicker.Mode.CAMERA_AND_GALLERY ->{
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.take_image_from))
                    .setPositiveButton(getString(R.string.camera)) { _, _ ->
                        destination = File(getDirectory(), Utility.getRandomString() + Tags.PNG)
                        startActivityFromCamera()
                    }
                    .setNegativeButton(getString(R.string.gallery)) { _, _ ->
                        startActivityFromGallery()
                    }
                    .setCancelable(true)
                    .show()
            }
            else -> {}
        }

    }

    private fun processOneImage(uri: Uri?) {
        try {
            compressImageIfRequired(uri)
        } catch (e: Exception) {
            // Only failures thrown before the coroutine is launched reach this catch. Failures
            // inside the launched block publish the same result through its exception handler.
            _imagePathLiveData.value = ImageSelectedModel("", null, uri, false)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val imagePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val allPermissionsGranted = results.values.all { it }
            if (allPermissionsGranted) {
                pickImage()
            } else {
                // Only the denied permissions are passed on; when
                // hasDeniedPermissionWithoutRationale returns true for them, app settings are
                // opened, otherwise a toast is shown and nothing is picked.
                val destination = ArrayList(results.filterValues { !it }.keys)
                if (this.hasDeniedPermissionWithoutRationale(destination)) {
                    openAppSettings()
                } else {
                    Utils.showToast(requireActivity(), getString(R.string.permission_denied))
                }
            }
        }


    private fun requestImagePermission() {
        val permissionToPermission = mutableListOf<String>()
        // Only CAMERA is checked, for every mode including gallery and PDF; when it is already
        // granted the picker opens without a dialog.
        val permissions = arrayOf(Manifest.permission.CAMERA)

        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionToPermission += permission
            }
        }
        if (permissionToPermission.isNotEmpty()) {
            imagePermissions.launch(permissionToPermission.toTypedArray())
        } else {
            pickImage()
        }


    }

    /**
     * Does nothing when destination is null. The FileProvider authority is the package name plus
     * ".provider" and must match a provider declared in the manifest, or getUriForFile throws.
     */
    private fun startActivityFromCamera() {
        destination?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val uriFile =
                FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider", it
                )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFile)
            // A failure to start the chooser is only logged, so no result and no model follow.
            try {
                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    IntentCode.CAMERA_REQUEST
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The result returns through onActivityResult under REQUEST_CODE_SELECT_PHOTO, which takes the
     * non-camera branch there.
     */
    private fun startActivityFromGallery() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            type = "image/*"
        }
        startActivityForResult(
            intent,
            IntentCode.REQUEST_CODE_SELECT_PHOTO
        )
    }
    @SuppressLint
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    result?.let {
                        it.data?.let {
                            it.data?.let { selectedFilePath ->
                                val file = File(selectedFilePath.toString())
                                var dst: String? = null
                                if (it.data.toString().startsWith("content://")) {
                                    var cursor: Cursor? = null
                                    try {
                                        cursor = activity?.contentResolver?.query(
                                            selectedFilePath,
                                            null,
                                            null,
                                            null,
                                            null
                                        );
                                        if (cursor != null && cursor.moveToFirst()) {
                                            dst = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                        }
                                    } finally {
                                        cursor?.close();
                                    }
                                } else if (it.data.toString().startsWith("file://")) {
                                    dst = file.name;
                                }
                                // The copy is made before the extension check, for every pick.
                                val filePath =
                                    getFilePathFromURI(requireActivity(), selectedFilePath)
                                // Case-insensitive, so "Invoice.PDF" is accepted; a null name
                                // becomes empty and is rejected. filePath may be null when copying
                                // failed.
                                if ((dst ?: "").lowercase(Locale.ROOT).endsWith(".pdf")) {
                                    _imagePathLiveData.value = ImageSelectedModel(filePath, dst, selectedFilePath, false)
                                } else {
                                    _imagePathLiveData.value = ImageSelectedModel("", null, null, false)
                                }
                            } ?: kotlin.run {
                                _imagePathLiveData.value = ImageSelectedModel("", null, null, false)
                            }
                        } ?: kotlin.run {
                            _imagePathLiveData.value = ImageSelectedModel("", null, null, false)
                        }
                    }
                }
            }
        }

    /**
     * The result goes to startForProfileImageResult, not to onActivityResult.
     */
    private fun startActivityFromPDF() {
        val intent =
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    type = "application/pdf"
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(Intent.EXTRA_TITLE, "invoice.pdf")
                }
        startForProfileImageResult.launch(intent)
    }




    /**
     * A null srcUri fails on !! and lands in the general catch; any failure after that deletes
     * dstFile. If the resolver gives no stream, it returns without creating dstFile. copystream
     * already closes both streams through its buffered wrappers.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            dstFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            dstFile?.delete()
        }
    }

    // Read data from stream and write it to another stream
    @Throws(IOException::class)
    fun copystream(input: InputStream?, output: OutputStream?): Int {
        // Copies in 5 KiB chunks and returns the total bytes written; a read may return fewer
        // bytes than the buffer, and count adds whatever each read gave. Read or write errors
        // propagate after both streams are closed; errors while closing are ignored.
        val BUFFER_SIZE = 5 * 1024
        val buffer = ByteArray(BUFFER_SIZE)
        val `in` = BufferedInputStream(input, BUFFER_SIZE)
        val out = BufferedOutputStream(output, BUFFER_SIZE)
        var count = 0
        var n = 0
        try {
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count += n
            }
            out.flush()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
            }
            try {
                `in`.close()
            } catch (e: IOException) {
            }
        }
        return count
    }

    /**
     * Returns the text after the last '/' of the Uri path: "/document/abc.pdf" gives "abc.pdf". A
     * path with no slash gives an empty string, as does one ending in a slash.
     */
    fun getFileName(uri: Uri): String {
        var result = uri.path
        val cut = result?.lastIndexOf('/')
        if (cut != -1) {
            result = cut?.let { result?.substring(it + 1) }
        } else {
            result = ""
        }
        return result.toString()
    }


    /**
     * Copies contentUri into a new directory, named by a random string plus Tags.PDF, under the
     * external files directory, keeping the Uri's last path segment as the file name. Returns the
     * copy's absolute path, or null when the name is empty or no file was produced; copy deletes a
     * partial file on error, so a failed copy gives null.
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri): String? {
        //copy file and send new file path
        val fileName = getFileName(contentUri)
        val wallpaperDirectory =
                File(getDirectory(), Utility.getRandomString() + Tags.PDF)
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        // The directory is created before this check, so it stays even when no copy is made.
        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File(wallpaperDirectory.toString() + File.separator + fileName)
            copy(context, contentUri, copyFile)
            return if (copyFile.exists()) copyFile.absolutePath else null
        }
        return null
    }

    /**
     * For CAMERA_REQUEST the intent is not read, and the file held in destination is processed
     * instead, only when a photo was taken; a cancelled capture publishes nothing. Every other code
     * takes the Uri from the intent, and a null intent publishes an empty-path model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IntentCode.CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) processOneImage(Uri.fromFile(destination))
        }  else {
            if (data != null) {
                // data.data can be null; compressImageIfRequired then publishes nothing.
                processOneImage(data.data);
            } else {
                _imagePathLiveData.value = ImageSelectedModel("", null, null, false)
            }
        }
    }
}
