/*
 * Suspending helper passing cacheDir and "imageDir" to deleteDirectory; call from a coroutine.
 */
package cyvirel.view.viewmodel

import cyvirel.network.extension.utils.deleteDirectory
import java.io.File

suspend fun deleteImageDir(cacheDir: File) {
    deleteDirectory(cacheDir, "imageDir")
}
