/*
 * Holds typed references to a screen whose root is a CoordinatorLayout containing an app bar, a
 * collapsing toolbar layout, a toolbar, a back icon and a RecyclerView. bind looks up five
 * descendants by id in a fixed order, stops at the first one absent and throws a
 * NullPointerException with its resource name; otherwise it hands them to the private constructor.
 * The root itself is stored twice, as rootView and as coordinatorHCF, so both refer to one view.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cyvirel.retail.R;

public final class HelpChatViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as the root; bind fills it from rootView rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorHCF;

  @NonNull
  public final RecyclerView rvContentHCF;

  @NonNull
  public final AppCompatImageView toolBarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private HelpChatViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorHCF, @NonNull RecyclerView rvContentHCF,
      @NonNull AppCompatImageView toolBarBack, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorHCF = coordinatorHCF;
    this.rvContentHCF = rvContentHCF;
    this.toolBarBack = toolBarBack;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout; otherwise the cast after the appBar lookup throws
   * ClassCastException. The order of the lookups decides which id the exception names when several
   * views are absent.
   */
  @NonNull
  public static HelpChatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      // Filling this field from the root leaves id at the appBar id, which is harmless because no
      // null check follows.
      CoordinatorLayout coordinatorHCF = (CoordinatorLayout) rootView;

      id = R.id.rvContentHCF;
      RecyclerView rvContentHCF = ViewBindings.findChildViewById(rootView, R.id.rvContentHCF);
      if (rvContentHCF == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      AppCompatImageView toolBarBack = ViewBindings.findChildViewById(rootView, R.id.toolBarBack);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new HelpChatViewBinding((CoordinatorLayout) rootView, appBar, coordinatorHCF,
          rvContentHCF, toolBarBack, toolbar, toolbarLayout);
    }
    // Example: if the toolbar lookup returns null, id was last set to the toolbar id, so the
    // message names that entry even though toolbarLayout was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
