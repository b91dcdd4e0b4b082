/*
 * Rounds the corners of a bitmap for the Coil image loader by painting the source through a
 * clamped bitmap shader into a new ARGB_8888 bitmap of the same size. Only a rounded rectangle
 * inset by margin is filled, so the image is cropped in place, not scaled, and everything outside
 * that rectangle stays transparent.
 */
package cyvirel.retail.utils.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import coil.size.Size
import coil.transform.Transformation

class RoundedCornersTransformation(private var radius: Int, private var margin: Int) :
    Transformation {

    override val cacheKey: String
        get() = "rounded(radius=$radius, margin=$margin)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        }

        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)

        with(Canvas(output)) {
            // A 100x80 input with margin 5 fills the rectangle from 5,5 to 95,75.
            drawRoundRect(
                RectF(
                    margin.toFloat(),
                    margin.toFloat(),
                    (input.width - margin).toFloat(),
                    (input.height - margin).toFloat()
                ),
                radius.toFloat(),
                radius.toFloat(),
                paint
            )
        }

        if (input != output) {
            input.recycle()
        }

        return output
    }

}
