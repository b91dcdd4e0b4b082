/*
 * Resolves AccessoriesHomeViewModel for the fragment through Koin on each invoke, using the given
 * qualifier, owner, optional saved-state bundle and parameters.
 */
package cyvirel.view.fragment.bottom

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AccessoriesHomeViewModel] for [fragment] through Koin.
 */
class AccessoriesHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: kotlin.Function0<Bundle>?,
    private val owner: kotlin.Function0<ViewModelOwner>,
    private val parameters: kotlin.Function0<ParametersHolder>?,
) : kotlin.Function0<AccessoriesHomeViewModel> {
    /**
     * Paired with AccessoriesHomeViewModelOwner, repeated calls against the same fragment store
     * return the cached instance, not a new one.
     */
    override operator fun invoke(): AccessoriesHomeViewModel = fragment.getViewModel(
        qualifier,
        state,
        owner,
        AccessoriesHomeViewModel::class,
        parameters,
    )
}
