package cyvirel.ui.images

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileProcessing {

    /**
     * A file path for [uri]: the path itself for a file Uri; for a content Uri the provider's file
     * path when it gives one, else a copy of its content in the cache folder. Null if it can't be read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        val resolver = context.contentResolver
        runCatching {
            @Suppress("DEPRECATION")
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                val column = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && c.moveToFirst()) c.getString(column)?.takeIf { File(it).canRead() } else null
            }
        }.getOrNull()?.let { return it }
        return runCatching {
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            } ?: Utility.getRandomString()
            val copy = File(context.cacheDir, name.substringAfterLast('/'))
            resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy.absolutePath
        }.getOrNull()
    }
}
