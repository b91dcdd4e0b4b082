/*
 * Extends the Material ChipGroup with a setter that keeps one click listener in a private field,
 * replacing any earlier one.
 */
package cyvirel.ui.tags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.ChipGroup

class MaterialChipGroupView(context: Context?, attrs: AttributeSet?) : ChipGroup(context, attrs) {

    private var listener: View.OnClickListener? = null


    fun setListener(listener: View.OnClickListener) {
        this.listener = listener
    }
}
