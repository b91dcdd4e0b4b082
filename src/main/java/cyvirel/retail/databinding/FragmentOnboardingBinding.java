/*
 * Gives typed, final references to the child views of a layout whose root is a ScrollView,
 * including an included sub-layout wrapped in its own binding. bind searches them in a fixed order
 * below the root, breaking out at the first id that is not found and throwing a
 * NullPointerException that names it. The root itself is kept twice: as the private rootView
 * returned by getRoot and as the public rootLayout field, both the same object.
 */
package cyvirel.retail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncludeSignupFlowBinding include;

  @NonNull
  public final AppCompatImageView ivFourImage;

  @NonNull
  public final AppCompatImageView ivOneImage;

  @NonNull
  public final AppCompatImageView ivThreeImage;

  @NonNull
  public final LinearLayout llDotsView;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvSubHeader;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Every argument is stored as given; bind is the sole caller, so each field is non-null once an
   * instance exists.
   */
  private FragmentOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull IncludeSignupFlowBinding include, @NonNull AppCompatImageView ivFourImage,
      @NonNull AppCompatImageView ivOneImage, @NonNull AppCompatImageView ivThreeImage,
      @NonNull LinearLayout llDotsView, @NonNull ScrollView rootLayout,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvSubHeader,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.include = include;
    this.ivFourImage = ivFourImage;
    this.ivOneImage = ivOneImage;
    this.ivThreeImage = ivThreeImage;
    this.llDotsView = llDotsView;
    this.rootLayout = rootLayout;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
    this.tvSkip = tvSkip;
    this.tvSubHeader = tvSubHeader;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below, and the first null among them decides which name appears in
    // the thrown message; views after it are never searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the include, in which case the message
      // names the include's child, not a view of this layout.
      IncludeSignupFlowBinding binding_include = IncludeSignupFlowBinding.bind(include);

      id = R.id.ivFourImage;
      AppCompatImageView ivFourImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFourImage == null) {
        break missingId;
      }

      id = R.id.ivOneImage;
      AppCompatImageView ivOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOneImage == null) {
        break missingId;
      }

      id = R.id.ivThreeImage;
      AppCompatImageView ivThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeImage == null) {
        break missingId;
      }

      id = R.id.llDotsView;
      LinearLayout llDotsView = ViewBindings.findChildViewById(rootView, id);
      if (llDotsView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated here and a non-ScrollView
      // root fails with ClassCastException at this line instead of a NullPointerException.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      AppCompatTextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Casts the root again; the result is the same object already held in rootLayout, so
      // rootView and rootLayout match.
      return new FragmentOnboardingBinding((ScrollView) rootView, binding_include, ivFourImage,
          ivOneImage, ivThreeImage, llDotsView, rootLayout, tvHeader, tvLogin, tvSkip, tvSubHeader,
          viewFlipper);
    }
    // Reached only through a break, with id still holding the last assigned id, which is the view
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
