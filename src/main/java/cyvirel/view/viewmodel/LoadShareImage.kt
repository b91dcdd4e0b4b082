/*
 * Posts the local bitmap URI that ImageLoader gives for the URL, posting nothing when it returns
 * null.
 */
package cyvirel.view.viewmodel

import cyvirel.retail.utils.ImageLoader

internal suspend fun CartViewModel.loadShareImage(imageURL: String) {
    ImageLoader.getLocalBitmapUriFromURL(imageURL)?.let {
        shareLinkLiveData.postValue(it)
    }
}
