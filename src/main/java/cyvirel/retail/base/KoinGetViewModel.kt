// The fragment form getViewModel(qualifier, state, owner, clazz, parameters) of the Koin release the screens were
// written against; koin-android 3.1.6 serves it as getStateViewModel. Declared in Koin's package so that the
// screens' own `import org.koin.androidx.viewmodel.ext.android.getViewModel` finds it.
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    state: BundleDefinition?,
    owner: ViewModelOwnerDefinition,
    clazz: KClass<T>,
    parameters: ParametersDefinition?
): T = getStateViewModel(qualifier, clazz, state ?: emptyState(), owner, parameters)
