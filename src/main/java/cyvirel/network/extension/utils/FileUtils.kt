package cyvirel.network.extension.utils

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Copies the content at uri into cacheDir/imageDir and returns that file, or null when the content
 * cannot be read. The file keeps the content's name, or gets one with the extension of its type.
 */
@JvmName("getFileOf")
fun Uri.getFile(contentResolver: ContentResolver, cacheDir: File): File? = try {
    val dir = File(cacheDir, "imageDir").apply { mkdirs() }
    var name: String? = null
    contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) name = it.getString(0)
    }
    if (name.isNullOrBlank()) {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(this))
            ?: lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: "jpg"
        name = "file_${System.currentTimeMillis()}.$extension"
    }
    val file = File(dir, name!!.substringAfterLast('/'))
    contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
        file
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}

fun getFile(uri: Uri, contentResolver: ContentResolver, cacheDir: File): File? = uri.getFile(contentResolver, cacheDir)

/**
 * Deletes the folder name inside this folder with everything in it.
 */
@JvmName("deleteDirectoryOf")
fun File.deleteDirectory(name: String): Boolean = File(this, name).deleteRecursively()

fun deleteDirectory(dir: File, name: String): Boolean = dir.deleteDirectory(name)

@JvmName("isNotNullOf")
fun Any?.isNotNull(): Boolean = this != null

fun isNotNull(value: Any?): Boolean = value != null

/**
 * True when one of the denied permissions may no longer be asked for (the user chose not to be
 * asked again), so only the app's settings can grant it.
 */
@JvmName("hasDeniedPermissionWithoutRationaleOf")
fun Fragment.hasDeniedPermissionWithoutRationale(permissions: List<String>): Boolean =
    permissions.any { !shouldShowRequestPermissionRationale(it) }

fun hasDeniedPermissionWithoutRationale(fragment: Fragment, permissions: List<String>): Boolean =
    fragment.hasDeniedPermissionWithoutRationale(permissions)

/**
 * Opens the system settings page of this app.
 */
@JvmName("openAppSettingsOf")
fun Fragment.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun openAppSettings(fragment: Fragment) = fragment.openAppSettings()
