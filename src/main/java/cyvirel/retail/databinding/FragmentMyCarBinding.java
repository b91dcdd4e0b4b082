/*
 * Holds typed references to the views of one already-inflated layout whose root is a
 * ConstraintLayout: a toolbar card, a swipe-refresh container, a scroll view, a floating action
 * button, several text views and two included sub-layouts. The static bind is the only way to
 * create an instance. It looks up every child by resource id, wraps the two included views in
 * their own binding classes, and only then calls the private constructor. Once built, the object
 * never changes: every field is final, and getRoot returns the same root that was passed to bind.
 * bind does not inflate anything, so the caller must supply a tree that already holds every listed
 * id.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class FragmentMyCarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cvOBDMCF;

    @NonNull
    public final FloatingActionButton floatingButtonOBDEntry;

    @NonNull
    public final AppCompatImageView icBackMCF;

    /**
     * This is the binding object of an included layout, not a View. Its inner views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final InternetErrorViewBinding incInternetErrorViewMCF;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineOBDMCF;

    @NonNull
    public final CardView myCarsToolbar;

    /**
     * Another included layout, stored as its binding; the bare View found by bind is not kept.
     */
    @NonNull
    public final IncludeSelectedCarBinding selectedCarViewMCF;

    @NonNull
    public final SwipeRefreshLayout srlMyCar;

    @NonNull
    public final ScrollView svSelectedCarMCF;

    @NonNull
    public final MaterialTextView tvAccidentAlertMCF;

    @NonNull
    public final AppCompatTextView tvChangeCarMCF;

    @NonNull
    public final MaterialTextView tvDriverBehaviourMCF;

    @NonNull
    public final MaterialTextView tvGPSTrackingMCF;

    @NonNull
    public final MaterialTextView tvHealthReportMCF;

    @NonNull
    public final MaterialTextView tvSubTitleMCF;

    @NonNull
    public final MaterialTextView tvTitleMCF;

    /**
     * Private, so no instance can exist until bind has found every required view. Each argument is
     * stored unchanged.
     */
    private FragmentMyCarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvOBDMCF, @NonNull FloatingActionButton floatingButtonOBDEntry,
            @NonNull AppCompatImageView icBackMCF,
            @NonNull InternetErrorViewBinding incInternetErrorViewMCF, @NonNull View lineOBDMCF,
            @NonNull CardView myCarsToolbar, @NonNull IncludeSelectedCarBinding selectedCarViewMCF,
            @NonNull SwipeRefreshLayout srlMyCar, @NonNull ScrollView svSelectedCarMCF,
            @NonNull MaterialTextView tvAccidentAlertMCF,
            @NonNull AppCompatTextView tvChangeCarMCF,
            @NonNull MaterialTextView tvDriverBehaviourMCF,
            @NonNull MaterialTextView tvGPSTrackingMCF,
            @NonNull MaterialTextView tvHealthReportMCF, @NonNull MaterialTextView tvSubTitleMCF,
            @NonNull MaterialTextView tvTitleMCF) {
        this.rootView = rootView;
        this.cvOBDMCF = cvOBDMCF;
        this.floatingButtonOBDEntry = floatingButtonOBDEntry;
        this.icBackMCF = icBackMCF;
        this.incInternetErrorViewMCF = incInternetErrorViewMCF;
        this.lineOBDMCF = lineOBDMCF;
        this.myCarsToolbar = myCarsToolbar;
        this.selectedCarViewMCF = selectedCarViewMCF;
        this.srlMyCar = srlMyCar;
        this.svSelectedCarMCF = svSelectedCarMCF;
        this.tvAccidentAlertMCF = tvAccidentAlertMCF;
        this.tvChangeCarMCF = tvChangeCarMCF;
        this.tvDriverBehaviourMCF = tvDriverBehaviourMCF;
        this.tvGPSTrackingMCF = tvGPSTrackingMCF;
        this.tvHealthReportMCF = tvHealthReportMCF;
        this.tvSubTitleMCF = tvSubTitleMCF;
        this.tvTitleMCF = tvTitleMCF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Every call does fresh lookups and returns a new object; nothing is cached between calls.
     */
    @NonNull
    public static FragmentMyCarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Reaching the return at the end of this labeled block means every view was found. Any
        // break skips that return and drops to the throw below, with id still holding the value
        // that failed.
        missingId: {
            id = R.id.cvOBDMCF;
            ConstraintLayout cvOBDMCF = ViewBindings.findChildViewById(rootView, id);
            if (cvOBDMCF == null) {
                break missingId;
            }

            id = R.id.floatingButtonOBDEntry;
            FloatingActionButton floatingButtonOBDEntry = ViewBindings.findChildViewById(rootView, id);
            if (floatingButtonOBDEntry == null) {
                break missingId;
            }

            id = R.id.icBackMCF;
            AppCompatImageView icBackMCF = ViewBindings.findChildViewById(rootView, id);
            if (icBackMCF == null) {
                break missingId;
            }

            id = R.id.incInternetErrorViewMCF;
            // Looked up as a bare View because only its binding is stored. The wrap happens right
            // after the null check, so bind never receives null.
            View incInternetErrorViewMCF = ViewBindings.findChildViewById(rootView, id);
            if (incInternetErrorViewMCF == null) {
                break missingId;
            }
            InternetErrorViewBinding binding_incInternetErrorViewMCF = InternetErrorViewBinding.bind(incInternetErrorViewMCF);

            id = R.id.lineOBDMCF;
            View lineOBDMCF = ViewBindings.findChildViewById(rootView, id);
            if (lineOBDMCF == null) {
                break missingId;
            }

            id = R.id.myCarsToolbar;
            CardView myCarsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myCarsToolbar == null) {
                break missingId;
            }

            id = R.id.selectedCarViewMCF;
            View selectedCarViewMCF = ViewBindings.findChildViewById(rootView, id);
            if (selectedCarViewMCF == null) {
                break missingId;
            }
            // Same pattern as the error view above: find the include's root, then keep its binding
            // in place of the View.
            IncludeSelectedCarBinding binding_selectedCarViewMCF = IncludeSelectedCarBinding.bind(selectedCarViewMCF);

            id = R.id.srlMyCar;
            SwipeRefreshLayout srlMyCar = ViewBindings.findChildViewById(rootView, id);
            if (srlMyCar == null) {
                break missingId;
            }

            id = R.id.svSelectedCarMCF;
            ScrollView svSelectedCarMCF = ViewBindings.findChildViewById(rootView, id);
            if (svSelectedCarMCF == null) {
                break missingId;
            }

            id = R.id.tvAccidentAlertMCF;
            MaterialTextView tvAccidentAlertMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvAccidentAlertMCF == null) {
                break missingId;
            }

            id = R.id.tvChangeCarMCF;
            AppCompatTextView tvChangeCarMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCarMCF == null) {
                break missingId;
            }

            id = R.id.tvDriverBehaviourMCF;
            MaterialTextView tvDriverBehaviourMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverBehaviourMCF == null) {
                break missingId;
            }

            id = R.id.tvGPSTrackingMCF;
            MaterialTextView tvGPSTrackingMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvGPSTrackingMCF == null) {
                break missingId;
            }

            id = R.id.tvHealthReportMCF;
            MaterialTextView tvHealthReportMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthReportMCF == null) {
                break missingId;
            }

            id = R.id.tvSubTitleMCF;
            MaterialTextView tvSubTitleMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleMCF == null) {
                break missingId;
            }

            id = R.id.tvTitleMCF;
            MaterialTextView tvTitleMCF = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMCF == null) {
                break missingId;
            }

            // The cast assumes the supplied root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after every child lookup has passed.
            return new FragmentMyCarBinding((ConstraintLayout) rootView, cvOBDMCF,
                    floatingButtonOBDEntry, icBackMCF, binding_incInternetErrorViewMCF, lineOBDMCF,
                    myCarsToolbar, binding_selectedCarViewMCF, srlMyCar, svSelectedCarMCF,
                    tvAccidentAlertMCF, tvChangeCarMCF, tvDriverBehaviourMCF, tvGPSTrackingMCF,
                    tvHealthReportMCF, tvSubTitleMCF, tvTitleMCF);
        }
        // Turns the numeric id of the first missing view into its resource name. For example, if
        // cvOBDMCF and floatingButtonOBDEntry are found but icBackMCF is not, id still equals
        // R.id.icBackMCF and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
