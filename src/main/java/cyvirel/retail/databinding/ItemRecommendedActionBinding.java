/*
 * Wraps the views of the item_recommended_action layout in typed, final fields, so callers do not
 * repeat ID lookups. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and hands the root to bind. bind can also be called on a tree inflated elsewhere. It
 * resolves every required view in a fixed order and stops at the first absent one, turning that ID
 * into a resource name for the exception. Once built, the binding only holds references and never
 * looks anything up again.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * Each instance belongs to exactly one inflated tree: every field is final and set once by the
 * private constructor.
 */
public final class ItemRecommendedActionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as relService, since bind
     * passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar circularRoundBar;

    @NonNull
    public final ConstraintLayout clOverAllRatingCard;

    @NonNull
    public final ConstraintLayout clSalesISF;

    @NonNull
    public final ConstraintLayout constService;

    @NonNull
    public final AppCompatImageView imgServiceImage;

    @NonNull
    public final AppCompatImageView ivAddCountSLFI;

    @NonNull
    public final AppCompatImageView ivMinusCountSLFI;

    @NonNull
    public final AppCompatImageView ivStarIcon;

    @NonNull
    public final LottieAnimationView lavSalesISF;

    @NonNull
    public final LinearLayout llAddMinusSLFI;

    /**
     * Not a looked-up child: bind fills it with the root view, so it always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout relService;

    @NonNull
    public final AppCompatTextView searchSubscriptiontext;

    @NonNull
    public final MaterialTextView tvAddService;

    @NonNull
    public final MaterialTextView tvCountNumberSLFI;

    @NonNull
    public final MaterialTextView tvDiscountPrice;

    @NonNull
    public final MaterialTextView tvGetInTouchSLFI;

    @NonNull
    public final AppCompatTextView tvGomecExpertText;

    @NonNull
    public final MaterialTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvRatingValue;

    @NonNull
    public final MaterialTextView tvSaleTextISF;

    @NonNull
    public final AppCompatTextView tvServiceDes;

    @NonNull
    public final AppCompatTextView tvServiceTag;

    @NonNull
    public final MaterialTextView tvServiceTitle;

    @NonNull
    public final MaterialTextView tvUpgrade;

    @NonNull
    public final AppCompatTextView tvViewRateCard;

    @NonNull
    public final View underLine;

    @NonNull
    public final View viewSalesLine;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type (several
     * ConstraintLayout, AppCompatImageView, MaterialTextView and AppCompatTextView). The call in
     * bind must therefore list arguments in exactly this order, because a swapped pair would still
     * compile and wire the wrong view to a field.
     */
    private ItemRecommendedActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar circularRoundBar,
            @NonNull ConstraintLayout clOverAllRatingCard, @NonNull ConstraintLayout clSalesISF,
            @NonNull ConstraintLayout constService, @NonNull AppCompatImageView imgServiceImage,
            @NonNull AppCompatImageView ivAddCountSLFI,
            @NonNull AppCompatImageView ivMinusCountSLFI,
            @NonNull AppCompatImageView ivStarIcon, @NonNull LottieAnimationView lavSalesISF,
            @NonNull LinearLayout llAddMinusSLFI, @NonNull ConstraintLayout relService,
            @NonNull AppCompatTextView searchSubscriptiontext,
            @NonNull MaterialTextView tvAddService, @NonNull MaterialTextView tvCountNumberSLFI,
            @NonNull MaterialTextView tvDiscountPrice,
            @NonNull MaterialTextView tvGetInTouchSLFI,
            @NonNull AppCompatTextView tvGomecExpertText, @NonNull MaterialTextView tvPrice,
            @NonNull AppCompatTextView tvRatingValue, @NonNull MaterialTextView tvSaleTextISF,
            @NonNull AppCompatTextView tvServiceDes, @NonNull AppCompatTextView tvServiceTag,
            @NonNull MaterialTextView tvServiceTitle, @NonNull MaterialTextView tvUpgrade,
            @NonNull AppCompatTextView tvViewRateCard, @NonNull View underLine,
            @NonNull View viewSalesLine) {
        this.rootView = rootView;
        this.circularRoundBar = circularRoundBar;
        this.clOverAllRatingCard = clOverAllRatingCard;
        this.clSalesISF = clSalesISF;
        this.constService = constService;
        this.imgServiceImage = imgServiceImage;
        this.ivAddCountSLFI = ivAddCountSLFI;
        this.ivMinusCountSLFI = ivMinusCountSLFI;
        this.ivStarIcon = ivStarIcon;
        this.lavSalesISF = lavSalesISF;
        this.llAddMinusSLFI = llAddMinusSLFI;
        this.relService = relService;
        this.searchSubscriptiontext = searchSubscriptiontext;
        this.tvAddService = tvAddService;
        this.tvCountNumberSLFI = tvCountNumberSLFI;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvGetInTouchSLFI = tvGetInTouchSLFI;
        this.tvGomecExpertText = tvGomecExpertText;
        this.tvPrice = tvPrice;
        this.tvRatingValue = tvRatingValue;
        this.tvSaleTextISF = tvSaleTextISF;
        this.tvServiceDes = tvServiceDes;
        this.tvServiceTag = tvServiceTag;
        this.tvServiceTitle = tvServiceTitle;
        this.tvUpgrade = tvUpgrade;
        this.tvViewRateCard = tvViewRateCard;
        this.underLine = underLine;
        this.viewSalesLine = viewSalesLine;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout. This holds because bind only builds
     * an instance after casting the root to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ItemRecommendedActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create layout params for the
        // root from the parent's type without attaching it. Attaching separately below keeps the
        // inflated root, not the parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.item_recommended_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a tree with all the IDs below, whose root is a ConstraintLayout. Child
     * lookups search below the root, not the root itself.
     */
    @NonNull
    public static ItemRecommendedActionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still set to the failing ID. Only a
        // full pass reaches the return inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.circularRoundBar;
            // If the view found under this ID is of another class, this assignment fails with
            // ClassCastException rather than with the missing-view error.
            ProgressBar circularRoundBar = ViewBindings.findChildViewById(rootView, id);
            if (circularRoundBar == null) {
                break missingId;
            }

            id = R.id.clOverAllRatingCard;
            ConstraintLayout clOverAllRatingCard = ViewBindings.findChildViewById(rootView, id);
            if (clOverAllRatingCard == null) {
                break missingId;
            }

            id = R.id.clSalesISF;
            ConstraintLayout clSalesISF = ViewBindings.findChildViewById(rootView, id);
            if (clSalesISF == null) {
                break missingId;
            }

            id = R.id.constService;
            ConstraintLayout constService = ViewBindings.findChildViewById(rootView, id);
            if (constService == null) {
                break missingId;
            }

            id = R.id.imgServiceImage;
            AppCompatImageView imgServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (imgServiceImage == null) {
                break missingId;
            }

            id = R.id.ivAddCountSLFI;
            AppCompatImageView ivAddCountSLFI = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCountSLFI == null) {
                break missingId;
            }

            id = R.id.ivMinusCountSLFI;
            AppCompatImageView ivMinusCountSLFI = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusCountSLFI == null) {
                break missingId;
            }

            id = R.id.ivStarIcon;
            AppCompatImageView ivStarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStarIcon == null) {
                break missingId;
            }

            id = R.id.lavSalesISF;
            LottieAnimationView lavSalesISF = ViewBindings.findChildViewById(rootView, id);
            if (lavSalesISF == null) {
                break missingId;
            }

            id = R.id.llAddMinusSLFI;
            LinearLayout llAddMinusSLFI = ViewBindings.findChildViewById(rootView, id);
            if (llAddMinusSLFI == null) {
                break missingId;
            }

            // The root itself fills relService, so there is no lookup or null check. A root that
            // is not a ConstraintLayout fails here with ClassCastException, after the ten earlier
            // lookups have passed and before any later view is checked.
            ConstraintLayout relService = (ConstraintLayout) rootView;

            id = R.id.searchSubscriptiontext;
            AppCompatTextView searchSubscriptiontext = ViewBindings.findChildViewById(rootView, id);
            if (searchSubscriptiontext == null) {
                break missingId;
            }

            id = R.id.tvAddService;
            MaterialTextView tvAddService = ViewBindings.findChildViewById(rootView, id);
            if (tvAddService == null) {
                break missingId;
            }

            id = R.id.tvCountNumberSLFI;
            MaterialTextView tvCountNumberSLFI = ViewBindings.findChildViewById(rootView, id);
            if (tvCountNumberSLFI == null) {
                break missingId;
            }

            id = R.id.tvDiscountPrice;
            MaterialTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tvGetInTouchSLFI;
            MaterialTextView tvGetInTouchSLFI = ViewBindings.findChildViewById(rootView, id);
            if (tvGetInTouchSLFI == null) {
                break missingId;
            }

            id = R.id.tvGomecExpertText;
            AppCompatTextView tvGomecExpertText = ViewBindings.findChildViewById(rootView, id);
            if (tvGomecExpertText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRatingValue;
            AppCompatTextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingValue == null) {
                break missingId;
            }

            id = R.id.tvSaleTextISF;
            MaterialTextView tvSaleTextISF = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleTextISF == null) {
                break missingId;
            }

            id = R.id.tvServiceDes;
            AppCompatTextView tvServiceDes = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDes == null) {
                break missingId;
            }

            id = R.id.tvServiceTag;
            AppCompatTextView tvServiceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTag == null) {
                break missingId;
            }

            id = R.id.tvServiceTitle;
            MaterialTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            id = R.id.tvUpgrade;
            MaterialTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tvViewRateCard;
            AppCompatTextView tvViewRateCard = ViewBindings.findChildViewById(rootView, id);
            if (tvViewRateCard == null) {
                break missingId;
            }

            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            id = R.id.viewSalesLine;
            View viewSalesLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSalesLine == null) {
                break missingId;
            }

            // Reached only when all 26 lookups found a view. The root cast repeats the one made
            // for relService, so both fields hold the same object.
            return new ItemRecommendedActionBinding((ConstraintLayout) rootView, circularRoundBar,
                    clOverAllRatingCard, clSalesISF, constService, imgServiceImage, ivAddCountSLFI,
                    ivMinusCountSLFI, ivStarIcon, lavSalesISF, llAddMinusSLFI, relService,
                    searchSubscriptiontext, tvAddService, tvCountNumberSLFI, tvDiscountPrice,
                    tvGetInTouchSLFI, tvGomecExpertText, tvPrice, tvRatingValue, tvSaleTextISF,
                    tvServiceDes, tvServiceTag, tvServiceTitle, tvUpgrade, tvViewRateCard,
                    underLine, viewSalesLine);
        }
        // Runs only after a break. For example, if every view up to tvRatingValue's predecessor is
        // found but tvPrice is absent, id holds R.id.tvPrice and the name resolved here is its
        // full package:id/tvPrice form. Views after it are not checked, so a layout lacking
        // several views reports only the first in this order.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
