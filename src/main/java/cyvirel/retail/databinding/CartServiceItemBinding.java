/*
 * Gives typed access to every view of the cart_service_item layout, so callers reach each child
 * without repeated lookups. inflate builds the view tree detached, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child by id in a fixed order, casts the
 * root to ConstraintLayout and passes everything to the private constructor. If any child is
 * absent, bind throws with the resource name of the first one not found, so a returned binding has
 * all fifteen child fields set.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the same views for its whole life and must be rebuilt if the layout is
 * inflated again.
 */
public final class CartServiceItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAddMinusRemoveICF;

    @NonNull
    public final ConstraintLayout clCartItemImage;

    @NonNull
    public final AppCompatImageView ivAddCountICF;

    @NonNull
    public final AppCompatImageView ivCartItemImage;

    @NonNull
    public final AppCompatImageView ivMinusCountICF;

    @NonNull
    public final LinearLayout llAddMinusICF;

    @NonNull
    public final MaterialTextView tvAddServiceICF;

    @NonNull
    public final MaterialTextView tvCartItemNetPrice;

    @NonNull
    public final MaterialTextView tvCartItemPrice;

    /**
     * Declared as an image view despite its tv prefix, so the layout must put this id on an
     * AppCompatImageView or a subclass, or bind fails with a cast error.
     */
    @NonNull
    public final AppCompatImageView tvCartItemRemove;

    @NonNull
    public final MaterialTextView tvCartItemSubTitle;

    @NonNull
    public final MaterialTextView tvCartItemTitle;

    @NonNull
    public final MaterialTextView tvCountNumberICF;

    /**
     * Unlike the other text fields, which are MaterialTextView, this one is typed
     * AppCompatTextView, and the layout element with this id must match that type.
     */
    @NonNull
    public final AppCompatTextView tvExpectedDelivery;

    @NonNull
    public final MaterialTextView tvFreePriceTagCSI;

    private CartServiceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddMinusRemoveICF,
            @NonNull ConstraintLayout clCartItemImage, @NonNull AppCompatImageView ivAddCountICF,
            @NonNull AppCompatImageView ivCartItemImage,
            @NonNull AppCompatImageView ivMinusCountICF, @NonNull LinearLayout llAddMinusICF,
            @NonNull MaterialTextView tvAddServiceICF,
            @NonNull MaterialTextView tvCartItemNetPrice,
            @NonNull MaterialTextView tvCartItemPrice,
            @NonNull AppCompatImageView tvCartItemRemove,
            @NonNull MaterialTextView tvCartItemSubTitle,
            @NonNull MaterialTextView tvCartItemTitle,
            @NonNull MaterialTextView tvCountNumberICF,
            @NonNull AppCompatTextView tvExpectedDelivery,
            @NonNull MaterialTextView tvFreePriceTagCSI) {
        // Stores the views exactly as bind found them; no checks run here, so the non-null
        // guarantee rests entirely on bind.
        this.rootView = rootView;
        this.clAddMinusRemoveICF = clAddMinusRemoveICF;
        this.clCartItemImage = clCartItemImage;
        this.ivAddCountICF = ivAddCountICF;
        this.ivCartItemImage = ivCartItemImage;
        this.ivMinusCountICF = ivMinusCountICF;
        this.llAddMinusICF = llAddMinusICF;
        this.tvAddServiceICF = tvAddServiceICF;
        this.tvCartItemNetPrice = tvCartItemNetPrice;
        this.tvCartItemPrice = tvCartItemPrice;
        this.tvCartItemRemove = tvCartItemRemove;
        this.tvCartItemSubTitle = tvCartItemSubTitle;
        this.tvCartItemTitle = tvCartItemTitle;
        this.tvCountNumberICF = tvCountNumberICF;
        this.tvExpectedDelivery = tvExpectedDelivery;
        this.tvFreePriceTagCSI = tvFreePriceTagCSI;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to ConstraintLayout so callers need
     * no cast when adding it to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Works on any already inflated tree, for example a reused list row. rootView must be a
     * ConstraintLayout because the final step casts it.
     */
    @NonNull
    public static CartServiceItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a check fails and control
        // drops out of the labeled block, the throw below can report which view was missing.
        int id;
        // Each nested test either moves on to the next lookup or leaves the block, and only the
        // innermost success returns. For example, if both tvCartItemPrice and tvCartItemTitle are
        // absent, the chain stops at tvCartItemPrice and only that id is reported.
        missingId: {
            id = R.id.clAddMinusRemoveICF;
            // findChildViewById searches beneath rootView for the id, and the result is cast to
            // the declared type. A view with the right id but a different class therefore raises
            // ClassCastException here instead of returning null.
            ConstraintLayout clAddMinusRemoveICF = ViewBindings.findChildViewById(rootView, R.id.clAddMinusRemoveICF);
            if (clAddMinusRemoveICF != null) {
                id = R.id.clCartItemImage;
                ConstraintLayout clCartItemImage = ViewBindings.findChildViewById(rootView, R.id.clCartItemImage);
                if (clCartItemImage != null) {
                    id = R.id.ivAddCountICF;
                    AppCompatImageView ivAddCountICF = ViewBindings.findChildViewById(rootView, R.id.ivAddCountICF);
                    if (ivAddCountICF != null) {
                        id = R.id.ivCartItemImage;
                        AppCompatImageView ivCartItemImage = ViewBindings.findChildViewById(rootView, R.id.ivCartItemImage);
                        if (ivCartItemImage != null) {
                            id = R.id.ivMinusCountICF;
                            AppCompatImageView ivMinusCountICF = ViewBindings.findChildViewById(rootView, R.id.ivMinusCountICF);
                            if (ivMinusCountICF != null) {
                                id = R.id.llAddMinusICF;
                                LinearLayout llAddMinusICF = ViewBindings.findChildViewById(rootView, R.id.llAddMinusICF);
                                if (llAddMinusICF != null) {
                                    id = R.id.tvAddServiceICF;
                                    MaterialTextView tvAddServiceICF = ViewBindings.findChildViewById(rootView, R.id.tvAddServiceICF);
                                    if (tvAddServiceICF != null) {
                                        id = R.id.tvCartItemNetPrice;
                                        MaterialTextView tvCartItemNetPrice = ViewBindings.findChildViewById(rootView, R.id.tvCartItemNetPrice);
                                        if (tvCartItemNetPrice != null) {
                                            id = R.id.tvCartItemPrice;
                                            MaterialTextView tvCartItemPrice = ViewBindings.findChildViewById(rootView, R.id.tvCartItemPrice);
                                            if (tvCartItemPrice != null) {
                                                id = R.id.tvCartItemRemove;
                                                AppCompatImageView tvCartItemRemove = ViewBindings.findChildViewById(rootView, R.id.tvCartItemRemove);
                                                if (tvCartItemRemove != null) {
                                                    id = R.id.tvCartItemSubTitle;
                                                    MaterialTextView tvCartItemSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvCartItemSubTitle);
                                                    if (tvCartItemSubTitle != null) {
                                                        id = R.id.tvCartItemTitle;
                                                        MaterialTextView tvCartItemTitle = ViewBindings.findChildViewById(rootView, R.id.tvCartItemTitle);
                                                        if (tvCartItemTitle != null) {
                                                            id = R.id.tvCountNumberICF;
                                                            MaterialTextView tvCountNumberICF = ViewBindings.findChildViewById(rootView, R.id.tvCountNumberICF);
                                                            if (tvCountNumberICF != null) {
                                                                id = R.id.tvExpectedDelivery;
                                                                AppCompatTextView tvExpectedDelivery = ViewBindings.findChildViewById(rootView, R.id.tvExpectedDelivery);
                                                                if (tvExpectedDelivery != null) {
                                                                    id = R.id.tvFreePriceTagCSI;
                                                                    MaterialTextView tvFreePriceTagCSI = ViewBindings.findChildViewById(rootView, R.id.tvFreePriceTagCSI);
                                                                    if (tvFreePriceTagCSI != null) {
                                                                        // Reached only when all fifteen lookups returned
                                                                        // non-null. The root cast is the last check and
                                                                        // throws ClassCastException if the layout's top
                                                                        // element is not a ConstraintLayout.
                                                                        return new CartServiceItemBinding((ConstraintLayout) rootView, clAddMinusRemoveICF, clCartItemImage, ivAddCountICF, ivCartItemImage, ivMinusCountICF, llAddMinusICF, tvAddServiceICF, tvCartItemNetPrice, tvCartItemPrice, tvCartItemRemove, tvCartItemSubTitle, tvCartItemTitle, tvCountNumberICF, tvExpectedDelivery, tvFreePriceTagCSI);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into a readable name of the form
        // package:id/entry, so the failure can be traced to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception, never a partial binding with some fields null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static CartServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new item root rather than the parent, which
        // is what bind needs. Passing parent still lets the inflater build layout params suited to
        // it.
        View root = inflater.inflate(R.layout.cart_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if a view is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }
}
