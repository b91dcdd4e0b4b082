/*
 * Resolves the fragment's WarrantyViewModel through Koin's getViewModel each time it is invoked.
 * It passes along the stored qualifier, the optional saved-state bundle supplier, the owner
 * supplier and the optional parameters supplier.
 */
package cyvirel.view.fragment.warranty

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class WarrantyListingViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val state: Function0<Bundle>?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<ParametersHolder>?) :
    Function0<WarrantyViewModel> {
    override fun invoke(): WarrantyViewModel {
        val fragment=fragment
        val qualifier=qualifier
        val state=state
        val owner=owner
        val parameters=parameters
        // The owner supplier decides the scope, so with the fragment as owner the view model lives
        // in that fragment's ViewModelStore.
        return fragment.getViewModel(qualifier, state, owner, WarrantyViewModel::class, parameters)
    }
}
