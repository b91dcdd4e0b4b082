/*
 * Wraps a card layout whose root CardView is itself the card exposed as cvCarSettingsOBDCF, along
 * with an icon and three text views. bind casts the root first, then finds the other four children
 * by id in order. It builds the binding through the private constructor only if all of them exist,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package cyvirel.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cyvirel.retail.R;

public final class LayoutObdCarSettingsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvCarSettingsOBDCF;

    @NonNull
    public final AppCompatImageView ivCarSettingsOBDCF;

    @NonNull
    public final AppCompatTextView tvCarSettingsDescOBDCF;

    @NonNull
    public final AppCompatTextView tvCarSettingsTitleOBDCF;

    @NonNull
    public final AppCompatTextView tvViewSettingsOBDEB;

    private LayoutObdCarSettingsBinding(@NonNull CardView rootView, @NonNull CardView cvCarSettingsOBDCF,
            @NonNull AppCompatImageView ivCarSettingsOBDCF, @NonNull AppCompatTextView tvCarSettingsDescOBDCF,
            @NonNull AppCompatTextView tvCarSettingsTitleOBDCF, @NonNull AppCompatTextView tvViewSettingsOBDEB) {
        this.rootView = rootView;
        this.cvCarSettingsOBDCF = cvCarSettingsOBDCF;
        this.ivCarSettingsOBDCF = ivCarSettingsOBDCF;
        this.tvCarSettingsDescOBDCF = tvCarSettingsDescOBDCF;
        this.tvCarSettingsTitleOBDCF = tvCarSettingsTitleOBDCF;
        this.tvViewSettingsOBDEB = tvViewSettingsOBDEB;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutObdCarSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Unlike the other views, the card is not searched for and the root is used directly.
            // A root of any other type therefore fails here with ClassCastException before any
            // child lookup runs.
            CardView cvCarSettingsOBDCF = (CardView) rootView;

            // Lookups run in this order, so if both the title and the description are absent, the
            // exception names tv_car_settings_desc_OBDCF, the first one checked.
            id = R.id.iv_car_settings_OBDCF;
            AppCompatImageView ivCarSettingsOBDCF = ViewBindings.findChildViewById(rootView, id);
            if (ivCarSettingsOBDCF == null) {
                break missingId;
            }

            id = R.id.tv_car_settings_desc_OBDCF;
            AppCompatTextView tvCarSettingsDescOBDCF = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSettingsDescOBDCF == null) {
                break missingId;
            }

            id = R.id.tv_car_settings_title_OBDCF;
            AppCompatTextView tvCarSettingsTitleOBDCF = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSettingsTitleOBDCF == null) {
                break missingId;
            }

            id = R.id.tv_view_settings_OBDEB;
            AppCompatTextView tvViewSettingsOBDEB = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSettingsOBDEB == null) {
                break missingId;
            }

            return new LayoutObdCarSettingsBinding((CardView) rootView, cvCarSettingsOBDCF, ivCarSettingsOBDCF,
                    tvCarSettingsDescOBDCF, tvCarSettingsTitleOBDCF, tvViewSettingsOBDEB);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
