/*
 * Routes focus changes to one of four handlers, with one target each: a cart fragment, an EditText
 * array, an HTML view engine or a fasttag cart binding.
 */
package cyvirel.view.fragment.cart

import android.view.View
import android.widget.EditText
import com.google.android.material.datepicker.DateSelector
import com.moengage.inapp.internal.engine.HtmlViewEngine
import cyvirel.retail.databinding.FragmentFasttagCartBinding

// Shared focus listener; classId selects which owner's handler receives the event
class CartFragmentLambda17(
    val target: Any,
    val classId: Int
) : View.OnFocusChangeListener {

    /**
     * The suppression covers the unchecked cast to Array<EditText>. A target of the wrong type for
     * its classId fails only when focus changes, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFocusChange(p1: View, p2: Boolean) = when (classId) {
        0 -> handleFocusChange(target as CartFragment, p1, p2)

        1 -> DateSelector.`$r8$lambda$TNhbzYkxt_f1_O4dm_hxdpI0i6Q`(target as Array<EditText>, p1, p2)

        2 -> HtmlViewEngine.`$r8$lambda$Xe4o133WhJF6yU6jbLibFP8SbWY`(target as HtmlViewEngine, p1, p2)

        else -> handleFocusChange(target as FragmentFasttagCartBinding, p1, p2)
    }
}
