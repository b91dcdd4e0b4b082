/*
 * Binds a screen built around a WebView by finding five child views in a fixed order beneath an
 * inflated RelativeLayout root. bind either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find. There are no included layouts, so
 * every field is a direct view reference.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentAccessoriesWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackAWF;

  @NonNull
  public final RelativeLayout onBoard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitleAWF;

  @NonNull
  public final WebView webViewAWF;

  private FragmentAccessoriesWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackAWF, @NonNull RelativeLayout onBoard,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvTitleAWF,
      @NonNull WebView webViewAWF) {
    this.rootView = rootView;
    this.ivBackAWF = ivBackAWF;
    this.onBoard = onBoard;
    this.progressBar = progressBar;
    this.tvTitleAWF = tvTitleAWF;
    this.webViewAWF = webViewAWF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order ivBackAWF, onBoard, progressBar, tvTitleAWF, web_view_AWF. If
   * both the progress bar and the web view were missing, the message would name only progressBar,
   * because the walk stops at the first null.
   */
  @NonNull
  public static FragmentAccessoriesWebViewBinding bind(@NonNull View view) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivBackAWF;
      AppCompatImageView ivBackAWF = ViewBindings.findChildViewById(view, id);
      if (ivBackAWF == null) {
        break missingId;
      }

      id = R.id.onBoard;
      RelativeLayout onBoard = ViewBindings.findChildViewById(view, id);
      if (onBoard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitleAWF;
      AppCompatTextView tvTitleAWF = ViewBindings.findChildViewById(view, id);
      if (tvTitleAWF == null) {
        break missingId;
      }

      // As with every lookup here, a view with this id that is not a WebView fails with
      // ClassCastException at the assignment, before the null check.
      id = R.id.web_view_AWF;
      WebView webViewAWF = ViewBindings.findChildViewById(view, id);
      if (webViewAWF == null) {
        break missingId;
      }

      return new FragmentAccessoriesWebViewBinding((RelativeLayout) view, ivBackAWF, onBoard,
          progressBar, tvTitleAWF, webViewAWF);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
