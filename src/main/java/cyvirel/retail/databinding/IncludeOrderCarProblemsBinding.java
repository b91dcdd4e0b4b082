/*
 * Binds the car-problems layout: a ConstraintLayout root holding a container, a text field, a
 * constraint Group, an image, a RecyclerView and two Material text views. inflate creates the
 * layout from include_order_car_problems, optionally adds it to a parent, and passes it to bind.
 * bind resolves all seven children by id and throws an exception naming the first one that is
 * absent. A returned binding therefore always has every field set.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;

public final class IncludeOrderCarProblemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCarProblemsIOCP;

  @NonNull
  public final AppCompatEditText etCarProblemsTextIOCP;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; here it is found
   * by id like the others and must be present for bind to succeed.
   */
  @NonNull
  public final Group grpCarProblem;

  @NonNull
  public final AppCompatImageView ivCarProblemIOCP;

  /**
   * The binding stores only this reference and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCarProblemsIOCP;

  @NonNull
  public final MaterialTextView tvCarProblemsIOCP;

  @NonNull
  public final MaterialTextView tvSubmitIOCP;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private IncludeOrderCarProblemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCarProblemsIOCP,
      @NonNull AppCompatEditText etCarProblemsTextIOCP, @NonNull Group grpCarProblem,
      @NonNull AppCompatImageView ivCarProblemIOCP, @NonNull RecyclerView rvCarProblemsIOCP,
      @NonNull MaterialTextView tvCarProblemsIOCP, @NonNull MaterialTextView tvSubmitIOCP) {
    this.rootView = rootView;
    this.clCarProblemsIOCP = clCarProblemsIOCP;
    this.etCarProblemsTextIOCP = etCarProblemsTextIOCP;
    this.grpCarProblem = grpCarProblem;
    this.ivCarProblemIOCP = ivCarProblemIOCP;
    this.rvCarProblemsIOCP = rvCarProblemsIOCP;
    this.tvCarProblemsIOCP = tvCarProblemsIOCP;
    this.tvSubmitIOCP = tvSubmitIOCP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderCarProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only provides layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.include_order_car_problems, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderCarProblemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only way to reach the throw below; id then holds the
    // missing view's id.
    missingId: {
      id = R.id.cl_car_problems_IOCP;
      ConstraintLayout clCarProblemsIOCP = ViewBindings.findChildViewById(rootView, id);
      if (clCarProblemsIOCP == null) {
        break missingId;
      }

      id = R.id.et_car_problems_text_IOCP;
      AppCompatEditText etCarProblemsTextIOCP = ViewBindings.findChildViewById(rootView, id);
      if (etCarProblemsTextIOCP == null) {
        break missingId;
      }

      id = R.id.grp_car_problem;
      Group grpCarProblem = ViewBindings.findChildViewById(rootView, id);
      if (grpCarProblem == null) {
        break missingId;
      }

      id = R.id.iv_car_problem_IOCP;
      AppCompatImageView ivCarProblemIOCP = ViewBindings.findChildViewById(rootView, id);
      if (ivCarProblemIOCP == null) {
        break missingId;
      }

      id = R.id.rv_car_problems_IOCP;
      RecyclerView rvCarProblemsIOCP = ViewBindings.findChildViewById(rootView, id);
      if (rvCarProblemsIOCP == null) {
        break missingId;
      }

      id = R.id.tv_car_problems_IOCP;
      MaterialTextView tvCarProblemsIOCP = ViewBindings.findChildViewById(rootView, id);
      if (tvCarProblemsIOCP == null) {
        break missingId;
      }

      id = R.id.tv_submit_IOCP;
      MaterialTextView tvSubmitIOCP = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitIOCP == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as the two
      // MaterialTextViews, would compile but bind the wrong views. The root is cast without a
      // check, so a root of another type throws ClassCastException.
      return new IncludeOrderCarProblemsBinding((ConstraintLayout) rootView, clCarProblemsIOCP,
          etCarProblemsTextIOCP, grpCarProblem, ivCarProblemIOCP, rvCarProblemsIOCP,
          tvCarProblemsIOCP, tvSubmitIOCP);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
