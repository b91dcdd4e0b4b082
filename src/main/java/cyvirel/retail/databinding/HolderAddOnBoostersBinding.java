/*
 * Binds the holder_add_on_boosters layout to typed fields so callers can reach its child views
 * without repeated lookups. A caller either calls inflate, which inflates the layout and hands the
 * new root to bind, or calls bind on a view it already holds. bind looks up each required ID in a
 * fixed order and stops at the first one that is absent, throwing with that ID's resource name.
 * Only when every lookup succeeds does it build the instance through the private constructor. All
 * fields are final, so the references are fixed at bind time and later changes to the tree are not
 * picked up.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class HolderAddOnBoostersBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and it is the same object as clItemPABA.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.barrier_bottom; the remaining looked-up fields follow the same pattern, for
     * example tvItemSubTilePABA comes from R.id.tv_item_sub_tile_PABA.
     */
    @NonNull
    public final Barrier barrierBottom;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clItemPABA;

    @NonNull
    public final CardView cvItemAddPABA;

    @NonNull
    public final AppCompatImageView ivAddCountPABA;

    @NonNull
    public final AppCompatImageView ivItemPABA;

    @NonNull
    public final AppCompatImageView ivMinusCountPABA;

    @NonNull
    public final LinearLayout llAddMinusPABA;

    @NonNull
    public final RelativeLayout rlItemPABA;

    @NonNull
    public final MaterialTextView tvCountNumberPABA;

    @NonNull
    public final AppCompatTextView tvCrossPricePABA;

    @NonNull
    public final AppCompatTextView tvItemAddPABA;

    @NonNull
    public final AppCompatTextView tvItemSubTilePABA;

    @NonNull
    public final AppCompatTextView tvItemTilePABA;

    @NonNull
    public final AppCompatTextView tvPricePABA;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * constructed binding is null.
     */
    private HolderAddOnBoostersBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
            @NonNull ConstraintLayout clItemPABA, @NonNull CardView cvItemAddPABA,
            @NonNull AppCompatImageView ivAddCountPABA, @NonNull AppCompatImageView ivItemPABA,
            @NonNull AppCompatImageView ivMinusCountPABA, @NonNull LinearLayout llAddMinusPABA,
            @NonNull RelativeLayout rlItemPABA, @NonNull MaterialTextView tvCountNumberPABA,
            @NonNull AppCompatTextView tvCrossPricePABA, @NonNull AppCompatTextView tvItemAddPABA,
            @NonNull AppCompatTextView tvItemSubTilePABA, @NonNull AppCompatTextView tvItemTilePABA,
            @NonNull AppCompatTextView tvPricePABA) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.clItemPABA = clItemPABA;
        this.cvItemAddPABA = cvItemAddPABA;
        this.ivAddCountPABA = ivAddCountPABA;
        this.ivItemPABA = ivItemPABA;
        this.ivMinusCountPABA = ivMinusCountPABA;
        this.llAddMinusPABA = llAddMinusPABA;
        this.rlItemPABA = rlItemPABA;
        this.tvCountNumberPABA = tvCountNumberPABA;
        this.tvCrossPricePABA = tvCrossPricePABA;
        this.tvItemAddPABA = tvItemAddPABA;
        this.tvItemSubTilePABA = tvItemSubTilePABA;
        this.tvItemTilePABA = tvItemTilePABA;
        this.tvPricePABA = tvPricePABA;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAddOnBoostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // which is what bind needs; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.holder_add_on_boosters, parent, false);
        // When attachToParent is true, parent must be non-null, and the root is appended after the
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root attached just above stays in the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a ConstraintLayout, because the casts below
     * throw ClassCastException for any other type.
     */
    @NonNull
    public static HolderAddOnBoostersBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Any break leaves this block past the return and lands on the throw below, with id still
        // holding the ID whose lookup failed.
        missingId: {
            id = R.id.barrier_bottom;
            // Returns null when no child carries the ID; the result is typed by the variable it is
            // assigned to.
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            // No ID is assigned here, and no break follows before id is reassigned, so a failure
            // is never reported against barrier_bottom by mistake.
            ConstraintLayout clItemPABA = (ConstraintLayout) rootView;

            id = R.id.cv_item_add_PABA;
            CardView cvItemAddPABA = ViewBindings.findChildViewById(rootView, id);
            if (cvItemAddPABA == null) {
                break missingId;
            }

            id = R.id.iv_add_count_PABA;
            AppCompatImageView ivAddCountPABA = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCountPABA == null) {
                break missingId;
            }

            id = R.id.iv_item_PABA;
            AppCompatImageView ivItemPABA = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPABA == null) {
                break missingId;
            }

            id = R.id.iv_minus_count_PABA;
            AppCompatImageView ivMinusCountPABA = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusCountPABA == null) {
                break missingId;
            }

            id = R.id.ll_add_minus_PABA;
            LinearLayout llAddMinusPABA = ViewBindings.findChildViewById(rootView, id);
            if (llAddMinusPABA == null) {
                break missingId;
            }

            id = R.id.rl_item_PABA;
            RelativeLayout rlItemPABA = ViewBindings.findChildViewById(rootView, id);
            if (rlItemPABA == null) {
                break missingId;
            }

            id = R.id.tv_count_number_PABA;
            MaterialTextView tvCountNumberPABA = ViewBindings.findChildViewById(rootView, id);
            if (tvCountNumberPABA == null) {
                break missingId;
            }

            id = R.id.tv_cross_price_PABA;
            AppCompatTextView tvCrossPricePABA = ViewBindings.findChildViewById(rootView, id);
            if (tvCrossPricePABA == null) {
                break missingId;
            }

            id = R.id.tv_item_add_PABA;
            AppCompatTextView tvItemAddPABA = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAddPABA == null) {
                break missingId;
            }

            id = R.id.tv_item_sub_tile_PABA;
            AppCompatTextView tvItemSubTilePABA = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSubTilePABA == null) {
                break missingId;
            }

            id = R.id.tv_item_tile_PABA;
            AppCompatTextView tvItemTilePABA = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTilePABA == null) {
                break missingId;
            }

            id = R.id.tv_price_PABA;
            AppCompatTextView tvPricePABA = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePABA == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; if several IDs are missing, only the first in
            // lookup order (for example tv_cross_price_PABA before tv_price_PABA) is ever
            // reported.
            return new HolderAddOnBoostersBinding((ConstraintLayout) rootView, barrierBottom, clItemPABA,
                    cvItemAddPABA, ivAddCountPABA, ivItemPABA, ivMinusCountPABA, llAddMinusPABA, rlItemPABA,
                    tvCountNumberPABA, tvCrossPricePABA, tvItemAddPABA, tvItemSubTilePABA, tvItemTilePABA,
                    tvPricePABA);
        }
        // getResourceName returns the package:type/entry form, for example
        // cyvirel.retail:id/tv_price_PABA.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
