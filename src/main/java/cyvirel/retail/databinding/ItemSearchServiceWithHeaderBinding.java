/*
 * Binds a search section made of a header text, a list and a plain view, all found under a
 * ConstraintLayout root. inflate builds it from its layout, and bind checks the list, the header
 * text and the view in that order, throwing on the first one absent. The RecyclerView is only
 * exposed; nothing here sets an adapter or layout manager on it.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class ItemSearchServiceWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchHeaderISSCA;

  @NonNull
  public final MaterialTextView tvSearchHeaderISSCA;

  @NonNull
  public final View view;

  private ItemSearchServiceWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearchHeaderISSCA, @NonNull MaterialTextView tvSearchHeaderISSCA,
      @NonNull View view) {
    this.rootView = rootView;
    this.rvSearchHeaderISSCA = rvSearchHeaderISSCA;
    this.tvSearchHeaderISSCA = tvSearchHeaderISSCA;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchServiceWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a true attachToParent requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_search_service_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchServiceWithHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can name the id whose lookup came back null.
    int id;
    missingId: {
      id = R.id.rvSearchHeaderISSCA;
      RecyclerView rvSearchHeaderISSCA = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHeaderISSCA == null) {
        break missingId;
      }

      id = R.id.tvSearchHeaderISSCA;
      MaterialTextView tvSearchHeaderISSCA = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHeaderISSCA == null) {
        break missingId;
      }

      // R.id.view is a generic id, but the lookup searches only under this root, so views with the
      // same id elsewhere on the screen are not picked up.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSearchServiceWithHeaderBinding((ConstraintLayout) rootView, rvSearchHeaderISSCA,
          tvSearchHeaderISSCA, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
