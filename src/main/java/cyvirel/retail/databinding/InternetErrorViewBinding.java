/*
 * Binds an internet_error_view tree that a caller already holds, exposing its image, three text
 * views and the LinearLayout root through final fields. bind checks the four children in a fixed
 * order and, if all exist, passes them to the private constructor. The root is exposed twice, by
 * getRoot() and as clInternetView, and both refer to the same LinearLayout object.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

/**
 * A view binding object for the view R.layout.internet_error_view.
 */
public final class InternetErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clInternetView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyTextMessage;

  @NonNull
  public final AppCompatTextView tvTypeAgain;

  private InternetErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clInternetView, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatTextView tvEmptyText, @NonNull AppCompatTextView tvEmptyTextMessage,
      @NonNull AppCompatTextView tvTypeAgain) {
    this.rootView = rootView;
    this.clInternetView = clInternetView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTextMessage = tvEmptyTextMessage;
    this.tvTypeAgain = tvTypeAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself serves as clInternetView, so this cast runs before any lookup. A root that
      // is not a LinearLayout throws ClassCastException before a missing child could be reported.
      LinearLayout clInternetView = (LinearLayout) rootView;

      // Each failed lookup leaves its own id in id, so with iv_empty and tv_type_again both absent
      // the message names iv_empty.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_emptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_emptyTextMessage;
      AppCompatTextView tvEmptyTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTextMessage == null) {
        break missingId;
      }

      id = R.id.tv_type_again;
      AppCompatTextView tvTypeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAgain == null) {
        break missingId;
      }

      return new InternetErrorViewBinding((LinearLayout) rootView, clInternetView, ivEmpty,
          tvEmptyText, tvEmptyTextMessage, tvTypeAgain);
    }
    // Only the break paths reach here. getResourceName maps the int id back to its resource name,
    // and the exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
