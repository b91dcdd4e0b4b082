/*
 * Supplies a Koin ViewModelOwner that uses the given fragment as both the ViewModel store owner
 * and the saved-state registry owner.
 */
package cyvirel.view.fragment.warranty

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class WarrantyListingOwnerTwo(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        val owner=fragment
        return ViewModelOwner.from(owner, owner)
    }
}
