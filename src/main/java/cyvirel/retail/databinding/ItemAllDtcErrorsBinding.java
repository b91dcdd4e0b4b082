package cyvirel.retail.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only the root view of its layout and declares no child view fields.
 */
public final class ItemAllDtcErrorsBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private ConstraintLayout rootView;


    /**
     * Returns the outermost view in the inflated XML layout.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
