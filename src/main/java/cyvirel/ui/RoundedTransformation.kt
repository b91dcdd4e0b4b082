/*
 * Coil transformation that redraws a bitmap with corners rounded to a fixed radius of 24 pixels.
 * It paints the input through a clamped BitmapShader onto a new ARGB_8888 bitmap of the same size,
 * then recycles the input.
 */
package cyvirel.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import coil.size.Size
import coil.transform.Transformation

class RoundedTransformation : Transformation {
    private val radius = 24
    private var margin = 0

    /**
     * The key is constant, so Coil's cache treats every instance as the same transformation.
     */
    override val cacheKey: String
        get() = "rounded"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Pixels outside the rounded rect stay transparent in the new bitmap.
        val output =
            Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        canvas.drawRoundRect(
            RectF(
                margin.toFloat(), margin.toFloat(), (input.width - margin).toFloat(),
                (input.height - margin).toFloat()
            ),
            radius.toFloat(), radius.toFloat(), paint
        )

        // createBitmap makes a new bitmap here, so the input is recycled and callers must not use
        // it afterwards.
        if (input != output) {
            input.recycle()
        }

        return output
    }
}
