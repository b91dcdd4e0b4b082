/*
 * Binds a ConstraintLayout row holding desc and title text views and also exposes the root as
 * clTimeView. inflate builds the row from its layout resource and passes it to bind, which returns
 * a complete binding or throws for the first child it cannot find.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class SelectTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView title;

  private SelectTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeView, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clTimeView = clTimeView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeItemBinding bind(@NonNull View rootView) {
    // clTimeView is the root cast once, so it needs no lookup; only desc and title are searched
    // among the children.
    ConstraintLayout clTimeView = (ConstraintLayout) rootView;

    int id;
    // desc is searched first, so when both children are missing the exception names desc; the
    // message holds the full resource name from getResourceName, in package:id/name form.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectTimeItemBinding((ConstraintLayout) rootView, clTimeView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
