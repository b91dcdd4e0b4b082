package cyvirel.network.helper

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Delete on an empty OTP field clears the field before it and moves focus there.
 */
class PinOnKeyListener(private val index: Int, private val editTexts: Array<out EditText>) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN &&
            editTexts[index].text.isNullOrEmpty() && index > 0
        ) {
            editTexts[index - 1].setText("")
            editTexts[index - 1].requestFocus()
            return true
        }
        return false
    }
}
