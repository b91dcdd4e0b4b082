/*
 * Wraps an item_accessories_best_seller card: an image view and two text views inside a CardView
 * root that also serves as clBestSellerlayout. inflate inflates the layout against parent without
 * attaching, attaches only on request, and delegates to bind. bind resolves the three children in
 * order and either builds the instance or throws naming the first missing id. Nothing is stored
 * beyond the view references passed to the private constructor.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * A view binding object for the view R.layout.item_accessories_best_seller.
 */
    public final class ItemAccessoriesBestSellerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind assigns the one root cast to both.
     */
    @NonNull
    public final CardView clBestSellerlayout;

    @NonNull
    public final AppCompatImageView ivBestSellerImage;

    @NonNull
    public final AppCompatTextView tvHeaderSubTitleBestSeller;

    @NonNull
    public final AppCompatTextView tvHeaderTitleBestSeller;

    private ItemAccessoriesBestSellerBinding(@NonNull CardView rootView,
            @NonNull CardView clBestSellerlayout, @NonNull AppCompatImageView ivBestSellerImage,
            @NonNull AppCompatTextView tvHeaderSubTitleBestSeller,
            @NonNull AppCompatTextView tvHeaderTitleBestSeller) {
        this.rootView = rootView;
        this.clBestSellerlayout = clBestSellerlayout;
        this.ivBestSellerImage = ivBestSellerImage;
        this.tvHeaderSubTitleBestSeller = tvHeaderSubTitleBestSeller;
        this.tvHeaderTitleBestSeller = tvHeaderTitleBestSeller;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccessoriesBestSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while parent is still used for layout params.
        // Attaching happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_accessories_best_seller, parent, false);
        if (attachToParent) {
        parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccessoriesBestSellerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
        // The cast comes before any lookup, so a root that is not a CardView fails here with
        // ClassCastException, never with the missing-view message.
        CardView clBestSellerlayout = (CardView) rootView;

        // Order matters for the message: with the image and the title both absent, id is
        // iv_bestSeller_image when the break happens.
        id = R.id.iv_bestSeller_image;
        AppCompatImageView ivBestSellerImage = ViewBindings.findChildViewById(rootView, id);
        if (ivBestSellerImage == null) {
        break missingId;
        }

        id = R.id.tv_header_sub_title_best_seller;
        AppCompatTextView tvHeaderSubTitleBestSeller = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderSubTitleBestSeller == null) {
        break missingId;
        }

        id = R.id.tv_header_title_best_seller;
        AppCompatTextView tvHeaderTitleBestSeller = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderTitleBestSeller == null) {
        break missingId;
        }

        return new ItemAccessoriesBestSellerBinding((CardView) rootView, clBestSellerlayout,
                ivBestSellerImage, tvHeaderSubTitleBestSeller, tvHeaderTitleBestSeller);
        }
        // getResourceName turns the failing id into its full name; an id unknown to the resources
        // would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
