/*
 * Builds a Koin ViewModelOwner from the fragment's host activity, scoping view models to that
 * activity.
 */
package cyvirel.retail.base

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner

internal class ActivityViewModelOwner(private val fragment: Fragment):Lambda<ViewModelOwner>(0),Function0<ViewModelOwner>{
    /**
     * Throws if the fragment is detached when invoked.
     */
    override fun invoke():ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
