/*
 * Resolves the HomeViewModel through Koin for a fragment, using the qualifier, saved-state bundle,
 * owner and parameters it was built with.
 */
package cyvirel.view.fragment.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import cyvirel.view.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The owner function sets the ViewModel's scope. Paired with an activity-based owner, the fragment
 * gets the same HomeViewModel instance as its host activity and any other fragment that resolves
 * it through that owner.
 */
class AccessoriesCartFragmentSharedHomeViewModelProvider(private val receiver: Fragment, private val qualifier: Qualifier? = null, private val state: (() -> Bundle)? = null, private val owner: () -> ViewModelOwner, private val parameters: (() -> ParametersHolder)? = null): Function0<ViewModel> {
  override fun invoke(): ViewModel = receiver.getViewModel(qualifier, state, owner, HomeViewModel::class, parameters)
}
