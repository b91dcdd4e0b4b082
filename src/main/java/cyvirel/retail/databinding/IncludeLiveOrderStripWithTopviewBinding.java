/*
 * Binds a ConstraintLayout root holding a nested live-order strip and a top text strip, and
 * exposes the nested part as its own IncludeLiveOrderStripBinding. bind first finds the include
 * container and passes it to IncludeLiveOrderStripBinding.bind, then finds the two top-strip
 * views. A missing ID ends in a NullPointerException that names that ID.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class IncludeLiveOrderStripWithTopviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeLiveOrderStripBinding includeLiveOrder;

  @NonNull
  public final ConstraintLayout rlCartStickIncludeView;

  @NonNull
  public final ConstraintLayout topLiveStripView;

  @NonNull
  public final AppCompatTextView tvTopLiveStripView;

  private IncludeLiveOrderStripWithTopviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLiveOrderStripBinding includeLiveOrder,
      @NonNull ConstraintLayout rlCartStickIncludeView,
      @NonNull ConstraintLayout topLiveStripView, @NonNull AppCompatTextView tvTopLiveStripView) {
    this.rootView = rootView;
    this.includeLiveOrder = includeLiveOrder;
    this.rlCartStickIncludeView = rlCartStickIncludeView;
    this.topLiveStripView = topLiveStripView;
    this.tvTopLiveStripView = tvTopLiveStripView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveOrderStripWithTopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_live_order;
      // Found as a plain View because its children are resolved by the nested binding, not here.
      View includeLiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeLiveOrder == null) {
        break missingId;
      }
      // Runs before the top-strip lookups. If the nested layout lacks one of its own views, that
      // NullPointerException comes out of this call unchanged and names the inner ID.
      IncludeLiveOrderStripBinding binding_includeLiveOrder = IncludeLiveOrderStripBinding.bind(includeLiveOrder);

      // The root itself is exposed as rlCartStickIncludeView, so the constructor receives the same
      // ConstraintLayout twice. A root of another type fails with ClassCastException.
      ConstraintLayout rlCartStickIncludeView = (ConstraintLayout) rootView;

      id = R.id.topLiveStripView;
      ConstraintLayout topLiveStripView = ViewBindings.findChildViewById(rootView, id);
      if (topLiveStripView == null) {
        break missingId;
      }

      id = R.id.tvTopLiveStripView;
      AppCompatTextView tvTopLiveStripView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLiveStripView == null) {
        break missingId;
      }

      return new IncludeLiveOrderStripWithTopviewBinding((ConstraintLayout) rootView, binding_includeLiveOrder, rlCartStickIncludeView,
          topLiveStripView, tvTopLiveStripView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
