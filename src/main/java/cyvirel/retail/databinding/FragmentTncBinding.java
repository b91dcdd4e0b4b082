/*
 * Binds five required children of a ConstraintLayout root into public final fields. bind checks
 * each id in the listed order, and the first one not found ends the search and is reported by
 * resource name. Only when all five exist does the private constructor receive them together with
 * the root.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class FragmentTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtnTF;

  @NonNull
  public final RecyclerView rvTnc;

  @NonNull
  public final AppCompatTextView tncSubtitle;

  /**
   * A container view found by its own id; the other fields are looked up from the root, not from
   * inside this view.
   */
  @NonNull
  public final ConstraintLayout tncToolbarTF;

  @NonNull
  public final AppCompatTextView tvTitleTextTF;

  private FragmentTncBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtnTF, @NonNull RecyclerView rvTnc,
      @NonNull AppCompatTextView tncSubtitle, @NonNull ConstraintLayout tncToolbarTF,
      @NonNull AppCompatTextView tvTitleTextTF) {
    this.rootView = rootView;
    this.backBtnTF = backBtnTF;
    this.rvTnc = rvTnc;
    this.tncSubtitle = tncSubtitle;
    this.tncToolbarTF = tncToolbarTF;
    this.tvTitleTextTF = tvTitleTextTF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block takes the place of nested ifs: each null check breaks out to the
    // reporting code after the block.
    missingId: {
      id = R.id.back_btn_TF;
      AppCompatImageView backBtnTF = ViewBindings.findChildViewById(rootView, id);
      if (backBtnTF == null) {
        break missingId;
      }

      id = R.id.rv_tnc;
      // Only the view is bound; its adapter and layout manager are left to the caller.
      RecyclerView rvTnc = ViewBindings.findChildViewById(rootView, id);
      if (rvTnc == null) {
        break missingId;
      }

      id = R.id.tnc_subtitle;
      AppCompatTextView tncSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tncSubtitle == null) {
        break missingId;
      }

      id = R.id.tnc_toolbar_TF;
      ConstraintLayout tncToolbarTF = ViewBindings.findChildViewById(rootView, id);
      if (tncToolbarTF == null) {
        break missingId;
      }

      id = R.id.tv_title_text_TF;
      AppCompatTextView tvTitleTextTF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextTF == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here,
      // after all the lookups.
      return new FragmentTncBinding((ConstraintLayout) rootView, backBtnTF, rvTnc, tncSubtitle,
          tncToolbarTF, tvTitleTextTF);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
