/*
 * Binds the holder_amc_custom_service layout, exposing a card, a RecyclerView and two text views
 * under a ConstraintLayout root. inflate creates the views and delegates to bind. bind looks the
 * four children up in order and throws at the first absent one, naming it by resource. A caller
 * would attach an adapter to the RecyclerView and set the texts itself; this class only holds the
 * references.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderAmcCustomServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.cvCustomServiceACHolder; each field here uses an ID with the same spelling
     * as its name.
     */
    @NonNull
    public final CardView cvCustomServiceACHolder;

    /**
     * The RecyclerView reference only; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvCustomServicesACHolder;

    @NonNull
    public final AppCompatTextView tvCustomServiceNameHolder;

    @NonNull
    public final AppCompatTextView tvSubTitleACHolder;

    /**
     * Called by bind alone, once all four lookups have returned views.
     */
    private HolderAmcCustomServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvCustomServiceACHolder, @NonNull RecyclerView rvCustomServicesACHolder,
            @NonNull AppCompatTextView tvCustomServiceNameHolder,
            @NonNull AppCompatTextView tvSubTitleACHolder) {
        this.rootView = rootView;
        this.cvCustomServiceACHolder = cvCustomServiceACHolder;
        this.rvCustomServicesACHolder = rvCustomServicesACHolder;
        this.tvCustomServiceNameHolder = tvCustomServiceNameHolder;
        this.tvSubTitleACHolder = tvSubTitleACHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAmcCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the inflated root, which bind can search.
        View root = inflater.inflate(R.layout.holder_amc_custom_service, parent, false);
        // Needs a non-null parent when true; attaching happens before bind, so a failed bind still
        // leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAmcCustomServiceBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Lookups run card, list, name text, subtitle text; a break from any of them skips to the
        // throw with id set to that lookup's ID.
        missingId: {
            id = R.id.cvCustomServiceACHolder;
            CardView cvCustomServiceACHolder = ViewBindings.findChildViewById(rootView, id);
            if (cvCustomServiceACHolder == null) {
                break missingId;
            }

            id = R.id.rvCustomServicesACHolder;
            RecyclerView rvCustomServicesACHolder = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomServicesACHolder == null) {
                break missingId;
            }

            id = R.id.tvCustomServiceNameHolder;
            AppCompatTextView tvCustomServiceNameHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomServiceNameHolder == null) {
                break missingId;
            }

            id = R.id.tvSubTitleACHolder;
            AppCompatTextView tvSubTitleACHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleACHolder == null) {
                break missingId;
            }

            // Only reachable with all four references non-null.
            return new HolderAmcCustomServiceBinding((ConstraintLayout) rootView,
                    cvCustomServiceACHolder, rvCustomServicesACHolder, tvCustomServiceNameHolder,
                    tvSubTitleACHolder);
        }
        // The message names the first missing view in lookup order, not every missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
