package cyvirel.network.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches the OTP field at index: a typed character moves focus to the next field, a cleared
 * field moves it back, and when every field is filled the callback is told.
 */
class PinTextWatcher(
    private val index: Int,
    private val editTexts: Array<out EditText>,
    private val callback: OtpFilledCallback?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        // A paste or a second key press leaves more than one character: keep the last one.
        if (text.length > 1) {
            editTexts[index].setText(text.last().toString())
            editTexts[index].setSelection(1)
            return
        }
        if (text.isEmpty()) {
            if (index > 0) editTexts[index - 1].requestFocus()
            return
        }
        if (index < editTexts.size - 1) {
            editTexts[index + 1].requestFocus()
        }
        if (editTexts.all { it.text?.isNotEmpty() == true }) {
            callback?.otpFilled()
        }
    }
}
