/*
 * Binds item_popular_service, whose root is a CardView. A RelativeLayout, an image view and four
 * text views are looked up by ID, and popularServicesLayout is the root card itself. inflate
 * creates the tree and calls bind, which resolves the children in order and throws on the first
 * one absent, naming its ID. getRoot returns the CardView, so callers get card methods without a
 * cast.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemPopularServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as RelativeLayout; the view bearing the clIPS ID must be that class, or the cast
   * inside bind fails.
   */
  @NonNull
  public final RelativeLayout clIPS;

  @NonNull
  public final AppCompatImageView popularServiceImage;

  /**
   * The same object as rootView; bind fills it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final CardView popularServicesLayout;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvSubHeaderTitle;

  @NonNull
  public final AppCompatTextView tvTrending;

  @NonNull
  public final AppCompatTextView tvTrendingNumber;

  /**
   * Private; bind is the only caller and supplies views that have all passed their null checks.
   */
  private ItemPopularServiceBinding(@NonNull CardView rootView, @NonNull RelativeLayout clIPS,
      @NonNull AppCompatImageView popularServiceImage,
      @NonNull CardView popularServicesLayout, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvSubHeaderTitle, @NonNull AppCompatTextView tvTrending,
      @NonNull AppCompatTextView tvTrendingNumber) {
    this.rootView = rootView;
    this.clIPS = clIPS;
    this.popularServiceImage = popularServiceImage;
    this.popularServicesLayout = popularServicesLayout;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubHeaderTitle = tvSubHeaderTitle;
    this.tvTrending = tvTrending;
    this.tvTrendingNumber = tvTrendingNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing parent only supplies layout params unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_popular_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves this block with id set to the lookup that returned null, so the exception can
    // name it.
    missingId: {
      id = R.id.clIPS;
      // The generic lookup casts to the declared type, so a view with this ID of another class
      // fails here with ClassCastException rather than NullPointerException.
      RelativeLayout clIPS = ViewBindings.findChildViewById(rootView, id);
      if (clIPS == null) {
        break missingId;
      }

      id = R.id.popularServiceImage;
      AppCompatImageView popularServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (popularServiceImage == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a non-CardView root fails only after
      // clIPS and popularServiceImage were found.
      CardView popularServicesLayout = (CardView) rootView;

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderTitle;
      AppCompatTextView tvSubHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvTrending;
      AppCompatTextView tvTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvTrending == null) {
        break missingId;
      }

      id = R.id.tvTrendingNumber;
      AppCompatTextView tvTrendingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingNumber == null) {
        break missingId;
      }

      // popularServicesLayout and the cast root are one object, stored in both the private root
      // and the public field.
      return new ItemPopularServiceBinding((CardView) rootView, clIPS, popularServiceImage,
          popularServicesLayout, tvHeaderTitle, tvSubHeaderTitle, tvTrending,
          tvTrendingNumber);
    }
    // Runs only after a break; getResourceName gives the full name of the ID that was not found
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
