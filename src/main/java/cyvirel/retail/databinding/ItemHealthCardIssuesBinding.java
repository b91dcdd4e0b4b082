/*
 * Binds the views of the item_health_card_issues layout to typed fields, so callers reach them
 * without their own id lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind can also be called directly on a root inflated elsewhere. bind looks up 32
 * descendants by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Otherwise it passes the root and every found view to the private
 * constructor. The resulting object holds only final references, so it reflects one tree for its
 * whole life, and another tree needs its own call to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemHealthCardIssuesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant that bind found under the R.id of the same name. All
   * are final, and none is null once the constructor returns, because bind never reaches the
   * constructor after a null lookup.
   */
  @NonNull
  public final Barrier barrierAddCartButtonsSLA;

  @NonNull
  public final Barrier barrierServiceData;

  @NonNull
  public final Barrier barrierServiceDes;

  /**
   * Declared as ProgressBar, so bind's generic lookup checks the found view against this type. A
   * view under this id that is not a ProgressBar makes bind throw ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final ProgressBar circularRoundBar;

  @NonNull
  public final ConstraintLayout clOverAllRatingCard;

  @NonNull
  public final ConstraintLayout clSalesISF;

  @NonNull
  public final ConstraintLayout constService;

  @NonNull
  public final CardView cvServiceList;

  @NonNull
  public final AppCompatImageView imgServiceImage;

  @NonNull
  public final AppCompatImageView ivAddCountSLFI;

  @NonNull
  public final AppCompatImageView ivMinusCountSLFI;

  @NonNull
  public final AppCompatImageView ivStarIcon;

  /**
   * The layout must place a LottieAnimationView, or a subclass, under this id for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lavSalesISF;

  @NonNull
  public final LinearLayout llAddMinusSLFI;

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
  public final AppCompatTextView tvIssuesTitleTextHCF;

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

  /**
   * Typed only as View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View underLine;

  @NonNull
  public final View viewSalesLine;

  /**
   * Private, so instances come only from bind, which guarantees that none of these arguments is
   * null. The argument order must match the call in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile but bind views to the wrong fields.
   */
  private ItemHealthCardIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAddCartButtonsSLA, @NonNull Barrier barrierServiceData,
      @NonNull Barrier barrierServiceDes, @NonNull ProgressBar circularRoundBar,
      @NonNull ConstraintLayout clOverAllRatingCard, @NonNull ConstraintLayout clSalesISF,
      @NonNull ConstraintLayout constService, @NonNull CardView cvServiceList,
      @NonNull AppCompatImageView imgServiceImage, @NonNull AppCompatImageView ivAddCountSLFI,
      @NonNull AppCompatImageView ivMinusCountSLFI, @NonNull AppCompatImageView ivStarIcon,
      @NonNull LottieAnimationView lavSalesISF, @NonNull LinearLayout llAddMinusSLFI,
      @NonNull ConstraintLayout relService, @NonNull AppCompatTextView searchSubscriptiontext,
      @NonNull MaterialTextView tvAddService, @NonNull MaterialTextView tvCountNumberSLFI,
      @NonNull MaterialTextView tvDiscountPrice, @NonNull MaterialTextView tvGetInTouchSLFI,
      @NonNull AppCompatTextView tvGomecExpertText,
      @NonNull AppCompatTextView tvIssuesTitleTextHCF, @NonNull MaterialTextView tvPrice,
      @NonNull AppCompatTextView tvRatingValue, @NonNull MaterialTextView tvSaleTextISF,
      @NonNull AppCompatTextView tvServiceDes, @NonNull AppCompatTextView tvServiceTag,
      @NonNull MaterialTextView tvServiceTitle, @NonNull MaterialTextView tvUpgrade,
      @NonNull AppCompatTextView tvViewRateCard, @NonNull View underLine,
      @NonNull View viewSalesLine) {
    this.rootView = rootView;
    this.barrierAddCartButtonsSLA = barrierAddCartButtonsSLA;
    this.barrierServiceData = barrierServiceData;
    this.barrierServiceDes = barrierServiceDes;
    this.circularRoundBar = circularRoundBar;
    this.clOverAllRatingCard = clOverAllRatingCard;
    this.clSalesISF = clSalesISF;
    this.constService = constService;
    this.cvServiceList = cvServiceList;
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
    this.tvIssuesTitleTextHCF = tvIssuesTitleTextHCF;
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
   * Returns the exact root passed to bind; every public field is a descendant of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it receives addView. When it is false, parent only supplies layout parameters
   * to the inflater and may be null.
   */
  @NonNull
  public static ItemHealthCardIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_health_card_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated from a different layout, as long as every required
   * id is found beneath it with a compatible type. It returns a new binding on each call and keeps
   * no cache.
   */
  @NonNull
  public static ItemHealthCardIssuesBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first null ends the
      // block. When several views are missing, only the earliest in this sequence is reported.
      id = R.id.barrierAddCartButtonsSLA;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id, which is what sends control to the break below.
      Barrier barrierAddCartButtonsSLA = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddCartButtonsSLA == null) {
        break missingId;
      }

      id = R.id.barrierServiceData;
      Barrier barrierServiceData = ViewBindings.findChildViewById(rootView, id);
      if (barrierServiceData == null) {
        break missingId;
      }

      id = R.id.barrierServiceDes;
      Barrier barrierServiceDes = ViewBindings.findChildViewById(rootView, id);
      if (barrierServiceDes == null) {
        break missingId;
      }

      id = R.id.circularRoundBar;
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

      id = R.id.cvServiceList;
      CardView cvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceList == null) {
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

      id = R.id.relService;
      ConstraintLayout relService = ViewBindings.findChildViewById(rootView, id);
      if (relService == null) {
        break missingId;
      }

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

      id = R.id.tvIssuesTitleTextHCF;
      AppCompatTextView tvIssuesTitleTextHCF = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuesTitleTextHCF == null) {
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

      // This is the last required view; reaching the return below means all 32 lookups succeeded.
      id = R.id.viewSalesLine;
      View viewSalesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSalesLine == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup succeeded.
      // A root of another type therefore fails with ClassCastException instead of the missing-view
      // message.
      return new ItemHealthCardIssuesBinding((ConstraintLayout) rootView,
          barrierAddCartButtonsSLA, barrierServiceData, barrierServiceDes, circularRoundBar,
          clOverAllRatingCard, clSalesISF, constService, cvServiceList, imgServiceImage,
          ivAddCountSLFI, ivMinusCountSLFI, ivStarIcon, lavSalesISF, llAddMinusSLFI, relService,
          searchSubscriptiontext, tvAddService, tvCountNumberSLFI, tvDiscountPrice,
          tvGetInTouchSLFI, tvGomecExpertText, tvIssuesTitleTextHCF, tvPrice, tvRatingValue,
          tvSaleTextISF, tvServiceDes, tvServiceTag, tvServiceTitle, tvUpgrade, tvViewRateCard,
          underLine, viewSalesLine);
    }
    // Only reached by a break, with id holding the first absent id. getResourceName turns it into
    // package:type/entry form; for example, a missing tvPrice gives a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field; the message carries the
    // resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
