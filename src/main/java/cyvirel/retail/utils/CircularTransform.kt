/*
 * A Coil transformation that crops a bitmap to its centered square and paints that square as an
 * anti-aliased circle on a new ARGB_8888 bitmap.
 */
package cyvirel.retail.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import coil.size.Size
import coil.transform.Transformation

class CircularTransform: Transformation {
    private var x = 0
    private var y = 0

    /**
     * x and y are set only by transform, so before the first call the key reads circle(x=0,y=0).
     */
    override val cacheKey: String
        get() = "circle(x=$x,y=$y)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val diameter = Math.min(input.width, input.height)
        // For a 300x200 input, diameter is 200, x is 50 and y is 0, keeping the middle square.
        x = (input.width - diameter) / 2
        y = (input.height - diameter) / 2
        val output = Bitmap.createBitmap(input, x, y, diameter, diameter)
        // createBitmap may return the input itself when the crop covers it whole, so the input is
        // recycled only when a new bitmap was made.
        if (output !== input) {
            input.recycle()
        }

        val result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint().apply {
            shader = BitmapShader(output, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        canvas.drawCircle(diameter.toFloat() / 2, diameter.toFloat() / 2, diameter.toFloat() / 2, paint)
        output.recycle()
        return result
    }


}
