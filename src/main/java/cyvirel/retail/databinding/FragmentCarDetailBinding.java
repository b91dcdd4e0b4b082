/*
 * Binds a screen whose ConstraintLayout root holds an included action-bar header and a recycler,
 * turning the include into its own nested binding so that callers reach the header's children
 * through incActionBarFCD.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentCarDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomActionBarHeaderWithBackBtnBinding incActionBarFCD;
    @NonNull
    public final RecyclerView rvCarDetailsFCD;

    private FragmentCarDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomActionBarHeaderWithBackBtnBinding incActionBarFCD,
            @NonNull RecyclerView rvCarDetailsFCD) {
        this.rootView = rootView;
        this.incActionBarFCD = incActionBarFCD;
        this.rvCarDetailsFCD = rvCarDetailsFCD;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.incActionBarFCD;
            View incActionBarFCD = ViewBindings.findChildViewById(rootView, id);
            if (incActionBarFCD != null) {
                // The include is bound by CustomActionBarHeaderWithBackBtnBinding.bind before the
                // recycler is even looked up.
                CustomActionBarHeaderWithBackBtnBinding binding_incActionBarFCD = CustomActionBarHeaderWithBackBtnBinding.bind(incActionBarFCD);
                id = R.id.rv_car_detailsFCD;
                RecyclerView rvCarDetailsFCD = ViewBindings.findChildViewById(rootView, id);
                if (rvCarDetailsFCD == null) {
                    break missingId;
                }

                return new FragmentCarDetailBinding((ConstraintLayout) rootView, binding_incActionBarFCD,
                        rvCarDetailsFCD);
            }
        }
        // Reached when the include is absent, leaving id at R.id.incActionBarFCD, or when the
        // recycler is absent, leaving id at R.id.rv_car_detailsFCD.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
