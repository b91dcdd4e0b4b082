/*
 * Holds typed references to the views of the web_view layout: a RelativeLayout root, a back image,
 * a toolbar RelativeLayout and a WebView. Both inflate overloads build the view tree and pass it
 * to bind, which looks up each child by id and throws with the missing view's resource name, so a
 * returned binding has every field set.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final RelativeLayout onBoardToolBar;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull RelativeLayout onBoardToolBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.onBoardToolBar = onBoardToolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // adding the view; attaching is done below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out past the return with id still naming that view; later lookups are
    // skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_back_toolbar;
      AppCompatImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.on_board_tool_bar;
      RelativeLayout onBoardToolBar = ViewBindings.findChildViewById(rootView, id);
      if (onBoardToolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((RelativeLayout) rootView, ivBackToolbar, onBoardToolBar, webView);
    }
    // For example, if the back image is found but the toolbar is not, id holds
    // R.id.on_board_tool_bar, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
