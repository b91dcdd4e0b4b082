package cyvirel.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** A star rating bar that reports its rating to a listener typed with this class. */
class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean)
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        setOnRatingBarChangeListener(listener?.let {
            android.widget.RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                it.onRatingChanged(this, rating, fromUser)
            }
        })
    }
}
