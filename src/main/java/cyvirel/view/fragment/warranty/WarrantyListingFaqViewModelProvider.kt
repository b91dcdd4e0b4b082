/*
 * Wraps a Koin view-model lookup in a no-argument function object, so a FaqViewModel can be
 * resolved later, for example by lazy, using the stored fragment and options.
 */
package cyvirel.view.fragment.warranty

import android.os.Bundle
import androidx.fragment.app.Fragment
import cyvirel.view.viewmodel.faq.FaqViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WarrantyListingFaqViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> FaqViewModel {

    /**
     * Every call passes all stored settings to getViewModel, with the class fixed to FaqViewModel.
     */
    override fun invoke(): FaqViewModel = fragment.getViewModel(
        qualifier = qualifier,
        state = state,
        owner = owner,
        clazz = FaqViewModel::class,
        parameters = parameters
    )
}
