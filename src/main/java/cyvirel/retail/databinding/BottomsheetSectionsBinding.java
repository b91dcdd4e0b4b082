/*
 * Binds a sectioned bottom sheet whose root is a NestedScrollView, exposing a title bar with two
 * tab titles, a close icon, two dividers and a RecyclerView for content. bind searches the root
 * for each required child in turn. It builds the binding only when all nine are present and
 * otherwise throws, naming the first missing ID.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class BottomsheetSectionsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, unlike the ConstraintLayout roots of the other bottom sheet
   * bindings, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContentHolderBS;

  @NonNull
  public final ConstraintLayout clTabTitleBS;

  @NonNull
  public final AppCompatImageView ivCloseBS;

  /**
   * A plain RecyclerView here, not the CustomRecyclerView used by the return sheets; the declared
   * type must stay compatible with the view class in the layout.
   */
  @NonNull
  public final RecyclerView rvContentBS;

  @NonNull
  public final MaterialTextView tvTabTitleFirstBS;

  @NonNull
  public final MaterialTextView tvTabTitleSecondBS;

  /**
   * AppCompatTextView rather than MaterialTextView; if the layout's view is not of a compatible
   * class, the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitleBS;

  @NonNull
  public final View viewBottomDividerBS;

  @NonNull
  public final View viewDividerBS;

  private BottomsheetSectionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContentHolderBS, @NonNull ConstraintLayout clTabTitleBS,
      @NonNull AppCompatImageView ivCloseBS, @NonNull RecyclerView rvContentBS,
      @NonNull MaterialTextView tvTabTitleFirstBS, @NonNull MaterialTextView tvTabTitleSecondBS,
      @NonNull AppCompatTextView tvTitleBS, @NonNull View viewBottomDividerBS,
      @NonNull View viewDividerBS) {
    this.rootView = rootView;
    this.clContentHolderBS = clContentHolderBS;
    this.clTabTitleBS = clTabTitleBS;
    this.ivCloseBS = ivCloseBS;
    this.rvContentBS = rvContentBS;
    this.tvTabTitleFirstBS = tvTabTitleFirstBS;
    this.tvTabTitleSecondBS = tvTabTitleSecondBS;
    this.tvTitleBS = tvTitleBS;
    this.viewBottomDividerBS = viewBottomDividerBS;
    this.viewDividerBS = viewDividerBS;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Checks children in field order; the order only decides which ID is reported when several are
   * missing, since the first failure wins.
   */
  @NonNull
  public static BottomsheetSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContentHolderBS;
      ConstraintLayout clContentHolderBS = ViewBindings.findChildViewById(rootView, id);
      if (clContentHolderBS == null) {
        break missingId;
      }

      id = R.id.clTabTitleBS;
      ConstraintLayout clTabTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (clTabTitleBS == null) {
        break missingId;
      }

      id = R.id.ivCloseBS;
      AppCompatImageView ivCloseBS = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBS == null) {
        break missingId;
      }

      id = R.id.rvContentBS;
      // A layout view of any RecyclerView subclass would still be accepted here, because the
      // variable is typed as the base class.
      RecyclerView rvContentBS = ViewBindings.findChildViewById(rootView, id);
      if (rvContentBS == null) {
        break missingId;
      }

      id = R.id.tvTabTitleFirstBS;
      MaterialTextView tvTabTitleFirstBS = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleFirstBS == null) {
        break missingId;
      }

      id = R.id.tvTabTitleSecondBS;
      MaterialTextView tvTabTitleSecondBS = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleSecondBS == null) {
        break missingId;
      }

      id = R.id.tvTitleBS;
      AppCompatTextView tvTitleBS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBS == null) {
        break missingId;
      }

      id = R.id.viewBottomDividerBS;
      View viewBottomDividerBS = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDividerBS == null) {
        break missingId;
      }

      id = R.id.viewDividerBS;
      View viewDividerBS = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBS == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed; the cast to NestedScrollView throws
      // ClassCastException for any other root type.
      return new BottomsheetSectionsBinding((NestedScrollView) rootView, clContentHolderBS,
          clTabTitleBS, ivCloseBS, rvContentBS, tvTabTitleFirstBS, tvTabTitleSecondBS, tvTitleBS,
          viewBottomDividerBS, viewDividerBS);
    }
    // Resolves the failing numeric ID to its resource name for the message; for example,
    // R.id.ivCloseBS becomes that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
