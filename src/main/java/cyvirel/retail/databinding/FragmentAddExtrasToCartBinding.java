/*
 * Holds direct references to the child views of a layout whose root is a ConstraintLayout, so
 * callers can reach them without repeated lookups. The static bind method finds each required
 * child under a given root view by resource id. It wraps the included sub-layouts in their own
 * binding objects and hands everything to the private constructor, and getRoot then returns the
 * root. Because instances come only from bind, every field has already been found; a single absent
 * view makes bind throw rather than return a partial object.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentAddExtrasToCartBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed through getRoot with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bookInspection;

  @NonNull
  public final ConstraintLayout clratcrd;

  @NonNull
  public final View dividerOilHeader;

  /**
   * Binding over the included view with id include_booster_headerAEC; it uses the same binding
   * class as includeOilHeaderAEC, so both headers expose the same inner children.
   */
  @NonNull
  public final IncludeAddToExtrasHeaderBinding includeBoosterHeaderAEC;

  /**
   * Binding for the included view with id include_chat_queries, built by
   * ItemChatQueriesBinding.bind rather than stored as a plain View.
   */
  @NonNull
  public final ItemChatQueriesBinding includeChatQueries;

  @NonNull
  public final IncludeAddToExtrasHeaderBinding includeOilHeaderAEC;

  @NonNull
  public final AppCompatButton rateCard;

  @NonNull
  public final RecyclerView rvBoostersAEC;

  @NonNull
  public final RecyclerView rvBrandsHorizontal;

  @NonNull
  public final RecyclerView rvOilListAEC;

  @NonNull
  public final NestedScrollView scrollViewOngoinScreen;

  @NonNull
  public final ProgressBar servicePageLoadingProgressBottom;

  @NonNull
  public final AppCompatTextView tvBrandChooseTextAEC;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private FragmentAddExtrasToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bookInspection, @NonNull ConstraintLayout clratcrd,
      @NonNull View dividerOilHeader, @NonNull IncludeAddToExtrasHeaderBinding includeBoosterHeaderAEC,
      @NonNull ItemChatQueriesBinding includeChatQueries,
      @NonNull IncludeAddToExtrasHeaderBinding includeOilHeaderAEC,
      @NonNull AppCompatButton rateCard, @NonNull RecyclerView rvBoostersAEC,
      @NonNull RecyclerView rvBrandsHorizontal, @NonNull RecyclerView rvOilListAEC,
      @NonNull NestedScrollView scrollViewOngoinScreen,
      @NonNull ProgressBar servicePageLoadingProgressBottom,
      @NonNull AppCompatTextView tvBrandChooseTextAEC) {
    this.rootView = rootView;
    this.bookInspection = bookInspection;
    this.clratcrd = clratcrd;
    this.dividerOilHeader = dividerOilHeader;
    this.includeBoosterHeaderAEC = includeBoosterHeaderAEC;
    this.includeChatQueries = includeChatQueries;
    this.includeOilHeaderAEC = includeOilHeaderAEC;
    this.rateCard = rateCard;
    this.rvBoostersAEC = rvBoostersAEC;
    this.rvBrandsHorizontal = rvBrandsHorizontal;
    this.rvOilListAEC = rvOilListAEC;
    this.scrollViewOngoinScreen = scrollViewOngoinScreen;
    this.servicePageLoadingProgressBottom = servicePageLoadingProgressBottom;
    this.tvBrandChooseTextAEC = tvBrandChooseTextAEC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAddExtrasToCartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is then reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below. Each break
    // follows an assignment to id, so id holds the lookup just tried, and the message names the
    // first missing view in check order: if rate_card and rvOilListAEC are both absent, only
    // rate_card is reported.
    missingId: {
      id = R.id.book_inspection;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id, which the null check after each lookup catches.
      AppCompatButton bookInspection = ViewBindings.findChildViewById(rootView, id);
      if (bookInspection == null) {
        break missingId;
      }

      id = R.id.clratcrd;
      ConstraintLayout clratcrd = ViewBindings.findChildViewById(rootView, id);
      if (clratcrd == null) {
        break missingId;
      }

      id = R.id.divider_oil_header;
      View dividerOilHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerOilHeader == null) {
        break missingId;
      }

      id = R.id.include_booster_headerAEC;
      View includeBoosterHeaderAEC = ViewBindings.findChildViewById(rootView, id);
      if (includeBoosterHeaderAEC == null) {
        break missingId;
      }
      // The included layout is first found as a plain View, then wrapped by its own binding class
      // so its inner children are reachable through this field.
      IncludeAddToExtrasHeaderBinding binding_includeBoosterHeaderAEC = IncludeAddToExtrasHeaderBinding.bind(includeBoosterHeaderAEC);

      id = R.id.include_chat_queries;
      View includeChatQueries = ViewBindings.findChildViewById(rootView, id);
      if (includeChatQueries == null) {
        break missingId;
      }
      ItemChatQueriesBinding binding_includeChatQueries = ItemChatQueriesBinding.bind(includeChatQueries);

      id = R.id.include_oil_headerAEC;
      View includeOilHeaderAEC = ViewBindings.findChildViewById(rootView, id);
      if (includeOilHeaderAEC == null) {
        break missingId;
      }
      IncludeAddToExtrasHeaderBinding binding_includeOilHeaderAEC = IncludeAddToExtrasHeaderBinding.bind(includeOilHeaderAEC);

      id = R.id.rate_card;
      AppCompatButton rateCard = ViewBindings.findChildViewById(rootView, id);
      if (rateCard == null) {
        break missingId;
      }

      id = R.id.rvBoostersAEC;
      RecyclerView rvBoostersAEC = ViewBindings.findChildViewById(rootView, id);
      if (rvBoostersAEC == null) {
        break missingId;
      }

      id = R.id.rvBrandsHorizontal;
      RecyclerView rvBrandsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsHorizontal == null) {
        break missingId;
      }

      id = R.id.rvOilListAEC;
      RecyclerView rvOilListAEC = ViewBindings.findChildViewById(rootView, id);
      if (rvOilListAEC == null) {
        break missingId;
      }

      id = R.id.scroll_view_ongoin_screen;
      NestedScrollView scrollViewOngoinScreen = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewOngoinScreen == null) {
        break missingId;
      }

      id = R.id.service_page_loading_progress_bottom;
      ProgressBar servicePageLoadingProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (servicePageLoadingProgressBottom == null) {
        break missingId;
      }

      id = R.id.tvBrandChooseTextAEC;
      AppCompatTextView tvBrandChooseTextAEC = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandChooseTextAEC == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAddExtrasToCartBinding((ConstraintLayout) rootView, bookInspection,
          clratcrd, dividerOilHeader, binding_includeBoosterHeaderAEC, binding_includeChatQueries,
          binding_includeOilHeaderAEC, rateCard, rvBoostersAEC, rvBrandsHorizontal, rvOilListAEC,
          scrollViewOngoinScreen, servicePageLoadingProgressBottom, tvBrandChooseTextAEC);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
