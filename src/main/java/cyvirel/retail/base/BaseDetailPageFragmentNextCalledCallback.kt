/*
 * Resumes the Momentz when an image load succeeds and also when it fails, so an error never skips
 * the resume.
 */
package cyvirel.retail.base

import coil.request.ErrorResult
import cyvirel.retail.momentz.Momentz
import cyvirel.retail.utils.ImageLoader

public class BaseDetailPageFragmentNextCalledCallback public constructor(
  private val momentz: Momentz,
) : ImageLoader.ImageLoadCallback {
  public override fun onError(throwable: ErrorResult) {
    momentz.resume()
  }

  public override fun onSuccess() {
    momentz.resume()
  }
}
