/*
 * Binds the item_recycler_view_only layout, whose root is itself the only bound view. rootView and
 * rvBlank always hold the same RecyclerView, and inflate hands the inflated root to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyvirel.retail.R;

public final class ItemRecyclerViewOnlyBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvBlank;

    private ItemRecyclerViewOnlyBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvBlank) {
        this.rootView = rootView;
        this.rvBlank = rvBlank;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerViewOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_view_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerViewOnlyBinding bind(@NonNull View rootView) {
        // There is no child lookup that could fail, and casting null succeeds in Java. Without
        // this check, a null root would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView rvBlank = (RecyclerView) rootView;
        return new ItemRecyclerViewOnlyBinding((RecyclerView) rootView, rvBlank);
    }
}
