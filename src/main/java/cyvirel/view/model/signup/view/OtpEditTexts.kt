/*
 * Builds a row of single-character OTP boxes inside this LinearLayout and reads or fills them as
 * one string. The constructor reads the box background, text colour and input type from XML
 * attributes once. addEditTexts must be called before getText, setText or text, because it creates
 * the editTexts array that all of them read. Per-box text and key handling goes to PinTextWatcher
 * and PinOnKeyListener, which each receive the box index and the whole array.
 */
package cyvirel.view.model.signup.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import cyvirel.network.extension.dipToPixels
import cyvirel.network.helper.OtpFilledCallback
import cyvirel.network.helper.PinOnKeyListener
import cyvirel.network.helper.PinTextWatcher
import cyvirel.retail.R

import kotlin.properties.Delegates

class OtpEditTexts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Default box background, shared by every box and restored when a box loses focus while empty.
     */
    private lateinit var editTextbackgroundDrawable: Drawable
    private var textColor by Delegates.notNull<Int>()
    private var inputType by Delegates.notNull<Int>()
    private var otpFilledCallback: OtpFilledCallback? = null
    private lateinit var editTexts: Array<AppCompatEditText>
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.OtpEditTexts
        )
        // Falls back to the normal border drawable when the attribute is not set; the !! requires
        // that resource to exist.
        editTextbackgroundDrawable = typedArray.getDrawable(R.styleable.OtpEditTexts_editTextBackground)
            ?: ContextCompat.getDrawable(context.applicationContext, R.drawable.ic_border_normal)!!

        textColor = typedArray.getColor(
            R.styleable.OtpEditTexts_otpTextColor,
            ContextCompat.getColor(context, R.color.black_font_color)
        )

        inputType = typedArray.getInt(R.styleable.OtpEditTexts_otpInputType, 2)

        // Recycled once all three attributes are read; the TypedArray must not be touched after
        // this.
        typedArray.recycle()
    }

    /**
     * Removes any earlier boxes first, so calling this again replaces them. numEditText must be at
     * least 1, because box 0 is focused at the end. weightSum equals the count and every box has
     * weight 1, so the boxes split the width evenly.
     */
    fun addEditTexts(numEditText: Int, otpFilledCallback: OtpFilledCallback) {
        this.otpFilledCallback = otpFilledCallback
        removeAllViews()
        weightSum = numEditText.toFloat()
        gravity = Gravity.CENTER

        editTexts = Array(numEditText) { value ->
            AppCompatEditText(context).apply {
                this.inputType = this@OtpEditTexts.inputType
                // Appends to the existing filters rather than replacing them, so letters are
                // stored uppercase.
                this.filters = this.filters + InputFilter.AllCaps()
                val specs = ViewGroup.LayoutParams(
                    resources.getDimensionPixelOffset(R.dimen.editTextDerSize),
                    resources.getDimensionPixelOffset(R.dimen.otp_box_height)
                )
                layoutParams = LayoutParams(specs.width, specs.height, 1f).apply {
                    marginStart = this@OtpEditTexts.context?.dipToPixels(8f) ?: 8
                    marginEnd = this@OtpEditTexts.context?.dipToPixels(8f) ?: 8
                }
                // View ids are the box indexes, 0 to numEditText - 1.
                id = value
                setTypeface(null, Typeface.BOLD)
                setTextColor(textColor)
                background = editTextbackgroundDrawable
                gravity = Gravity.CENTER

                // Shows the selected border while focused. On losing focus it shows the filled
                // border if the box holds text, and the default background otherwise.
                setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        v.background =
                            ContextCompat.getDrawable(
                                context.applicationContext,
                                R.drawable.ic_border_selected
                            )
                    } else {
                        if (this.text.toString().isNotEmpty()) {
                            v.background =
                                ContextCompat.getDrawable(
                                    context.applicationContext,
                                    R.drawable.ic_border_filled
                                )
                        } else {
                            v.background = editTextbackgroundDrawable
                        }
                    }
                }

                addView(this)
            }
        }
        // Listeners are attached in a second pass because they take the whole editTexts array,
        // which is assigned only after every box is built.
        for (index in 0 until numEditText) {
            editTexts[index].apply {
                addTextChangedListener(PinTextWatcher(index, editTexts, otpFilledCallback))
                setOnKeyListener(PinOnKeyListener(index, editTexts))
            }
        }
        editTexts[0].requestFocus()
    }

    // Function to retrieve the entered PIN
    fun getText(): StringBuilder {
        // Joins the boxes in order; empty boxes add nothing, so an incomplete entry gives a
        // shorter string.
        val pin = StringBuilder()
        for (editText in editTexts) {
            pin.append(editText.text.toString())
        }
        return pin
    }

    // Function to set a PIN, one character per field
    fun setText(otp: String) {
        // otp needs at least one character per box or indexing throws; characters past the box
        // count are ignored.
        for (index in editTexts.indices) {
            editTexts[index].setText(otp[index].toString())
        }
    }

    /** The entered PIN as a property, the form the OTP screens read. */
    val text: StringBuilder
        /**
         * The JVM name keeps this getter from clashing with getText(), which has the same
         * signature.
         */
        @JvmName("textValue") get() = getText()
}
