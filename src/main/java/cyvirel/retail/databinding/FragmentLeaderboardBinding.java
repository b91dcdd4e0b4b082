/*
 * Binds the largest of these layouts, whose root is a CoordinatorLayout. bind checks twenty
 * children one by one: app bar, collapsing toolbar, guidelines, card, list, text views and an
 * included progress layout. It stops at the first id with no match. When every lookup succeeds,
 * the private constructor stores each view in a final field. The progress child is wrapped in its
 * own nested binding. Callers inflate the layout, call bind on its root, and then work only
 * through the fields and getRoot.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * The class is final with only final fields, so a binding built by bind never changes which views
 * it points at.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLBF;

  @NonNull
  public final ConstraintLayout clBottomLBF;

  /**
   * Guidelines are invisible positioning helpers in a ConstraintLayout, yet they are still
   * required here: a layout without them makes bind fail the same way as one without a visible
   * view.
   */
  @NonNull
  public final Guideline clValueEnd;

  @NonNull
  public final Guideline clValueStart;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final CardView cvUserStatusLBF;

  @NonNull
  public final LinearLayout llLeaderBoardUserLBF;

  @NonNull
  public final ConstraintLayout llSubtitleLBF;

  /**
   * Holds the binding of the included progress layout rather than the raw view, so that layout's
   * own children are reachable from here.
   */
  @NonNull
  public final ProgressAmcBinding progressAmc;

  @NonNull
  public final RecyclerView rvLeaderBoardLBF;

  @NonNull
  public final AppCompatImageView tbBackLBF;

  @NonNull
  public final Toolbar tbLBF;

  @NonNull
  public final CollapsingToolbarLayout tbLayoutLBF;

  @NonNull
  public final MaterialTextView tvLeaderBoardSubTitleLBF;

  @NonNull
  public final MaterialTextView tvLeaderBoardTitleLBF;

  /**
   * Declared as an image view; bind looks up this id with that type, and the constructor stores it
   * as one.
   */
  @NonNull
  public final AppCompatImageView tvNameCharValueLBF;

  @NonNull
  public final MaterialTextView tvNameValueLBF;

  @NonNull
  public final MaterialTextView tvPointsValueLBF;

  @NonNull
  public final MaterialTextView tvRankValueLBF;

  @NonNull
  public final AppCompatTextView tvSubtitleLBF;

  /**
   * Private and reached only from bind, after all twenty lookups have succeeded, so no field is
   * ever null.
   */
  private FragmentLeaderboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLBF, @NonNull ConstraintLayout clBottomLBF,
      @NonNull Guideline clValueEnd, @NonNull Guideline clValueStart,
      @NonNull ConstraintLayout constraintLayout7, @NonNull CardView cvUserStatusLBF,
      @NonNull LinearLayout llLeaderBoardUserLBF, @NonNull ConstraintLayout llSubtitleLBF,
      @NonNull ProgressAmcBinding progressAmc, @NonNull RecyclerView rvLeaderBoardLBF,
      @NonNull AppCompatImageView tbBackLBF, @NonNull Toolbar tbLBF,
      @NonNull CollapsingToolbarLayout tbLayoutLBF,
      @NonNull MaterialTextView tvLeaderBoardSubTitleLBF,
      @NonNull MaterialTextView tvLeaderBoardTitleLBF, @NonNull AppCompatImageView tvNameCharValueLBF,
      @NonNull MaterialTextView tvNameValueLBF, @NonNull MaterialTextView tvPointsValueLBF,
      @NonNull MaterialTextView tvRankValueLBF, @NonNull AppCompatTextView tvSubtitleLBF) {
    this.rootView = rootView;
    this.appBarLBF = appBarLBF;
    this.clBottomLBF = clBottomLBF;
    this.clValueEnd = clValueEnd;
    this.clValueStart = clValueStart;
    this.constraintLayout7 = constraintLayout7;
    this.cvUserStatusLBF = cvUserStatusLBF;
    this.llLeaderBoardUserLBF = llLeaderBoardUserLBF;
    this.llSubtitleLBF = llSubtitleLBF;
    this.progressAmc = progressAmc;
    this.rvLeaderBoardLBF = rvLeaderBoardLBF;
    this.tbBackLBF = tbBackLBF;
    this.tbLBF = tbLBF;
    this.tbLayoutLBF = tbLayoutLBF;
    this.tvLeaderBoardSubTitleLBF = tvLeaderBoardSubTitleLBF;
    this.tvLeaderBoardTitleLBF = tvLeaderBoardTitleLBF;
    this.tvNameCharValueLBF = tvNameCharValueLBF;
    this.tvNameValueLBF = tvNameValueLBF;
    this.tvPointsValueLBF = tvPointsValueLBF;
    this.tvRankValueLBF = tvRankValueLBF;
    this.tvSubtitleLBF = tvSubtitleLBF;
  }

  /**
   * Returns the CoordinatorLayout that was cast from the view given to bind, so callers can attach
   * this root without casting it themselves.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated view tree; bind searches that tree but creates and inflates
   * nothing. Steps run in declaration order, and each step stores its id in the shared variable
   * before its lookup so the error path can name the view it failed on.
   */
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The block ends in a return, so the code after it runs only through a break. For example, if
    // rvLeaderBoardLBF is missing, the lookups stop at the tenth step with id holding that id.
    missingId: {
      // The layout id is written in snake case while the field is camel case: app_bar_l_b_f is
      // stored in appBarLBF. Renaming the id in the layout therefore means changing this constant
      // as well.
      id = R.id.app_bar_l_b_f;
      AppBarLayout appBarLBF = ViewBindings.findChildViewById(rootView, id);
      if (appBarLBF == null) {
        break missingId;
      }

      id = R.id.clBottomLBF;
      ConstraintLayout clBottomLBF = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLBF == null) {
        break missingId;
      }

      id = R.id.clValueEnd;
      Guideline clValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (clValueEnd == null) {
        break missingId;
      }

      id = R.id.clValueStart;
      Guideline clValueStart = ViewBindings.findChildViewById(rootView, id);
      if (clValueStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Mixed-case id: cv_user_status_LBF becomes the field cvUserStatusLBF.
      id = R.id.cv_user_status_LBF;
      CardView cvUserStatusLBF = ViewBindings.findChildViewById(rootView, id);
      if (cvUserStatusLBF == null) {
        break missingId;
      }

      id = R.id.llLeaderBoardUserLBF;
      LinearLayout llLeaderBoardUserLBF = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoardUserLBF == null) {
        break missingId;
      }

      id = R.id.llSubtitleLBF;
      ConstraintLayout llSubtitleLBF = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitleLBF == null) {
        break missingId;
      }

      id = R.id.progressAmc;
      View progressAmc = ViewBindings.findChildViewById(rootView, id);
      if (progressAmc == null) {
        break missingId;
      }
      // The included layout is bound only after its root view passed the null check, so the nested
      // bind never receives null.
      ProgressAmcBinding binding_progressAmc = ProgressAmcBinding.bind(progressAmc);

      id = R.id.rvLeaderBoardLBF;
      RecyclerView rvLeaderBoardLBF = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderBoardLBF == null) {
        break missingId;
      }

      id = R.id.tbBackLBF;
      AppCompatImageView tbBackLBF = ViewBindings.findChildViewById(rootView, id);
      if (tbBackLBF == null) {
        break missingId;
      }

      id = R.id.tbLBF;
      Toolbar tbLBF = ViewBindings.findChildViewById(rootView, id);
      if (tbLBF == null) {
        break missingId;
      }

      id = R.id.tbLayoutLBF;
      CollapsingToolbarLayout tbLayoutLBF = ViewBindings.findChildViewById(rootView, id);
      if (tbLayoutLBF == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoardSubTitleLBF;
      MaterialTextView tvLeaderBoardSubTitleLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardSubTitleLBF == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoardTitleLBF;
      MaterialTextView tvLeaderBoardTitleLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardTitleLBF == null) {
        break missingId;
      }

      id = R.id.tvNameCharValueLBF;
      AppCompatImageView tvNameCharValueLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCharValueLBF == null) {
        break missingId;
      }

      id = R.id.tvNameValueLBF;
      MaterialTextView tvNameValueLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValueLBF == null) {
        break missingId;
      }

      id = R.id.tvPointsValueLBF;
      MaterialTextView tvPointsValueLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValueLBF == null) {
        break missingId;
      }

      id = R.id.tvRankValueLBF;
      MaterialTextView tvRankValueLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValueLBF == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLBF;
      AppCompatTextView tvSubtitleLBF = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLBF == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; a root of any other type throws
      // ClassCastException here, after every child was already found.
      return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, appBarLBF, clBottomLBF,
          clValueEnd, clValueStart, constraintLayout7, cvUserStatusLBF, llLeaderBoardUserLBF,
          llSubtitleLBF, binding_progressAmc, rvLeaderBoardLBF, tbBackLBF, tbLBF, tbLayoutLBF,
          tvLeaderBoardSubTitleLBF, tvLeaderBoardTitleLBF, tvNameCharValueLBF, tvNameValueLBF,
          tvPointsValueLBF, tvRankValueLBF, tvSubtitleLBF);
    }
    // Converts the id from the step that broke out into its full resource name (package, type and
    // entry) for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
