package cyvirel.view.viewmodel

import cyvirel.network.extension.utils.deleteDirectory
import java.io.File

/**
 * Deletes the "imageDir" directory inside [cacheDir].
 */
internal fun clearCacheDir(cacheDir: File) {
    // The subdirectory name is fixed here; callers pass only the cache root.
    cacheDir.deleteDirectory("imageDir")
}
