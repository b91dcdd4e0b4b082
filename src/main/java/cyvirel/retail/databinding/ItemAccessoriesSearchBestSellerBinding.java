/*
 * Wraps an item_accessories_search_best_seller card with the same child ids and field types as
 * ItemAccessoriesBestSellerBinding: a CardView root, reused as clBestSellerlayout, plus an image
 * and two text views. inflate creates the tree without attaching, adds it to parent only when
 * asked, and then calls bind. bind checks the image, subtitle and title in that order and throws a
 * NullPointerException naming the first one it cannot find.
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
 * A view binding object for the view R.layout.item_accessories_search_best_seller.
 */
    public final class ItemAccessoriesSearchBestSellerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Alias of rootView, set from the same cast in bind.
     */
    @NonNull
    public final CardView clBestSellerlayout;

    @NonNull
    public final AppCompatImageView ivBestSellerImage;

    @NonNull
    public final AppCompatTextView tvHeaderSubTitleBestSeller;

    @NonNull
    public final AppCompatTextView tvHeaderTitleBestSeller;

    private ItemAccessoriesSearchBestSellerBinding(@NonNull CardView rootView,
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
    public static ItemAccessoriesSearchBestSellerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the returned view is the layout's own CardView root rather than
        // parent, and the cast in bind relies on that. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_accessories_search_best_seller, parent, false);
        if (attachToParent) {
        parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccessoriesSearchBestSellerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
        // Any root other than a CardView fails here with ClassCastException before a child is
        // checked.
        CardView clBestSellerlayout = (CardView) rootView;

        id = R.id.iv_bestSeller_image;
        AppCompatImageView ivBestSellerImage = ViewBindings.findChildViewById(rootView, id);
        if (ivBestSellerImage == null) {
        break missingId;
        }

        // id is overwritten before each lookup, so after a break it holds only the failing one.
        // For example, a missing subtitle yields tv_header_sub_title_best_seller in the message.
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

        return new ItemAccessoriesSearchBestSellerBinding((CardView) rootView, clBestSellerlayout,
                ivBestSellerImage, tvHeaderSubTitleBestSeller, tvHeaderTitleBestSeller);
        }
        // The name from getResourceName is appended with concat; an id not known to the resources
        // would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
