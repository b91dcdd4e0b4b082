/*
 * Supplies a Koin ViewModelOwner. The fragment is passed both as the view model store owner and as
 * the saved-state registry owner, so the view model is kept in the fragment's own store.
 */
package cyvirel.view.fragment.bottom

/**
 * Supplies [fragment] as the Koin view model owner.
 */
class AccessoriesHomeViewModelOwner(
    private val fragment: androidx.fragment.app.Fragment,
) : kotlin.jvm.functions.Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
    override operator fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner = org.koin.androidx.viewmodel.ViewModelOwner.from(
        fragment,
        fragment,
    )
}
