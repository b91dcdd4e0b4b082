/*
 * Resolves the item_single_warranty_status layout into sixteen typed child references under a
 * ConstraintLayout root: three ConstraintLayout sections, an ImageView and twelve
 * MaterialTextViews. inflate builds the view without letting the inflater attach it, adds it to
 * the parent only on request and hands it to bind. bind finds each child by ID in declaration
 * order. It either returns a fully populated holder or throws a NullPointerException whose message
 * names the first child it could not find. The constructor is private, so bind is the only way a
 * holder is made, and every field is set once.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemSingleWarrantyStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child section looked up by ID, distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout clActivateNowISWS;

    @NonNull
    public final ConstraintLayout clDownloadWarrantyISWS;

    @NonNull
    public final ConstraintLayout clInspectionDetailsISWS;

    /**
     * Declared as a plain ImageView, so the lookup accepts any ImageView subclass at this ID.
     */
    @NonNull
    public final ImageView ivCarImageISWS;

    /**
     * The text fields are MaterialTextView, so each ID must resolve to that class or a subclass,
     * or bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final MaterialTextView tvActivateNowISWS;

    @NonNull
    public final MaterialTextView tvApprovalTagISWS;

    @NonNull
    public final MaterialTextView tvCarBrandISWS;

    @NonNull
    public final MaterialTextView tvCoverageTypeISWS;

    @NonNull
    public final MaterialTextView tvDistanceFuelISWS;

    @NonNull
    public final MaterialTextView tvDistanceISWS;

    @NonNull
    public final MaterialTextView tvDownloadWarrantyISWS;

    @NonNull
    public final MaterialTextView tvInspectionDateISWS;

    @NonNull
    public final MaterialTextView tvInspectionDateTitleISWS;

    @NonNull
    public final MaterialTextView tvInspectionScoreISWS;

    @NonNull
    public final MaterialTextView tvInspectionScoreTitleISWS;

    @NonNull
    public final MaterialTextView tvWarrantyTitleISWS;

    /**
     * Performs no checks and relies on bind to pass non-null views in the declared order; adjacent
     * parameters share types, so a swapped argument would still compile.
     */
    private ItemSingleWarrantyStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clActivateNowISWS,
            @NonNull ConstraintLayout clDownloadWarrantyISWS,
            @NonNull ConstraintLayout clInspectionDetailsISWS, @NonNull ImageView ivCarImageISWS,
            @NonNull MaterialTextView tvActivateNowISWS, @NonNull MaterialTextView tvApprovalTagISWS,
            @NonNull MaterialTextView tvCarBrandISWS, @NonNull MaterialTextView tvCoverageTypeISWS,
            @NonNull MaterialTextView tvDistanceFuelISWS, @NonNull MaterialTextView tvDistanceISWS,
            @NonNull MaterialTextView tvDownloadWarrantyISWS,
            @NonNull MaterialTextView tvInspectionDateISWS,
            @NonNull MaterialTextView tvInspectionDateTitleISWS,
            @NonNull MaterialTextView tvInspectionScoreISWS,
            @NonNull MaterialTextView tvInspectionScoreTitleISWS,
            @NonNull MaterialTextView tvWarrantyTitleISWS) {
        this.rootView = rootView;
        this.clActivateNowISWS = clActivateNowISWS;
        this.clDownloadWarrantyISWS = clDownloadWarrantyISWS;
        this.clInspectionDetailsISWS = clInspectionDetailsISWS;
        this.ivCarImageISWS = ivCarImageISWS;
        this.tvActivateNowISWS = tvActivateNowISWS;
        this.tvApprovalTagISWS = tvApprovalTagISWS;
        this.tvCarBrandISWS = tvCarBrandISWS;
        this.tvCoverageTypeISWS = tvCoverageTypeISWS;
        this.tvDistanceFuelISWS = tvDistanceFuelISWS;
        this.tvDistanceISWS = tvDistanceISWS;
        this.tvDownloadWarrantyISWS = tvDownloadWarrantyISWS;
        this.tvInspectionDateISWS = tvInspectionDateISWS;
        this.tvInspectionDateTitleISWS = tvInspectionDateTitleISWS;
        this.tvInspectionScoreISWS = tvInspectionScoreISWS;
        this.tvInspectionScoreTitleISWS = tvInspectionScoreTitleISWS;
        this.tvWarrantyTitleISWS = tvWarrantyTitleISWS;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleWarrantyStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent, if any, supplies layout parameters without the
        // inflater adding the view; the addView below does that only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_single_warranty_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call repeats all sixteen searches under the root, so keeping the returned holder avoids
     * redoing them.
     */
    @NonNull
    public static ItemSingleWarrantyStatusBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            // Every step writes id before searching, so at a break id still holds the failing ID;
            // e.g. if the three sections and ivCarImageISWS are found but tvActivateNowISWS is
            // not, the fifth lookup breaks and the message names tvActivateNowISWS.
            id = R.id.clActivateNowISWS;
            ConstraintLayout clActivateNowISWS = ViewBindings.findChildViewById(rootView, id);
            if (clActivateNowISWS == null) {
                break missingId;
            }

            id = R.id.clDownloadWarrantyISWS;
            ConstraintLayout clDownloadWarrantyISWS = ViewBindings.findChildViewById(rootView, id);
            if (clDownloadWarrantyISWS == null) {
                break missingId;
            }

            id = R.id.clInspectionDetailsISWS;
            ConstraintLayout clInspectionDetailsISWS = ViewBindings.findChildViewById(rootView, id);
            if (clInspectionDetailsISWS == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported when several are absent; e.g. with both
            // ivCarImageISWS and tvDistanceISWS missing, only ivCarImageISWS is named.
            id = R.id.ivCarImageISWS;
            ImageView ivCarImageISWS = ViewBindings.findChildViewById(rootView, id);
            if (ivCarImageISWS == null) {
                break missingId;
            }

            id = R.id.tvActivateNowISWS;
            MaterialTextView tvActivateNowISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvActivateNowISWS == null) {
                break missingId;
            }

            id = R.id.tvApprovalTagISWS;
            MaterialTextView tvApprovalTagISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvApprovalTagISWS == null) {
                break missingId;
            }

            id = R.id.tvCarBrandISWS;
            MaterialTextView tvCarBrandISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBrandISWS == null) {
                break missingId;
            }

            id = R.id.tvCoverageTypeISWS;
            MaterialTextView tvCoverageTypeISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverageTypeISWS == null) {
                break missingId;
            }

            // tvDistanceFuelISWS is searched before tvDistanceISWS; lookup is by exact ID, so the
            // shared name prefix has no effect.
            id = R.id.tvDistanceFuelISWS;
            MaterialTextView tvDistanceFuelISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceFuelISWS == null) {
                break missingId;
            }

            id = R.id.tvDistanceISWS;
            MaterialTextView tvDistanceISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceISWS == null) {
                break missingId;
            }

            id = R.id.tvDownloadWarrantyISWS;
            MaterialTextView tvDownloadWarrantyISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadWarrantyISWS == null) {
                break missingId;
            }

            id = R.id.tvInspectionDateISWS;
            MaterialTextView tvInspectionDateISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvInspectionDateISWS == null) {
                break missingId;
            }

            // Title and value views have separate IDs and each is checked on its own, so a layout
            // with only one of a pair still fails.
            id = R.id.tvInspectionDateTitleISWS;
            MaterialTextView tvInspectionDateTitleISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvInspectionDateTitleISWS == null) {
                break missingId;
            }

            id = R.id.tvInspectionScoreISWS;
            MaterialTextView tvInspectionScoreISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvInspectionScoreISWS == null) {
                break missingId;
            }

            id = R.id.tvInspectionScoreTitleISWS;
            MaterialTextView tvInspectionScoreTitleISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvInspectionScoreTitleISWS == null) {
                break missingId;
            }

            id = R.id.tvWarrantyTitleISWS;
            // The last required child; once it is found, no path to the throw remains.
            MaterialTextView tvWarrantyTitleISWS = ViewBindings.findChildViewById(rootView, id);
            if (tvWarrantyTitleISWS == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the root cast here throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSingleWarrantyStatusBinding((ConstraintLayout) rootView,
                    clActivateNowISWS, clDownloadWarrantyISWS, clInspectionDetailsISWS, ivCarImageISWS,
                    tvActivateNowISWS, tvApprovalTagISWS, tvCarBrandISWS, tvCoverageTypeISWS,
                    tvDistanceFuelISWS, tvDistanceISWS, tvDownloadWarrantyISWS, tvInspectionDateISWS,
                    tvInspectionDateTitleISWS, tvInspectionScoreISWS, tvInspectionScoreTitleISWS,
                    tvWarrantyTitleISWS);
        }
        // Only the last assigned id reaches here, so the message reports one missing view even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
