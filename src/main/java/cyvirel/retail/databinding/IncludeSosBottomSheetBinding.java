/*
 * Binds a scrollable bottom-sheet layout whose root is a NestedScrollView, exposing its card,
 * inner layout, shimmer, six text views, top line and two nested page bindings as final fields.
 * bind looks up each child id in order under the root. For each of the two included pages it finds
 * that page's root view and passes it to the page binding's own bind, storing the returned binding
 * instead of the raw view. The first id with no match ends in a NullPointerException naming that
 * id; otherwise the private constructor receives every reference.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

public final class IncludeSosBottomSheetBinding implements ViewBinding {
  /**
   * Bound root, returned by getRoot; clSOSBottomSheet refers to the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final ConstraintLayout clBottomSheetISBS;

  @NonNull
  public final NestedScrollView clSOSBottomSheet;

  /**
   * Binding for the first page, built from the view found under include_sos_first_page; the page's
   * own views are reached through its fields.
   */
  @NonNull
  public final IncludeSosFirstPageBinding includeSosFirstPage;

  @NonNull
  public final IncludeSosSecondPageBinding includeSosSecondPage;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayoutISBS;

  @NonNull
  public final TextView tv1ISBS;

  @NonNull
  public final TextView tv2ISBS;

  @NonNull
  public final TextView tv3ISBS;

  @NonNull
  public final TextView tv4ISBS;

  @NonNull
  public final TextView tv5ISBS;

  @NonNull
  public final TextView tv6ISBS;

  @NonNull
  public final View viewTopLine;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are stored unchanged.
   */
  private IncludeSosBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView bottomSheet, @NonNull ConstraintLayout clBottomSheetISBS,
      @NonNull NestedScrollView clSOSBottomSheet,
      @NonNull IncludeSosFirstPageBinding includeSosFirstPage,
      @NonNull IncludeSosSecondPageBinding includeSosSecondPage,
      @NonNull ShimmerFrameLayout shimmerFrameLayoutISBS, @NonNull TextView tv1ISBS,
      @NonNull TextView tv2ISBS, @NonNull TextView tv3ISBS, @NonNull TextView tv4ISBS,
      @NonNull TextView tv5ISBS, @NonNull TextView tv6ISBS, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clBottomSheetISBS = clBottomSheetISBS;
    this.clSOSBottomSheet = clSOSBottomSheet;
    this.includeSosFirstPage = includeSosFirstPage;
    this.includeSosSecondPage = includeSosSecondPage;
    this.shimmerFrameLayoutISBS = shimmerFrameLayoutISBS;
    this.tv1ISBS = tv1ISBS;
    this.tv2ISBS = tv2ISBS;
    this.tv3ISBS = tv3ISBS;
    this.tv4ISBS = tv4ISBS;
    this.tv5ISBS = tv5ISBS;
    this.tv6ISBS = tv6ISBS;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The argument must be a NestedScrollView, or the cast throws ClassCastException. Any exception
   * thrown by a nested page bind propagates out of this method unchanged.
   */
  @NonNull
  public static IncludeSosBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the failure path below reports the id that was just searched
    // for.
    int id;
    // A null lookup breaks to the error path after this block, and success returns from inside it.
    missingId: {
      id = R.id.bottomSheet;
      CardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheet_i_s_b_s;
      ConstraintLayout clBottomSheetISBS = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetISBS == null) {
        break missingId;
      }

      // The scroll container is the root itself and is taken by cast, because findChildViewById
      // searches only the root's descendants.
      NestedScrollView clSOSBottomSheet = (NestedScrollView) rootView;

      id = R.id.include_sos_first_page;
      // Found as a plain View because only its identity is needed; the typed views inside it are
      // resolved by the nested bind call that follows.
      View includeSosFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (includeSosFirstPage == null) {
        break missingId;
      }
      // If a later lookup fails, this nested binding is discarded with the rest, and the
      // NullPointerException below reports the later id.
      IncludeSosFirstPageBinding binding_includeSosFirstPage = IncludeSosFirstPageBinding.bind(includeSosFirstPage);

      id = R.id.include_sos_second_page;
      View includeSosSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (includeSosSecondPage == null) {
        break missingId;
      }
      IncludeSosSecondPageBinding binding_includeSosSecondPage = IncludeSosSecondPageBinding.bind(includeSosSecondPage);

      id = R.id.shimmer_frame_layout_i_s_b_s;
      ShimmerFrameLayout shimmerFrameLayoutISBS = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayoutISBS == null) {
        break missingId;
      }

      id = R.id.tv_1_i_s_b_s;
      TextView tv1ISBS = ViewBindings.findChildViewById(rootView, id);
      if (tv1ISBS == null) {
        break missingId;
      }

      id = R.id.tv_2_i_s_b_s;
      TextView tv2ISBS = ViewBindings.findChildViewById(rootView, id);
      if (tv2ISBS == null) {
        break missingId;
      }

      id = R.id.tv_3_i_s_b_s;
      TextView tv3ISBS = ViewBindings.findChildViewById(rootView, id);
      if (tv3ISBS == null) {
        break missingId;
      }

      id = R.id.tv_4_i_s_b_s;
      TextView tv4ISBS = ViewBindings.findChildViewById(rootView, id);
      if (tv4ISBS == null) {
        break missingId;
      }

      id = R.id.tv_5_i_s_b_s;
      TextView tv5ISBS = ViewBindings.findChildViewById(rootView, id);
      if (tv5ISBS == null) {
        break missingId;
      }

      id = R.id.tv_6_i_s_b_s;
      TextView tv6ISBS = ViewBindings.findChildViewById(rootView, id);
      if (tv6ISBS == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every id matched and both nested binds returned; the root is cast again
      // for the private rootView field.
      return new IncludeSosBottomSheetBinding((NestedScrollView) rootView, bottomSheet,
          clBottomSheetISBS, clSOSBottomSheet, binding_includeSosFirstPage,
          binding_includeSosSecondPage, shimmerFrameLayoutISBS, tv1ISBS, tv2ISBS, tv3ISBS, tv4ISBS,
          tv5ISBS, tv6ISBS, viewTopLine);
    }
    // Example: if include_sos_second_page is absent, the first page binds normally, id is then set
    // to R.id.include_sos_second_page, the search returns null, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
