/*
 * Hands the cache directory and the name imageDir to deleteDirectory for removal.
 */
package cyvirel.view.viewmodel.obd

import cyvirel.network.extension.utils.deleteDirectory
import java.io.File

fun clearCacheDir(cacheDir: File) {
    deleteDirectory(cacheDir, "imageDir")
}
