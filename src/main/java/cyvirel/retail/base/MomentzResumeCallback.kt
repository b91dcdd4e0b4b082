/*
 * Coil load callback that resumes the given Momentz on success and on error, so a failed image
 * load does not leave it paused.
 */
package cyvirel.retail.base

import coil.request.ErrorResult
import cyvirel.retail.momentz.Momentz
import cyvirel.retail.utils.ImageLoader

class MomentzResumeCallback(
    private val momentz: Momentz,
) : ImageLoader.ImageLoadCallback {

    override fun onSuccess() {
        momentz.resume()
    }

    override fun onError(throwable: ErrorResult) {
        momentz.resume()
    }
}
