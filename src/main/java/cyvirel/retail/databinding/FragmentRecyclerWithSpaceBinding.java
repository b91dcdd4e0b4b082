/*
 * Binds a layout whose root is a ConstraintLayout to four required descendant views, looked up by
 * resource id: a skeleton container, a shimmer frame, a recycler list and a text view. The static
 * bind method is the only way to build an instance. It looks up each child in a fixed order and
 * either returns a binding holding all four or throws an exception naming the first id it could
 * not find. getRoot hands back the same root view that was passed to bind.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import cyvirel.retail.R;
import cyvirel.ui.shimmer.ShimmerFrameLayout;

/**
 * All view references are final and set once in the private constructor, so every instance has all
 * four views present.
 */
public final class FragmentRecyclerWithSpaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dummySkeletonNF;

    @NonNull
    public final ShimmerFrameLayout flDummySkeleton;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MaterialTextView tvFunFactTextNF;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private FragmentRecyclerWithSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dummySkeletonNF, @NonNull ShimmerFrameLayout flDummySkeleton, @NonNull RecyclerView rvList, @NonNull MaterialTextView tvFunFactTextNF) {
        this.rootView = rootView;
        this.dummySkeletonNF = dummySkeletonNF;
        this.flDummySkeleton = flDummySkeleton;
        this.rvList = rvList;
        this.tvFunFactTextNF = tvFunFactTextNF;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerWithSpaceBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds its resource id.
        int id;
        // The return inside this block is reached only when all four lookups succeed; any failure
        // falls through to the throw below it.
        missingId: {
            id = R.id.dummySkeletonNF;
            ConstraintLayout dummySkeletonNF = ViewBindings.findChildViewById(rootView, id);
            if (dummySkeletonNF == null) {
                break missingId;
            }

            id = R.id.flDummySkeleton;
            ShimmerFrameLayout flDummySkeleton = ViewBindings.findChildViewById(rootView, id);
            if (flDummySkeleton == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvFunFactTextNF;
            MaterialTextView tvFunFactTextNF = ViewBindings.findChildViewById(rootView, id);
            if (tvFunFactTextNF == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, but only
            // after all four children were found.
            return new FragmentRecyclerWithSpaceBinding((ConstraintLayout) rootView, dummySkeletonNF,
                    flDummySkeleton, rvList, tvFunFactTextNF);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so callers never get a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
