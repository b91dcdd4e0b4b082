/*
 * Binds the coverage details layout's root, its included action bar and its list view into final
 * fields, using the same fail-fast lookup as the other warranty bindings here. bind resolves the
 * included header first and the RecyclerView second. If either is missing, it throws a
 * NullPointerException naming that ID before any instance is created.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentWarrantyCoverageDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomActionBarHeaderWithBackBtnBinding incActionBarIWCD;

    @NonNull
    public final RecyclerView rvCoverageDetailsIWCD;

    private FragmentWarrantyCoverageDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomActionBarHeaderWithBackBtnBinding incActionBarIWCD,
            @NonNull RecyclerView rvCoverageDetailsIWCD) {
        this.rootView = rootView;
        this.incActionBarIWCD = incActionBarIWCD;
        this.rvCoverageDetailsIWCD = rvCoverageDetailsIWCD;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyCoverageDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A null from either lookup breaks out with id set to that view's ID. When the header is
        // missing, the RecyclerView is never looked up.
        missingId: {
            id = R.id.incActionBarIWCD;
            View incActionBarIWCD = ViewBindings.findChildViewById(rootView, id);
            if (incActionBarIWCD == null) {
                break missingId;
            }
            // The header is found as a plain View and passed to the nested binding's bind, so this
            // class stores that wrapper rather than the view.
            CustomActionBarHeaderWithBackBtnBinding binding_incActionBarIWCD = CustomActionBarHeaderWithBackBtnBinding.bind(incActionBarIWCD);

            id = R.id.rvCoverageDetailsIWCD;
            RecyclerView rvCoverageDetailsIWCD = ViewBindings.findChildViewById(rootView, id);
            if (rvCoverageDetailsIWCD == null) {
                break missingId;
            }

            // The root cast succeeds only when the inflated layout's top-level view is a
            // ConstraintLayout, otherwise it throws ClassCastException.
            return new FragmentWarrantyCoverageDetailsBinding((ConstraintLayout) rootView,
                    binding_incActionBarIWCD, rvCoverageDetailsIWCD);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
