/*
 * Wraps one inflated holder_amc_top_container_partnership layout, whose root is a CardView, and
 * gives callers typed references to its child views plus a nested ItemAmcPrimeHeaderBinding for
 * the included header. A caller either calls inflate, which inflates the layout and passes the new
 * tree to bind, or calls bind directly on a view already inflated from this layout. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. It calls the private constructor only when every child is present, so each
 * public field of a returned object is non-null. Instances hold nothing but these final
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_amc_top_container_partnership.xml}.
 */
public final class HolderAmcTopContainerPartnershipBinding implements ViewBinding {
  /**
   * Same object as cvHolderTopAMCContainer, because bind casts the one root view for both, so
   * getRoot and that field return the identical CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout clOfferATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout clSaveUptoAmtATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout clTimesPrimeActivate;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout clTimesPrimeUnActivate;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout clTimesPrimeView;

  /**
   * Root view of the layout file.
   */
  @NonNull
  public final CardView cvHolderTopAMCContainer;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ItemAmcPrimeHeaderBinding includeMilesBenefitsATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatImageView ivBgATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatImageView ivBgHeaderATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatImageView ivBgTitleATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatImageView ivRedeemATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatImageView ivTNCATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final RecyclerView rvAmcBenefitsATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final RecyclerView rvOffersATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvCodeValueATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final ConstraintLayout tvCopyCodeViewATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvCopyTextATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvHeaderATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvHeaderBgATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvRedeemATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvRedeemViewATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvSavePriceValueATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvSaveUptoTextATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvSelectedRideTextATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvSubHeaderATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvTNCATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvTitleBgATCPHolder;

  /**
   * View of the layout file.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Private, so bind is the only way to get an instance, and it gets here only after every lookup
   * has succeeded, which is what lets each parameter be non-null. Arguments follow the order in
   * which the fields are declared. A view added to the layout needs a matching parameter, field
   * and assignment here, plus a lookup in bind.
   */
  private HolderAmcTopContainerPartnershipBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clOfferATCPHolder,
      @NonNull ConstraintLayout clSaveUptoAmtATCPHolder,
      @NonNull ConstraintLayout clTimesPrimeActivate,
      @NonNull ConstraintLayout clTimesPrimeUnActivate,
      @NonNull ConstraintLayout clTimesPrimeView, @NonNull CardView cvHolderTopAMCContainer,
      @NonNull ItemAmcPrimeHeaderBinding includeMilesBenefitsATCPHolder,
      @NonNull AppCompatImageView ivBgATCPHolder, @NonNull AppCompatImageView ivBgHeaderATCPHolder,
      @NonNull AppCompatImageView ivBgTitleATCPHolder,
      @NonNull AppCompatImageView ivRedeemATCPHolder,
      @NonNull AppCompatImageView ivTNCATCPHolder,
      @NonNull RecyclerView rvAmcBenefitsATCPHolder, @NonNull RecyclerView rvOffersATCPHolder,
      @NonNull AppCompatTextView tvCodeValueATCPHolder,
      @NonNull ConstraintLayout tvCopyCodeViewATCPHolder,
      @NonNull AppCompatTextView tvCopyTextATCPHolder,
      @NonNull AppCompatTextView tvHeaderATCPHolder,
      @NonNull AppCompatTextView tvHeaderBgATCPHolder,
      @NonNull AppCompatTextView tvRedeemATCPHolder,
      @NonNull AppCompatTextView tvRedeemViewATCPHolder,
      @NonNull AppCompatTextView tvSavePriceValueATCPHolder,
      @NonNull AppCompatTextView tvSaveUptoTextATCPHolder,
      @NonNull AppCompatTextView tvSelectedRideTextATCPHolder,
      @NonNull AppCompatTextView tvSubHeaderATCPHolder,
      @NonNull AppCompatTextView tvTNCATCPHolder,
      @NonNull AppCompatTextView tvTitleBgATCPHolder, @NonNull View viewBackground) {
    // Each assignment only stores a reference and changes nothing on the view, so anything done
    // through a field acts on the live view inside the root.
    this.rootView = rootView;
    this.clOfferATCPHolder = clOfferATCPHolder;
    this.clSaveUptoAmtATCPHolder = clSaveUptoAmtATCPHolder;
    this.clTimesPrimeActivate = clTimesPrimeActivate;
    this.clTimesPrimeUnActivate = clTimesPrimeUnActivate;
    this.clTimesPrimeView = clTimesPrimeView;
    this.cvHolderTopAMCContainer = cvHolderTopAMCContainer;
    this.includeMilesBenefitsATCPHolder = includeMilesBenefitsATCPHolder;
    this.ivBgATCPHolder = ivBgATCPHolder;
    this.ivBgHeaderATCPHolder = ivBgHeaderATCPHolder;
    this.ivBgTitleATCPHolder = ivBgTitleATCPHolder;
    this.ivRedeemATCPHolder = ivRedeemATCPHolder;
    this.ivTNCATCPHolder = ivTNCATCPHolder;
    this.rvAmcBenefitsATCPHolder = rvAmcBenefitsATCPHolder;
    this.rvOffersATCPHolder = rvOffersATCPHolder;
    this.tvCodeValueATCPHolder = tvCodeValueATCPHolder;
    this.tvCopyCodeViewATCPHolder = tvCopyCodeViewATCPHolder;
    this.tvCopyTextATCPHolder = tvCopyTextATCPHolder;
    this.tvHeaderATCPHolder = tvHeaderATCPHolder;
    this.tvHeaderBgATCPHolder = tvHeaderBgATCPHolder;
    this.tvRedeemATCPHolder = tvRedeemATCPHolder;
    this.tvRedeemViewATCPHolder = tvRedeemViewATCPHolder;
    this.tvSavePriceValueATCPHolder = tvSavePriceValueATCPHolder;
    this.tvSaveUptoTextATCPHolder = tvSaveUptoTextATCPHolder;
    this.tvSelectedRideTextATCPHolder = tvSelectedRideTextATCPHolder;
    this.tvSubHeaderATCPHolder = tvSubHeaderATCPHolder;
    this.tvTNCATCPHolder = tvTNCATCPHolder;
    this.tvTitleBgATCPHolder = tvTitleBgATCPHolder;
    this.viewBackground = viewBackground;
  }

  /**
   * Required by the ViewBinding interface; the return type is narrowed to CardView, so callers get
   * the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a fresh copy of the layout and binds it. The parent goes to the inflater with
   * attachToRoot false so that it can supply layout parameters for the new root, and addView
   * attaches the root afterward only when asked. When attachToParent is true the parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static HolderAmcTopContainerPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_amc_top_container_partnership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a view handed to bind directly, so a layout
    // lacking a required id fails here too.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree without inflating anything. A tree lacking a
   * required child fails with the NullPointerException below. A root that is not a CardView fails
   * with ClassCastException once the five lookups before the cast have succeeded. When several ids
   * are missing, only the first in lookup order is named.
   */
  @NonNull
  public static HolderAmcTopContainerPartnershipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Labeled block: the success path returns from inside it, so the statements after the block
    // run only through a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.clOfferATCPHolder;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when nothing matches. The generic result is cast to the assigned variable's
      // type, so a view of another class under this id fails with ClassCastException.
      ConstraintLayout clOfferATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (clOfferATCPHolder == null) {
        break missingId;
      }

      // Example: if clOfferATCPHolder is found but this id is not, id holds
      // R.id.clSaveUptoAmtATCPHolder when the break runs, and the message ends with that view's
      // full resource name.
      id = R.id.clSaveUptoAmtATCPHolder;
      ConstraintLayout clSaveUptoAmtATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSaveUptoAmtATCPHolder == null) {
        break missingId;
      }

      id = R.id.clTimesPrimeActivate;
      ConstraintLayout clTimesPrimeActivate = ViewBindings.findChildViewById(rootView, id);
      if (clTimesPrimeActivate == null) {
        break missingId;
      }

      id = R.id.clTimesPrimeUnActivate;
      ConstraintLayout clTimesPrimeUnActivate = ViewBindings.findChildViewById(rootView, id);
      if (clTimesPrimeUnActivate == null) {
        break missingId;
      }

      id = R.id.clTimesPrimeView;
      ConstraintLayout clTimesPrimeView = ViewBindings.findChildViewById(rootView, id);
      if (clTimesPrimeView == null) {
        break missingId;
      }

      // The card is the root itself, which findChildViewById does not search, so it is taken by
      // casting rather than by id. It has no missing-id check, and id is left unchanged here.
      CardView cvHolderTopAMCContainer = (CardView) rootView;

      id = R.id.includeMilesBenefitsATCPHolder;
      // Located as a plain View because it is the root of an included layout; the next step wraps
      // it in its own binding instead of storing it directly.
      View includeMilesBenefitsATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (includeMilesBenefitsATCPHolder == null) {
        break missingId;
      }
      // Hands the included subtree to ItemAmcPrimeHeaderBinding.bind, so the field exposes that
      // layout's views through a nested binding. This runs before the remaining lookups, so
      // anything it throws surfaces before later ids are checked.
      ItemAmcPrimeHeaderBinding binding_includeMilesBenefitsATCPHolder = ItemAmcPrimeHeaderBinding.bind(includeMilesBenefitsATCPHolder);

      id = R.id.ivBgATCPHolder;
      AppCompatImageView ivBgATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBgATCPHolder == null) {
        break missingId;
      }

      id = R.id.ivBgHeaderATCPHolder;
      AppCompatImageView ivBgHeaderATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHeaderATCPHolder == null) {
        break missingId;
      }

      id = R.id.ivBgTitleATCPHolder;
      AppCompatImageView ivBgTitleATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTitleATCPHolder == null) {
        break missingId;
      }

      id = R.id.ivRedeemATCPHolder;
      AppCompatImageView ivRedeemATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemATCPHolder == null) {
        break missingId;
      }

      id = R.id.ivTNCATCPHolder;
      AppCompatImageView ivTNCATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivTNCATCPHolder == null) {
        break missingId;
      }

      // Only the RecyclerView instances are located here; this binding sets neither an adapter nor
      // a layout manager on either list.
      id = R.id.rvAmcBenefitsATCPHolder;
      RecyclerView rvAmcBenefitsATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvAmcBenefitsATCPHolder == null) {
        break missingId;
      }

      id = R.id.rvOffersATCPHolder;
      RecyclerView rvOffersATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvCodeValueATCPHolder;
      AppCompatTextView tvCodeValueATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValueATCPHolder == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, unlike the AppCompatTextView lookups around it. The field type
      // must match the view class in the layout, or the assignment fails with ClassCastException.
      id = R.id.tvCopyCodeViewATCPHolder;
      ConstraintLayout tvCopyCodeViewATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCodeViewATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvCopyTextATCPHolder;
      AppCompatTextView tvCopyTextATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTextATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvHeaderATCPHolder;
      AppCompatTextView tvHeaderATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvHeaderBgATCPHolder;
      AppCompatTextView tvHeaderBgATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBgATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvRedeemATCPHolder;
      AppCompatTextView tvRedeemATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvRedeemViewATCPHolder;
      AppCompatTextView tvRedeemViewATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemViewATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvSavePriceValueATCPHolder;
      AppCompatTextView tvSavePriceValueATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePriceValueATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvSaveUptoTextATCPHolder;
      AppCompatTextView tvSaveUptoTextATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveUptoTextATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvSelectedRideTextATCPHolder;
      AppCompatTextView tvSelectedRideTextATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRideTextATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderATCPHolder;
      AppCompatTextView tvSubHeaderATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvTNCATCPHolder;
      AppCompatTextView tvTNCATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTNCATCPHolder == null) {
        break missingId;
      }

      id = R.id.tvTitleBgATCPHolder;
      AppCompatTextView tvTitleBgATCPHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBgATCPHolder == null) {
        break missingId;
      }

      // Last lookup; typed as plain View, so any view class under this id is accepted.
      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again for the root
      // field, so rootView and cvHolderTopAMCContainer receive the same object.
      return new HolderAmcTopContainerPartnershipBinding((CardView) rootView, clOfferATCPHolder,
          clSaveUptoAmtATCPHolder, clTimesPrimeActivate, clTimesPrimeUnActivate, clTimesPrimeView,
          cvHolderTopAMCContainer, binding_includeMilesBenefitsATCPHolder, ivBgATCPHolder,
          ivBgHeaderATCPHolder, ivBgTitleATCPHolder, ivRedeemATCPHolder, ivTNCATCPHolder,
          rvAmcBenefitsATCPHolder, rvOffersATCPHolder, tvCodeValueATCPHolder,
          tvCopyCodeViewATCPHolder, tvCopyTextATCPHolder, tvHeaderATCPHolder, tvHeaderBgATCPHolder,
          tvRedeemATCPHolder, tvRedeemViewATCPHolder, tvSavePriceValueATCPHolder,
          tvSaveUptoTextATCPHolder, tvSelectedRideTextATCPHolder, tvSubHeaderATCPHolder,
          tvTNCATCPHolder, tvTitleBgATCPHolder, viewBackground);
    }
    // Converts the int id recorded at the break into its full resource name in package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so callers of bind, and of inflate through it, receive
    // it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
