/*
 * Gives typed access to the item_service_reminder layout: the ConstraintLayout root, which is also
 * exposed as clServiceReminder, a date Group, and seven image and text views. inflate creates the
 * layout and defers to bind. bind resolves the eight children by ID in a fixed order and either
 * returns a holder with every field set or throws naming the first ID it could not find. Nothing
 * is looked up after construction, so the fields refer to the views found at bind time.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class ItemServiceReminderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the root cast rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout clServiceReminder;

    /**
     * A ConstraintLayout Group, whose visibility setting is applied to every view it references.
     */
    @NonNull
    public final Group groupDate;

    @NonNull
    public final AppCompatImageView ivErrorSRI;

    @NonNull
    public final AppCompatTextView tvDateFirst;

    @NonNull
    public final AppCompatTextView tvDateSRI;

    @NonNull
    public final AppCompatTextView tvDateSecond;

    @NonNull
    public final AppCompatTextView tvDaysLeftSRI;

    @NonNull
    public final AppCompatTextView tvHeaderSRI;

    @NonNull
    public final AppCompatTextView tvReBookSRI;

    private ItemServiceReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clServiceReminder, @NonNull Group groupDate,
            @NonNull AppCompatImageView ivErrorSRI, @NonNull AppCompatTextView tvDateFirst,
            @NonNull AppCompatTextView tvDateSRI, @NonNull AppCompatTextView tvDateSecond,
            @NonNull AppCompatTextView tvDaysLeftSRI, @NonNull AppCompatTextView tvHeaderSRI,
            @NonNull AppCompatTextView tvReBookSRI) {
        this.rootView = rootView;
        this.clServiceReminder = clServiceReminder;
        this.groupDate = groupDate;
        this.ivErrorSRI = ivErrorSRI;
        this.tvDateFirst = tvDateFirst;
        this.tvDateSRI = tvDateSRI;
        this.tvDateSecond = tvDateSecond;
        this.tvDaysLeftSRI = tvDaysLeftSRI;
        this.tvHeaderSRI = tvHeaderSRI;
        this.tvReBookSRI = tvReBookSRI;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceReminderBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            // The root doubles as clServiceReminder, so no ID is set before this cast; a root that
            // is not a ConstraintLayout throws ClassCastException here instead of the missing-view
            // message.
            ConstraintLayout clServiceReminder = (ConstraintLayout) rootView;

            // From here each lookup first stores its ID, so a break leaves id naming the child
            // that failed; e.g. if tvDateSecond is absent, the four children before it are found
            // and the message reports tvDateSecond.
            id = R.id.groupDate;
            Group groupDate = ViewBindings.findChildViewById(rootView, id);
            if (groupDate == null) {
                break missingId;
            }

            id = R.id.ivErrorSRI;
            AppCompatImageView ivErrorSRI = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorSRI == null) {
                break missingId;
            }

            id = R.id.tvDateFirst;
            AppCompatTextView tvDateFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFirst == null) {
                break missingId;
            }

            id = R.id.tvDateSRI;
            AppCompatTextView tvDateSRI = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSRI == null) {
                break missingId;
            }

            id = R.id.tvDateSecond;
            AppCompatTextView tvDateSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSecond == null) {
                break missingId;
            }

            id = R.id.tvDaysLeftSRI;
            AppCompatTextView tvDaysLeftSRI = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeftSRI == null) {
                break missingId;
            }

            id = R.id.tvHeaderSRI;
            AppCompatTextView tvHeaderSRI = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderSRI == null) {
                break missingId;
            }

            id = R.id.tvReBookSRI;
            AppCompatTextView tvReBookSRI = ViewBindings.findChildViewById(rootView, id);
            if (tvReBookSRI == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView slot, so both rootView and
            // clServiceReminder end up pointing to the same layout.
            return new ItemServiceReminderBinding((ConstraintLayout) rootView, clServiceReminder,
                    groupDate, ivErrorSRI, tvDateFirst, tvDateSRI, tvDateSecond, tvDaysLeftSRI,
                    tvHeaderSRI, tvReBookSRI);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater does not add the root itself; with attachToParent
        // true a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_service_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
