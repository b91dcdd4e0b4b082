/*
 * Holds typed references to five views inside a tree rooted at a ConstraintLayout. bind is the
 * only way to build one: it looks each view up by id in a fixed order and throws, naming the first
 * one missing. getRoot returns the root that bind received.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentInsuranceBreakDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView ivBackIBDF;

    @NonNull
    public final RecyclerView rvPolicyDetailIBDF;

    @NonNull
    public final MaterialTextView tvTitleIBDF;

    @NonNull
    public final View viewLineIBDF;

    private FragmentInsuranceBreakDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivBackIBDF,
            @NonNull RecyclerView rvPolicyDetailIBDF, @NonNull MaterialTextView tvTitleIBDF,
            @NonNull View viewLineIBDF) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivBackIBDF = ivBackIBDF;
        this.rvPolicyDetailIBDF = rvPolicyDetailIBDF;
        this.tvTitleIBDF = tvTitleIBDF;
        this.viewLineIBDF = viewLineIBDF;
    }

    /**
     * Returns the root exactly as bind stored it after the cast, so its type is already
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsuranceBreakDetailBinding bind(@NonNull View rootView) {
        int id;
        // Same single-exit pattern as other bindings. id keeps the last attempted lookup, so if
        // rvPolicyDetailIBDF is missing after constraint_layout and iv_back_I_B_D_F were found,
        // the break leaves id at R.id.rvPolicyDetailIBDF and the message names it.
        missingId: {
            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_back_I_B_D_F;
            AppCompatImageView ivBackIBDF = ViewBindings.findChildViewById(rootView, id);
            if (ivBackIBDF == null) {
                break missingId;
            }

            id = R.id.rvPolicyDetailIBDF;
            RecyclerView rvPolicyDetailIBDF = ViewBindings.findChildViewById(rootView, id);
            if (rvPolicyDetailIBDF == null) {
                break missingId;
            }

            id = R.id.tvTitleIBDF;
            MaterialTextView tvTitleIBDF = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIBDF == null) {
                break missingId;
            }

            id = R.id.view_lineIBDF;
            View viewLineIBDF = ViewBindings.findChildViewById(rootView, id);
            if (viewLineIBDF == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. The constraintLayout field is a
            // separate view found among rootView's children by the constraint_layout id, not the
            // root itself.
            return new FragmentInsuranceBreakDetailBinding((ConstraintLayout) rootView,
                    constraintLayout, ivBackIBDF, rvPolicyDetailIBDF, tvTitleIBDF, viewLineIBDF);
        }
        // Throws NullPointerException to the caller with the resource name of the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
