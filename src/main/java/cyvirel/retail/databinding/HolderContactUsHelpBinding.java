/*
 * Binds the holder_contact_us_help layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as clContactItemHCA, alongside a chat MaterialTextView, title and subtitle text
 * views and a divider View. bind casts the root first, then looks up the four children in order
 * and throws a NullPointerException naming the first absent id. inflate just builds the tree and
 * hands it to bind.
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

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

/**
 * A view binding class for the holder layout file {@code /res/layout/holder_contact_us_help.xml}.
 */
public final class HolderContactUsHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Root view of the layout file.
   */
  @NonNull
  public final ConstraintLayout clContactItemHCA;

  /**
   * View of the layout file.
   */
  @NonNull
  public final MaterialTextView tvChatHCUH;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvContactSubTitleHCA;

  /**
   * View of the layout file.
   */
  @NonNull
  public final AppCompatTextView tvContactTitleHCA;

  /**
   * View of the layout file.
   */
  @NonNull
  public final View viewDividerHCUH;

  /**
   * Private; bind passes the same root object for both rootView and clContactItemHCA.
   */
  private HolderContactUsHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactItemHCA, @NonNull MaterialTextView tvChatHCUH,
      @NonNull AppCompatTextView tvContactSubTitleHCA,
      @NonNull AppCompatTextView tvContactTitleHCA, @NonNull View viewDividerHCUH) {
    this.rootView = rootView;
    this.clContactItemHCA = clContactItemHCA;
    this.tvChatHCUH = tvChatHCUH;
    this.tvContactSubTitleHCA = tvContactSubTitleHCA;
    this.tvContactTitleHCA = tvContactTitleHCA;
    this.viewDividerHCUH = viewDividerHCUH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContactUsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView attaches the root afterward when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_contact_us_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContactUsHelpBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The root cannot be found by id because findChildViewById searches only below it, so it is
      // cast directly. This runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when children are missing.
      ConstraintLayout clContactItemHCA = (ConstraintLayout) rootView;

      id = R.id.tvChatHCUH;
      MaterialTextView tvChatHCUH = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHCUH == null) {
        break missingId;
      }

      id = R.id.tvContactSubTitleHCA;
      AppCompatTextView tvContactSubTitleHCA = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSubTitleHCA == null) {
        break missingId;
      }

      id = R.id.tvContactTitleHCA;
      AppCompatTextView tvContactTitleHCA = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitleHCA == null) {
        break missingId;
      }

      id = R.id.viewDividerHCUH;
      // Typed as plain View, so the divider may be any view class.
      View viewDividerHCUH = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHCUH == null) {
        break missingId;
      }

      return new HolderContactUsHelpBinding((ConstraintLayout) rootView, clContactItemHCA, tvChatHCUH,
          tvContactSubTitleHCA, tvContactTitleHCA, viewDividerHCUH);
    }
    // Turns the recorded id into its full resource name for the message; for example, if only
    // viewDividerHCUH is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
