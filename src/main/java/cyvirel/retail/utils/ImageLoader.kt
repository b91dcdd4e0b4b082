/*
 * Puts remote images, URIs or drawables into ImageViews through Coil, and shows a fixed
 * placeholder resource when the source is null or empty. Most methods build an ImageRequest aimed
 * at the view, add optional placeholder, error, transformation and size settings, and enqueue it.
 * The call returns at once and the view is filled asynchronously. The set* helpers fix the
 * placeholder, error image, corner radius or scale type for each screen. getLocalBitmapUriFromURL
 * instead suspends, downloads the image, writes it as a PNG in the app's external pictures
 * directory and returns a FileProvider URI for it.
 */
package cyvirel.retail.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

import cyvirel.retail.App
import cyvirel.retail.R
import cyvirel.retail.utils.image.RoundedCornersTransformation as ImageRoundedCornersTransformation

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state of its own. Each call fetches Coil.imageLoader for the given context, so all
 * requests share Coil's singleton loader and its memory and disk caches.
 */
object ImageLoader {
    /**
     * Callback for loadImageWithCallback. onSuccess receives no result; onError receives Coil's
     * ErrorResult describing the failure.
     */
    interface ImageLoadCallback {
        fun onSuccess()
        fun onError(throwable: ErrorResult)
    }
    /**
     * Applies one radius to all four corners by delegating to the four-corner overload, e.g. 12f
     * becomes 12f on each corner.
     */
    fun loadRoundedImage(
        imageView: ImageView,
        imageURL: String?,
        cornerRadius: Float
    ) {
        loadRoundedImage(
            imageView,
            imageURL,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
    }

    /**
     * Loads through loadImage with Coil's RoundedCornersTransformation. Each radius defaults to
     * 0f, so callers can round only some corners by naming them. A null or empty URL shows the
     * rider placeholder and applies no rounding.
     */
    fun loadRoundedImage(
        imageView: ImageView,
        imageURL: String?,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        loadImage(
            imageView = imageView,
            imageUrl = imageURL,
            defaultImage = R.drawable.role_placeholder_rider,
            transform = RoundedCornersTransformation(
                topLeft,
                topRight,
                bottomLeft,
                bottomRight
            )
        )
    }

    /**
     * Must run in a coroutine and suspends until the download finishes. It returns null for a null
     * URL, a missing app context, a failed load, a result that is not a BitmapDrawable, or any
     * exception but a cancellation, which is rethrown. Otherwise it returns a content URI for a PNG
     * copy of the image.
     */
    suspend fun getLocalBitmapUriFromURL(imageUrl: String?): Uri? {

        if (imageUrl == null) return null

        try{
            // The whole body sits in this try, so a failure in the context lookup, the download or
            // the URI lookup ends as null.
            val context = App.applicationContext() ?: return null
            // The request below has no target, so execute hands the result back instead of filling
            // a view. An ErrorResult fails the safe cast, gives a null drawable and takes the else
            // branch.
            val imageLoader = coil.Coil.imageLoader(context)

            // Build the request
            val req = ImageRequest.Builder(context)
                .data(imageUrl)
                .build()


            // Execute the request
            val resultDrawable = (imageLoader.execute(req) as? SuccessResult)?.drawable

            // If it is an instance of BitmapDrawable then
            // return the uri of that drawable
            if (resultDrawable is BitmapDrawable) {
                // Stays null if the file write or the URI lookup throws an IOException, and the
                // caller then receives null.
                var bmpUri: Uri? = null
                // Only BitmapDrawable results reach this point; any other drawable type returns
                // null from the else branch.
                val bitmap = resultDrawable.bitmap
                try {
                    // The millisecond timestamp gives the file a new name on each call, in the
                    // app-specific external pictures directory.
                    val file = File(
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".png"
                    )

                    val out = FileOutputStream(file)
                    // PNG is lossless, so Android ignores the quality value 90 and the output does
                    // not depend on it.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    // The stream is closed before the URI is built, so the file is complete when
                    // it is shared.
                    out.close()
                    // The authority is the package name plus ".provider". It must match a
                    // FileProvider in the manifest whose paths cover this directory. Otherwise
                    // getUriForFile throws IllegalArgumentException, which is not an IOException,
                    // so the outer catch returns null.
                    bmpUri = FileProvider.getUriForFile(
                        context, context.applicationContext.packageName + ".provider", file)

                } catch (e: IOException) {
                    e.printStackTrace()
                }

                return bmpUri

            }
            else {
                return null
            }
        } catch (e: Exception) {
            // Rethrowing keeps the caller's cancellation in effect instead of turning it into an
            // ordinary null return.
            if (e is CancellationException) throw e
            return null
        }
    }

    /**
     * Runs a drawable that is already decoded through Coil, so an optional transformation can be
     * applied before it is shown. A null drawable shows the rider placeholder at once without
     * making a request.
     */
    fun loadDrawable(drawable: Drawable?, imageView: ImageView, transform: Transformation? = null) {
        if (drawable == null) {
            imageView.setImageResource(R.drawable.role_placeholder_rider)
            return
        }

        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(drawable)
            .target(imageView)

        // The lambda parameter holds the Transformation, not a builder, and becomes the request's
        // only transformation.
        transform?.let { imageRequestBuilder ->
            request.transformations(imageRequestBuilder)
        }

        // Disabling hardware bitmaps makes Coil produce software bitmaps whose pixels code can
        // read, e.g. a BitmapDrawable's bitmap.
        request.allowHardware(false)

        // The request runs asynchronously, so this method returns before the view changes.
        imageLoader.enqueue(request.build()) ?: imageView.setImageResource(R.drawable.role_placeholder_rider)
    }

    /**
     * Central URL loader, also used by loadRoundedImage. placeholderImage shows while the image
     * loads and errorImage shows on failure; when either is null, that setting is left off the
     * request. defaultImage is used only for a null or empty URL, never for a failed load.
     */
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        placeholderImage: Int? = null,
        errorImage: Int? = null,
        defaultImage: Int = R.drawable.role_placeholder_rider,
        transform: Transformation? = null,
        targetWidth:Int? = null,
        targetHeight:Int? = null
    ) {
        // An empty URL is treated like null, so it never reaches Coil and the default resource is
        // set at once.
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(defaultImage)
            return
        }
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)

        placeholderImage?.let { imageRequestBuilder ->
            request.placeholder(imageRequestBuilder)
        }

        errorImage?.let { imageRequestBuilder ->
            request.error(imageRequestBuilder)
        }
        transform?.let { imageRequestBuilder ->
            request.transformations(imageRequestBuilder)
        }
        // A size is set only when both width and height are given. For example, width 200 with a
        // null height sets no size, and Coil sizes the image from the view.
        targetHeight?.let { height ->
            targetWidth?.let { width ->
                request.size(width, height)
            }
        }

        // Software bitmaps again, so later code can read the loaded bitmap.
        request.allowHardware(false)
        imageLoader.enqueue(request.build())
    }

    /**
     * Same as loadImage, but it also forces FIT_XY, which stretches the image to the view's bounds
     * whatever its aspect ratio.
     */
    fun loadImageFit(
        imageView: ImageView,
        imageUrl: String?,
        placeholderImage: Int? = null,
        errorImage: Int? = null,
        defaultImage: Int = R.drawable.role_placeholder_rider,
        transform: Transformation? = null,
        targetWidth:Int? = null,
        targetHeight:Int? = null
    ) {
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(defaultImage)
            return
        }
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)

        placeholderImage?.let { imageRequestBuilder ->
            request.placeholder(imageRequestBuilder)
        }

        errorImage?.let { imageRequestBuilder ->
            request.error(imageRequestBuilder)
        }
        transform?.let { imageRequestBuilder ->
            request.transformations(imageRequestBuilder)
        }
        targetHeight?.let { height ->
            targetWidth?.let { width ->
                request.size(width, height)
            }
        }
        // The scale type is set before enqueue, so it applies to the placeholder as well as the
        // final image. The early return for a null or empty URL leaves the scale type as it was.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        request.allowHardware(false)
        imageLoader.enqueue(request.build())
    }

    /**
     * URI version that accepts a null view. A null URI sets defaultImage when the view exists. A
     * null view makes the whole call do nothing.
     */
    fun loadImageFromUri(
        imageView: ImageView?,
        fileUri: Uri?,
        placeholderImage: Int? = null,
        errorImage: Int? = null,
        defaultImage: Int = R.drawable.role_placeholder_rider,
        transform: Transformation? = null,
        targetWidth:Int? = null,
        targetHeight:Int? = null
    ) {
        if (fileUri == null) {
            imageView?.setImageResource(defaultImage)
            return
        }
        // Inside this block imageView is smart-cast to non-null, so its context and target can be
        // used directly.
        imageView?.let {
            val imageLoader = Coil.imageLoader(imageView.context)

            val request = ImageRequest.Builder(imageView.context)
                .data(fileUri)
                .target(imageView)

            placeholderImage?.let { imageRequestBuilder ->
                request.placeholder(imageRequestBuilder)
            }

            errorImage?.let { imageRequestBuilder ->
                request.error(imageRequestBuilder)
            }
            transform?.let { imageRequestBuilder ->
                request.transformations(imageRequestBuilder)
            }
            targetHeight?.let { height ->
                targetWidth?.let { width ->
                    request.size(width, height)
                }
            }

            request.allowHardware(false)
            imageLoader.enqueue(request.build()) ?: imageView.setImageResource(defaultImage)
        }
    }

    /**
     * Like loadImage, plus an optional ImageLoadCallback wired through Coil's listener. A null or
     * empty URL returns early and never calls the callback, so callers waiting on it get no signal
     * in that case.
     */
    fun loadImageWithCallback(
        imageView: ImageView,
        imageUrl: String?,
        imageLoadCallback: ImageLoadCallback?,
        placeholderImage: Int? = null,
        errorImage: Int? = null,
        defaultImage: Int = R.drawable.role_placeholder_rider,
        transform: Transformation? = null,
        targetWidth:Int? = null,
        targetHeight:Int? = null
    ) {
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(defaultImage)
            return
        }
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)

        placeholderImage?.let { imageRequestBuilder ->
            request.placeholder(imageRequestBuilder)
        }

        errorImage?.let { imageRequestBuilder ->
            request.error(imageRequestBuilder)
        }
        transform?.let { imageRequestBuilder ->
            request.transformations(imageRequestBuilder)
        }
        targetHeight?.let { height ->
            targetWidth?.let { width ->
                request.size(width, height)
            }
        }

        // Only onSuccess and onError are overridden, so Coil's start and cancel events never reach
        // the callback.
        imageLoadCallback?.let {
            request.listener(object : ImageRequest.Listener {
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // Passes Coil's ErrorResult straight through. The success path drops the
                    // SuccessResult, so callers learn only that the image arrived.
                    imageLoadCallback.onError(result)
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    imageLoadCallback.onSuccess()
                }
            })
        }

        request.allowHardware(false)
        imageLoader.enqueue(request.build())
    }

    /** The same with Coil's own listener in place of an ImageLoadCallback. */
    fun loadImageWithCallback(imageView: ImageView, imageUrl: String?, listener: ImageRequest.Listener) {
        // Same early return as the other overload; the listener is not called for a null or empty
        // URL.
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_rider)
            return
        }
        val request = ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView)
            .listener(listener).allowHardware(false)
        Coil.imageLoader(imageView.context).enqueue(request.build())
    }

    /**
     * The accessories placeholder is used for an empty URL, while loading and on failure.
     */
    fun setAccessoriesListRoundImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.img_accessories_placeholder)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.img_accessories_placeholder)
            request.error(R.drawable.img_accessories_placeholder)
            // Uses the project's own RoundedCornersTransformation, imported under another name so
            // it does not clash with Coil's class of the same name, with arguments 16 and 0.
            request.transformations(ImageRoundedCornersTransformation(16, 0))
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * The banner placeholder covers an empty URL, the loading period and a failure.
     */
    fun setBannerImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.img_banner_placeholder)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.img_banner_placeholder)
            request.error(R.drawable.img_banner_placeholder)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * The user placeholder covers an empty URL, the loading period and a failure.
     */
    fun setBlogImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_user)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.role_placeholder_user)
            request.error(R.drawable.role_placeholder_user)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * A null view makes both branches do nothing; otherwise cv_avalible is the empty, loading and
     * error image.
     */
    fun setCarFastTagImage(imageURL: String, imageView: AppCompatImageView?) {
        if (imageURL.isEmpty()) {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.cv_avalible)
            }
        } else {
            if (imageView != null) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageURL)
                    .target(imageView)
                request.placeholder(R.drawable.cv_avalible)
                request.error(R.drawable.cv_avalible)
                imageLoader.enqueue(request.build())
            }

        }
    }

    /**
     * A null view makes both branches do nothing; otherwise car_logo is the empty, loading and
     * error image.
     */
    fun setCarImage(imageURL: String, imageView: AppCompatImageView?) {
        if (imageURL.isEmpty()) {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.car_logo)
            }
        } else {
            if (imageView != null) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageURL)
                    .target(imageView)
                request.placeholder(R.drawable.car_logo)
                request.error(R.drawable.car_logo)
                imageLoader.enqueue(request.build())
            }

        }
    }

    /**
     * The category placeholder covers an empty URL, the loading period and a failure.
     */
    fun setCatImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_category_placeholder)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.ic_category_placeholder)
            request.error(R.drawable.ic_category_placeholder)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Loads into the view as usual, then the listener swaps in a circular RoundedBitmapDrawable
     * built from the loaded bitmap. The car logo covers an empty URL, the loading period and a
     * failure.
     */
    fun setCircularCarImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.car_logo)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
                .placeholder(R.drawable.car_logo)
                .error(R.drawable.car_logo)
                .listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // Sets the car logo again after a failure. It is the same image as the
                        // error drawable, so the view shows the logo either way.
                        imageView.setImageResource(R.drawable.car_logo)
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // Reads the drawable the target has just put on the view. The cast
                        // requires it to be a BitmapDrawable; any other drawable type throws
                        // ClassCastException here.
                        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
                        val drawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, bitmap)
                            .apply { isCircular = true }

                        // Half the longer side, e.g. 150 for a 300x200 bitmap; circular mode is
                        // then set again, which replaces it.
                        drawable.cornerRadius = Math.max(bitmap.width, bitmap.height) / 2f
                        drawable.isCircular = true

                        // Set the drawable to the ImageView
                        imageView.setImageDrawable(drawable)
                    }
                })

            imageLoader.enqueue(request.build())
        }
    }

    /**
     * An empty URL does nothing, so the view keeps whatever it showed before. No placeholder or
     * error image is set.
     */
    fun setHeaderImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isNotEmpty()) {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * The user placeholder shows while the image loads, but img_error_placeholder shows on
     * failure; the transformation gets 4 and 0.
     */
    fun setImageCartRounded(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_user)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.role_placeholder_user)
            request.error(R.drawable.img_error_placeholder)
            request.transformations(ImageRoundedCornersTransformation(4, 0))
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * role_placeholder_about covers an empty URL, the loading period and a failure; the
     * transformation gets 8 and 0.
     */
    fun setImageCartRounded8(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_about)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.role_placeholder_about)
            request.error(R.drawable.role_placeholder_about)
            request.transformations(ImageRoundedCornersTransformation(8, 0))
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * FIT_XY is set only on the loading branch, so an empty URL shows the placeholder with the
     * view's existing scale type.
     */
    fun setImageReferBig(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_user)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.role_placeholder_user)
            request.error(R.drawable.role_placeholder_user)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * radius defaults to 8 and goes to the project transformation with 0. The error image differs
     * from the loading placeholder.
     */
    fun setImageRound(imageURL: String, imageView: AppCompatImageView, radius: Int = 8) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_user)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.role_placeholder_user)
            request.error(R.drawable.img_error_placeholder)
            request.transformations(ImageRoundedCornersTransformation(radius, 0))
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Same circular swap as setCircularCarImage, with support_new as the empty, loading, error and
     * failure-reset image.
     */
    fun setImageRoundServiceBuddy(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.support_new)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
                .placeholder(R.drawable.support_new)
                .error(R.drawable.support_new)
                .listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        imageView.setImageResource(R.drawable.support_new)
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // Reads the drawable the target has just set; it must be a BitmapDrawable
                        // or the cast throws ClassCastException.
                        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
                        val drawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, bitmap)
                            .apply { isCircular = true }

                        // Half the longer side, e.g. 150 for a 300x200 bitmap; circular mode is
                        // then set again, which replaces it.
                        drawable.cornerRadius = Math.max(bitmap.width, bitmap.height) / 2f
                        drawable.isCircular = true

                        // Set the drawable to the ImageView
                        imageView.setImageDrawable(drawable)
                    }
                })

            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Same as setImageRound with the radius fixed at 16.
     */
    fun setImageRounded(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.role_placeholder_user)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.role_placeholder_user)
            request.error(R.drawable.img_error_placeholder)
            request.transformations(ImageRoundedCornersTransformation(16, 0))
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Resource id 0 clears the view's image for an empty URL instead of showing a placeholder.
     */
    fun setImageWithBlank(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(0)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * No empty check and no placeholder or error image. Any URL goes straight to Coil, and a null
     * view makes the call do nothing.
     */
    fun setImageWithEmpty(imageURL: String, imageView: AppCompatImageView?) {
        if (imageView != null) {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            imageLoader.enqueue(request.build())
        }
    }

    fun setImageWithGrayBF(imageURL: String, imageView: AppCompatImageView?) {
        if (imageURL.isEmpty()) {
            if (imageView != null) {
                imageView.setImageResource(R.drawable.add_graybf)
            }
        } else {
            if (imageView != null) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageURL)
                    .target(imageView)
                request.placeholder(R.drawable.add_graybf)
                request.error(R.drawable.add_graybf)
                imageLoader.enqueue(request.build())
            }
        }
    }

    /**
     * Always enqueues, with no empty-URL check and no placeholder. The view is stretched with
     * FIT_XY before the load starts.
     */
    fun setLoadImageBG(imageURL: String, imageView: AppCompatImageView) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(imageURL)
            .target(imageView)

        imageView.scaleType = ImageView.ScaleType.FIT_XY

        imageLoader.enqueue(request.build())
    }

    /**
     * The multi-image placeholder covers an empty URL, the loading period and a failure.
     */
    fun setMultiImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.img_multi_placeholder)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.img_multi_placeholder)
            request.error(R.drawable.img_multi_placeholder)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * onboarding_car covers an empty URL, the loading period and a failure.
     */
    fun setOnBoardingCarImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.onboarding_car)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.onboarding_car)
            request.error(R.drawable.onboarding_car)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * An empty URL shows services_detail_header, while loading and failure show
     * ic_benefit_placeholder, so those cases look different.
     */
    fun setServiceComparedBenefitsIcons(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.services_detail_header)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.ic_benefit_placeholder)
            request.error(R.drawable.ic_benefit_placeholder)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * service_new covers an empty URL, the loading period and a failure, without rounding.
     */
    fun setServiceListImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.service_new)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.service_new)
            request.error(R.drawable.service_new)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * Same as setServiceListImage, with the project transformation given 16 and 0.
     */
    fun setServiceListRoundImage(imageURL: String, imageView: AppCompatImageView) {
        if (imageURL.isEmpty()) {
            imageView.setImageResource(R.drawable.service_new)
        } else {
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageURL)
                .target(imageView)
            request.placeholder(R.drawable.service_new)
            request.error(R.drawable.service_new)
            request.transformations(ImageRoundedCornersTransformation(16, 0))
            imageLoader.enqueue(request.build())
        }
    }
}
