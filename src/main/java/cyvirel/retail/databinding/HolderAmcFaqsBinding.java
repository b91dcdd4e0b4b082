/*
 * Binds the holder_amc_faqs layout, whose root is a CardView holding a RecyclerView. bind takes
 * the root itself as the card field and looks up only the list by ID, throwing with the ID name if
 * it is absent. inflate creates the layout and hands the root to bind.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class HolderAmcFaqsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the same object as cvHolderFAQAMC.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Set from the root by a cast, not from a child lookup.
     */
    @NonNull
    public final CardView cvHolderFAQAMC;

    @NonNull
    public final RecyclerView rvQuestionsAmcHolder;

    private HolderAmcFaqsBinding(@NonNull CardView rootView, @NonNull CardView cvHolderFAQAMC,
            @NonNull RecyclerView rvQuestionsAmcHolder) {
        this.rootView = rootView;
        this.cvHolderFAQAMC = cvHolderFAQAMC;
        this.rvQuestionsAmcHolder = rvQuestionsAmcHolder;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAmcFaqsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the CardView root rather than the parent.
        View root = inflater.inflate(R.layout.holder_amc_faqs, parent, false);
        // parent must be non-null if attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAmcFaqsBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast precedes any ID assignment; a wrong root type throws ClassCastException
            // here, before any lookup.
            CardView cvHolderFAQAMC = (CardView) rootView;

            id = R.id.rv_questions_amc_holder;
            // If the list is missing, the break reaches the throw with id holding
            // R.id.rv_questions_amc_holder.
            RecyclerView rvQuestionsAmcHolder = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionsAmcHolder == null) {
                break missingId;
            }

            // Passes the same root twice, once as the root and once as the card field.
            return new HolderAmcFaqsBinding((CardView) rootView, cvHolderFAQAMC, rvQuestionsAmcHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
