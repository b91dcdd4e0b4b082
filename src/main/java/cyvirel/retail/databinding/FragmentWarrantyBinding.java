/*
 * Holds typed, final references to the warranty screen's child views so callers can reach them
 * without their own lookups. The static bind method is the only way to build one. It looks up each
 * required ID under the given root in a fixed order, wraps the included action bar in its own
 * binding, and hands everything to the private constructor. The first lookup that returns null
 * stops the process with a NullPointerException, so a binding is never returned half filled.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentWarrantyBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
     * rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomWF;

    /**
     * Holds the binding object of the included action bar, not the included view itself, so
     * callers reach the header's inner views through this object.
     */
    @NonNull
    public final CustomActionBarHeaderWithBackBtnBinding incActionBarFW;

    @NonNull
    public final LinearLayout llSubmitAfterWF;

    @NonNull
    public final RecyclerView rvWarrantyWF;

    @NonNull
    public final MaterialTextView tvClaimTextWF;

    @NonNull
    public final MaterialTextView tvSubmitAfterWF;

    @NonNull
    public final MaterialTextView tvSubmitWF;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so each
     * field is set once here and is never null afterwards.
     */
    private FragmentWarrantyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomWF,
            @NonNull CustomActionBarHeaderWithBackBtnBinding incActionBarFW,
            @NonNull LinearLayout llSubmitAfterWF, @NonNull RecyclerView rvWarrantyWF,
            @NonNull MaterialTextView tvClaimTextWF, @NonNull MaterialTextView tvSubmitAfterWF,
            @NonNull MaterialTextView tvSubmitWF) {
        this.rootView = rootView;
        this.clBottomWF = clBottomWF;
        this.incActionBarFW = incActionBarFW;
        this.llSubmitAfterWF = llSubmitAfterWF;
        this.rvWarrantyWF = rvWarrantyWF;
        this.tvClaimTextWF = tvClaimTextWF;
        this.tvSubmitAfterWF = tvSubmitAfterWF;
        this.tvSubmitWF = tvSubmitWF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarrantyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below, with id still holding the ID that failed. For example, if llSubmitAfterWF is
        // absent, the first two lookups succeed and id equals R.id.llSubmitAfterWF at the break,
        // so the four later lookups are never tried.
        missingId: {
            id = R.id.clBottomWF;
            ConstraintLayout clBottomWF = ViewBindings.findChildViewById(rootView, id);
            if (clBottomWF == null) {
                break missingId;
            }

            id = R.id.incActionBarFW;
            View incActionBarFW = ViewBindings.findChildViewById(rootView, id);
            if (incActionBarFW == null) {
                break missingId;
            }
            CustomActionBarHeaderWithBackBtnBinding binding_incActionBarFW = CustomActionBarHeaderWithBackBtnBinding.bind(incActionBarFW);

            id = R.id.llSubmitAfterWF;
            LinearLayout llSubmitAfterWF = ViewBindings.findChildViewById(rootView, id);
            if (llSubmitAfterWF == null) {
                break missingId;
            }

            id = R.id.rvWarrantyWF;
            RecyclerView rvWarrantyWF = ViewBindings.findChildViewById(rootView, id);
            if (rvWarrantyWF == null) {
                break missingId;
            }

            id = R.id.tvClaimTextWF;
            MaterialTextView tvClaimTextWF = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimTextWF == null) {
                break missingId;
            }

            id = R.id.tvSubmitAfterWF;
            MaterialTextView tvSubmitAfterWF = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitAfterWF == null) {
                break missingId;
            }

            id = R.id.tvSubmitWF;
            MaterialTextView tvSubmitWF = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitWF == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new FragmentWarrantyBinding((ConstraintLayout) rootView, clBottomWF,
                    binding_incActionBarFW, llSubmitAfterWF, rvWarrantyWF, tvClaimTextWF,
                    tvSubmitAfterWF, tvSubmitWF);
        }
        // Turns the numeric ID into its full resource name, so the exception message shows a
        // readable identifier instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
