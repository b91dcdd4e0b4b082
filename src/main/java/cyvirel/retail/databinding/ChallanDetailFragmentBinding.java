/*
 * Binds a CoordinatorLayout screen to typed references for its app bar, collapsing toolbar layout,
 * toolbar, back icon, subtitle text and RecyclerView. Callers inflate the layout themselves and
 * pass the root to bind. bind checks the six children in order and either builds the binding or
 * throws with the name of the first absent id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cyvirel.retail.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all six child
 * fields are non-null once it returns.
 */
public final class ChallanDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarCDF;

    @NonNull
    public final RecyclerView rvChallanCDF;

    @NonNull
    public final AppCompatImageView tbBackCDF;

    @NonNull
    public final Toolbar tbCDF;

    @NonNull
    public final CollapsingToolbarLayout tbLayoutCDF;

    @NonNull
    public final AppCompatTextView tvSubtitleCDF;

    private ChallanDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarCDF, @NonNull RecyclerView rvChallanCDF,
            @NonNull AppCompatImageView tbBackCDF, @NonNull Toolbar tbCDF,
            @NonNull CollapsingToolbarLayout tbLayoutCDF,
            @NonNull AppCompatTextView tvSubtitleCDF) {
        this.rootView = rootView;
        this.appBarCDF = appBarCDF;
        this.rvChallanCDF = rvChallanCDF;
        this.tbBackCDF = tbBackCDF;
        this.tbCDF = tbCDF;
        this.tbLayoutCDF = tbLayoutCDF;
        this.tvSubtitleCDF = tvSubtitleCDF;
    }

    /**
     * Returns the root passed to bind, already typed as CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must already be inflated and must be a CoordinatorLayout. It is cast to that type
     * only after all six lookups succeed.
     */
    @NonNull
    public static ChallanDetailFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so the failure message names the first view not
        // found. For example, if the app bar, list and back icon are found but the toolbar is not,
        // the message names tbCDF.
        int id;
        missingId: {
            id = R.id.appBarCDF;
            AppBarLayout appBarCDF = ViewBindings.findChildViewById(rootView, R.id.appBarCDF);
            if (appBarCDF != null) {
                id = R.id.rvChallanCDF;
                RecyclerView rvChallanCDF = ViewBindings.findChildViewById(rootView, R.id.rvChallanCDF);
                if (rvChallanCDF != null) {
                    id = R.id.tbBackCDF;
                    AppCompatImageView tbBackCDF = ViewBindings.findChildViewById(rootView, R.id.tbBackCDF);
                    if (tbBackCDF != null) {
                        id = R.id.tbCDF;
                        Toolbar tbCDF = ViewBindings.findChildViewById(rootView, R.id.tbCDF);
                        if (tbCDF != null) {
                            id = R.id.tbLayoutCDF;
                            // If the layout puts this id on a view that is not a
                            // CollapsingToolbarLayout, the assignment throws ClassCastException
                            // rather than reporting a missing view.
                            CollapsingToolbarLayout tbLayoutCDF = ViewBindings.findChildViewById(rootView, R.id.tbLayoutCDF);
                            if (tbLayoutCDF != null) {
                                id = R.id.tvSubtitleCDF;
                                AppCompatTextView tvSubtitleCDF = ViewBindings.findChildViewById(rootView, R.id.tvSubtitleCDF);
                                if (tvSubtitleCDF != null) {
                                    return new ChallanDetailFragmentBinding((CoordinatorLayout) rootView, appBarCDF, rvChallanCDF, tbBackCDF, tbCDF, tbLayoutCDF, tvSubtitleCDF);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id back to its resource name, so the message reads as
        // package:id/name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
