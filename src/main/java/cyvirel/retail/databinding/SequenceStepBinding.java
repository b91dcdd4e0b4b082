/*
 * Inflates the step layout into a caller's parent and binds four text views found under it:
 * anchor, btDownload, subtitle and title. The parent serves as the binding's root, and bind either
 * fills every field or throws naming the first text view it could not find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class SequenceStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final TextView btDownload;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SequenceStepBinding(@NonNull View rootView, @NonNull TextView anchor,
      @NonNull TextView btDownload, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.btDownload = btDownload;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent throws an NPE with the message parent before the inflater is called.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // Passing root attaches the step's views directly to it, so the next line binds the parent
    // itself.
    inflater.inflate(R.layout.sequence_step, root);
    return bind(root);
  }

  @NonNull
  public static SequenceStepBinding bind(@NonNull View rootView) {
    int id;
    // The order anchor, bt_download, subtitle, title decides which id is reported; with both
    // subtitle and title missing, the message names subtitle, since the break happens there.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bt_download;
      TextView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SequenceStepBinding(rootView, anchor, btDownload, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
