/*
 * Produces a binding for the item_amc_miles_accessories_lottie layout. The binding holds just its
 * ConstraintLayout root. inflate creates the view from the layout and can add it to a parent, and
 * bind turns any given root into the binding. Because no child IDs are resolved, a layout with any
 * children binds as long as its root is a ConstraintLayout.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemAmcMilesAccessoriesLottieBinding implements ViewBinding  {

    /**
     * The root view of the inflated XML layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemAmcMilesAccessoriesLottieBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }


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

    @NonNull
    public static ItemAmcMilesAccessoriesLottieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here, and adding happens manually next. This lets inflate
        // generate params from parent while the caller chooses whether to attach.
        View root = inflater.inflate(R.layout.item_amc_miles_accessories_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAmcMilesAccessoriesLottieBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemAmcMilesAccessoriesLottieBinding((ConstraintLayout) rootView);
    }
}
