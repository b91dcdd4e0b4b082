/*
 * Wraps a search-screen view tree whose root is a ConstraintLayout and gives typed, non-null
 * handles to its toolbar, search field, progress indicators, several lists, header texts and two
 * included sub-layouts. The static bind method is the only way to build an instance. It looks up
 * every required child by its R.id under the given root, in a fixed order. It then either passes
 * all of them to the private constructor or throws on the first one that is absent. Callers read
 * the public final fields after bind returns, and getRoot hands back the root so it can be
 * attached to a screen.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * An immutable holder: every field is final and set once in the constructor, so an instance points
 * at the same view objects for its whole life. Binding a different view tree needs a new call to
 * bind.
 */
public final class FragmentSearchServicesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final ConstraintLayout clRecentSearchSSf;

  @NonNull
  public final ConstraintLayout clResultNotFoundSF;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextInputEditText etSearchAddress;

  @NonNull
  public final AppCompatImageView imgClearSearch;

  /**
   * Holds the binding object for the included layout, not a View. The included layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final IncludeOdometerBinding includeOdometerSF;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final LinearLayout llAccServiceSSF;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RelativeLayout rlRecommendedSF;

  @NonNull
  public final RelativeLayout rlSearchService;

  /**
   * Also a nested binding object rather than a View, built from the included root found in bind.
   */
  @NonNull
  public final RoundProgressBarBinding roundProgressBar;

  @NonNull
  public final RecyclerView rvPopularServiceSSF;

  @NonNull
  public final RecyclerView rvRecommendServiceSSF;

  /**
   * This id and rvTopServiceCatAccSearchSSf differ only in the case of the last letter. They are
   * separate resource ids backing separate fields, so use the one that matches the layout element
   * you mean.
   */
  @NonNull
  public final RecyclerView rvTopServiceCatAccSearchSSF;

  @NonNull
  public final RecyclerView rvTopServiceCatAccSearchSSf;

  /**
   * Paired with rvTopServiceCatSearchSSf in the same way: a separate id that differs only in the
   * case of the last letter.
   */
  @NonNull
  public final RecyclerView rvTopServiceCatSearchSSF;

  @NonNull
  public final RecyclerView rvTopServiceCatSearchSSf;

  @NonNull
  public final RecyclerView rycSearchService;

  @NonNull
  public final ShimmerFrameLayout shimmerRecommendSF;

  @NonNull
  public final MaterialTextView tvClearAllTextSSF;

  @NonNull
  public final MaterialTextView tvHeaderPopularSearch;

  @NonNull
  public final MaterialTextView tvHeaderRecommendServiceSF;

  @NonNull
  public final MaterialTextView tvHeaderTopAccServiceSearch;

  @NonNull
  public final MaterialTextView tvHeaderTopCatAccServiceSearch;

  @NonNull
  public final MaterialTextView tvHeaderTopCatServiceSearch;

  @NonNull
  public final MaterialTextView tvHeaderTopServiceSearch;

  @NonNull
  public final MaterialTextView tvRecentSearchTextSSF;

  @NonNull
  public final MaterialTextView tvResultNotFoundSF;

  @NonNull
  public final MaterialTextView tvSubHeaderRecommendServiceSF;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the sole creator. Because bind passes only references it has checked for
   * null, every field is non-null once an instance exists. The parameter order must stay in step
   * with the call in bind whenever a field is added or removed.
   */
  private FragmentSearchServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull ConstraintLayout clRecentSearchSSf, @NonNull ConstraintLayout clResultNotFoundSF,
      @NonNull ConstraintLayout clToolbar, @NonNull TextInputEditText etSearchAddress,
      @NonNull AppCompatImageView imgClearSearch, @NonNull IncludeOdometerBinding includeOdometerSF,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull LinearLayout llAccServiceSSF,
      @NonNull ProgressBar progressSearch, @NonNull RelativeLayout rlRecommendedSF,
      @NonNull RelativeLayout rlSearchService, @NonNull RoundProgressBarBinding roundProgressBar,
      @NonNull RecyclerView rvPopularServiceSSF, @NonNull RecyclerView rvRecommendServiceSSF,
      @NonNull RecyclerView rvTopServiceCatAccSearchSSF,
      @NonNull RecyclerView rvTopServiceCatAccSearchSSf,
      @NonNull RecyclerView rvTopServiceCatSearchSSF,
      @NonNull RecyclerView rvTopServiceCatSearchSSf, @NonNull RecyclerView rycSearchService,
      @NonNull ShimmerFrameLayout shimmerRecommendSF,
      @NonNull MaterialTextView tvClearAllTextSSF, @NonNull MaterialTextView tvHeaderPopularSearch,
      @NonNull MaterialTextView tvHeaderRecommendServiceSF,
      @NonNull MaterialTextView tvHeaderTopAccServiceSearch,
      @NonNull MaterialTextView tvHeaderTopCatAccServiceSearch,
      @NonNull MaterialTextView tvHeaderTopCatServiceSearch,
      @NonNull MaterialTextView tvHeaderTopServiceSearch,
      @NonNull MaterialTextView tvRecentSearchTextSSF,
      @NonNull MaterialTextView tvResultNotFoundSF,
      @NonNull MaterialTextView tvSubHeaderRecommendServiceSF, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.clRecentSearchSSf = clRecentSearchSSf;
    this.clResultNotFoundSF = clResultNotFoundSF;
    this.clToolbar = clToolbar;
    this.etSearchAddress = etSearchAddress;
    this.imgClearSearch = imgClearSearch;
    this.includeOdometerSF = includeOdometerSF;
    this.ivBackToolbar = ivBackToolbar;
    this.llAccServiceSSF = llAccServiceSSF;
    this.progressSearch = progressSearch;
    this.rlRecommendedSF = rlRecommendedSF;
    this.rlSearchService = rlSearchService;
    this.roundProgressBar = roundProgressBar;
    this.rvPopularServiceSSF = rvPopularServiceSSF;
    this.rvRecommendServiceSSF = rvRecommendServiceSSF;
    this.rvTopServiceCatAccSearchSSF = rvTopServiceCatAccSearchSSF;
    this.rvTopServiceCatAccSearchSSf = rvTopServiceCatAccSearchSSf;
    this.rvTopServiceCatSearchSSF = rvTopServiceCatSearchSSF;
    this.rvTopServiceCatSearchSSf = rvTopServiceCatSearchSSf;
    this.rycSearchService = rycSearchService;
    this.shimmerRecommendSF = shimmerRecommendSF;
    this.tvClearAllTextSSF = tvClearAllTextSSF;
    this.tvHeaderPopularSearch = tvHeaderPopularSearch;
    this.tvHeaderRecommendServiceSF = tvHeaderRecommendServiceSF;
    this.tvHeaderTopAccServiceSearch = tvHeaderTopAccServiceSearch;
    this.tvHeaderTopCatAccServiceSearch = tvHeaderTopCatAccServiceSearch;
    this.tvHeaderTopCatServiceSearch = tvHeaderTopCatServiceSearch;
    this.tvHeaderTopServiceSearch = tvHeaderTopServiceSearch;
    this.tvRecentSearchTextSSF = tvRecentSearchTextSSF;
    this.tvResultNotFoundSF = tvResultNotFoundSF;
    this.tvSubHeaderRecommendServiceSF = tvSubHeaderRecommendServiceSF;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Expects a view tree that has already been inflated; no inflation happens here. A null result
   * for any child ends the lookup at once, so later children are never searched.
   */
  @NonNull
  public static FragmentSearchServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block: break missingId skips past the return to the code after the block, leaving
    // id set to the id that failed. Only a run in which every lookup succeeds reaches the return,
    // so the throw below runs only on a miss.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was just
      // searched for.
      id = R.id.appCompatImageView14;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. That null is the only failure checked here. The generic return type is inferred
      // from the declared local variable.
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.clRecentSearchSSf;
      ConstraintLayout clRecentSearchSSf = ViewBindings.findChildViewById(rootView, id);
      if (clRecentSearchSSf == null) {
        break missingId;
      }

      id = R.id.clResultNotFoundSF;
      ConstraintLayout clResultNotFoundSF = ViewBindings.findChildViewById(rootView, id);
      if (clResultNotFoundSF == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etSearchAddress;
      TextInputEditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.imgClearSearch;
      AppCompatImageView imgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.includeOdometerSF;
      // Looked up as a plain View because it is the root of an included layout. It is then wrapped
      // by IncludeOdometerBinding.bind before the next lookup.
      View includeOdometerSF = ViewBindings.findChildViewById(rootView, id);
      if (includeOdometerSF == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, and its result rather than the
      // View is what the constructor receives.
      IncludeOdometerBinding binding_includeOdometerSF = IncludeOdometerBinding.bind(includeOdometerSF);

      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.llAccServiceSSF;
      LinearLayout llAccServiceSSF = ViewBindings.findChildViewById(rootView, id);
      if (llAccServiceSSF == null) {
        break missingId;
      }

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.rlRecommendedSF;
      RelativeLayout rlRecommendedSF = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendedSF == null) {
        break missingId;
      }

      id = R.id.rlSearchService;
      RelativeLayout rlSearchService = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchService == null) {
        break missingId;
      }

      id = R.id.roundProgressBar;
      // Another included root, fetched as a plain View and then wrapped by
      // RoundProgressBarBinding.bind.
      View roundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressBar == null) {
        break missingId;
      }
      RoundProgressBarBinding binding_roundProgressBar = RoundProgressBarBinding.bind(roundProgressBar);

      id = R.id.rvPopularServiceSSF;
      RecyclerView rvPopularServiceSSF = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularServiceSSF == null) {
        break missingId;
      }

      id = R.id.rvRecommendServiceSSF;
      RecyclerView rvRecommendServiceSSF = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendServiceSSF == null) {
        break missingId;
      }

      id = R.id.rvTopServiceCatAccSearchSSF;
      RecyclerView rvTopServiceCatAccSearchSSF = ViewBindings.findChildViewById(rootView, id);
      if (rvTopServiceCatAccSearchSSF == null) {
        break missingId;
      }

      // This lookup and the one for rvTopServiceCatAccSearchSSF use distinct ids, so the layout
      // must contain both.
      id = R.id.rvTopServiceCatAccSearchSSf;
      RecyclerView rvTopServiceCatAccSearchSSf = ViewBindings.findChildViewById(rootView, id);
      if (rvTopServiceCatAccSearchSSf == null) {
        break missingId;
      }

      id = R.id.rvTopServiceCatSearchSSF;
      RecyclerView rvTopServiceCatSearchSSF = ViewBindings.findChildViewById(rootView, id);
      if (rvTopServiceCatSearchSSF == null) {
        break missingId;
      }

      id = R.id.rvTopServiceCatSearchSSf;
      RecyclerView rvTopServiceCatSearchSSf = ViewBindings.findChildViewById(rootView, id);
      if (rvTopServiceCatSearchSSf == null) {
        break missingId;
      }

      id = R.id.rycSearchService;
      RecyclerView rycSearchService = ViewBindings.findChildViewById(rootView, id);
      if (rycSearchService == null) {
        break missingId;
      }

      id = R.id.shimmerRecommendSF;
      ShimmerFrameLayout shimmerRecommendSF = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecommendSF == null) {
        break missingId;
      }

      id = R.id.tvClearAllTextSSF;
      MaterialTextView tvClearAllTextSSF = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllTextSSF == null) {
        break missingId;
      }

      id = R.id.tvHeaderPopularSearch;
      MaterialTextView tvHeaderPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPopularSearch == null) {
        break missingId;
      }

      id = R.id.tvHeaderRecommendServiceSF;
      MaterialTextView tvHeaderRecommendServiceSF = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRecommendServiceSF == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopAccServiceSearch;
      MaterialTextView tvHeaderTopAccServiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopAccServiceSearch == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopCatAccServiceSearch;
      MaterialTextView tvHeaderTopCatAccServiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopCatAccServiceSearch == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopCatServiceSearch;
      MaterialTextView tvHeaderTopCatServiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopCatServiceSearch == null) {
        break missingId;
      }

      id = R.id.tvHeaderTopServiceSearch;
      MaterialTextView tvHeaderTopServiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopServiceSearch == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchTextSSF;
      MaterialTextView tvRecentSearchTextSSF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTextSSF == null) {
        break missingId;
      }

      id = R.id.tvResultNotFoundSF;
      MaterialTextView tvResultNotFoundSF = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNotFoundSF == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderRecommendServiceSF;
      MaterialTextView tvSubHeaderRecommendServiceSF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderRecommendServiceSF == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type fails here with
      // ClassCastException even when every child was found.
      return new FragmentSearchServicesBinding((ConstraintLayout) rootView, appCompatImageView14,
          clRecentSearchSSf, clResultNotFoundSF, clToolbar, etSearchAddress, imgClearSearch,
          binding_includeOdometerSF, ivBackToolbar, llAccServiceSSF, progressSearch,
          rlRecommendedSF, rlSearchService, binding_roundProgressBar, rvPopularServiceSSF,
          rvRecommendServiceSSF, rvTopServiceCatAccSearchSSF, rvTopServiceCatAccSearchSSf,
          rvTopServiceCatSearchSSF, rvTopServiceCatSearchSSf, rycSearchService,
          shimmerRecommendSF, tvClearAllTextSSF, tvHeaderPopularSearch, tvHeaderRecommendServiceSF,
          tvHeaderTopAccServiceSearch, tvHeaderTopCatAccServiceSearch, tvHeaderTopCatServiceSearch,
          tvHeaderTopServiceSearch, tvRecentSearchTextSSF, tvResultNotFoundSF,
          tvSubHeaderRecommendServiceSF, view);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // clRecentSearchSSf and clResultNotFoundSF are found but clToolbar is not, id equals
    // R.id.clToolbar and the name's entry part is clToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks any of these ids fails at bind time
    // instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
