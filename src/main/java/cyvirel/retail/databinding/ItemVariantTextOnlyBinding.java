/*
 * Binds the item_variant_text_only layout, whose root ConstraintLayout is also exposed as
 * clVariantTextOnly. The layout has one required child text view. inflate creates the tree and
 * delegates to bind, which performs the lookup and either returns the holder or throws, naming the
 * missing id.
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

public final class ItemVariantTextOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVariantTextOnly;

  @NonNull
  public final AppCompatTextView tvVariantText;

  private ItemVariantTextOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVariantTextOnly, @NonNull AppCompatTextView tvVariantText) {
    this.rootView = rootView;
    this.clVariantTextOnly = clVariantTextOnly;
    this.tvVariantText = tvVariantText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantTextOnlyBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, because findChildViewById searches below the root
    // and would not match the root itself. A root that is not a ConstraintLayout fails here with a
    // ClassCastException, before any lookup runs.
    ConstraintLayout clVariantTextOnly = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // With a single required child, a failure can only ever report this one id.
      id = R.id.tvVariantText;
      AppCompatTextView tvVariantText = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantText == null) {
        break missingId;
      }

      return new ItemVariantTextOnlyBinding((ConstraintLayout) rootView, clVariantTextOnly,
          tvVariantText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVariantTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_variant_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
