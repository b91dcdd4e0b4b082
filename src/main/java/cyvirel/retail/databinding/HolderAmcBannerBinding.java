/*
 * Binds the holder_amc_banner layout, a ConstraintLayout root whose children include a ViewPager2
 * pager, a DotsIndicator, a switch, card views, an image and two texts. inflate creates the layout
 * and passes its root to bind. bind resolves each child by ID in a fixed order, and the first
 * missing ID aborts with an exception naming it. Every field is filled by a child lookup; unlike
 * some layouts in this package, none of them is the root itself.
 */
package cyvirel.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import cyvirel.retail.R;

public final class HolderAmcBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the child lookup on R.id.clSosAmc, so it is a different view from the private root.
     */
    @NonNull
    public final ConstraintLayout clSosAmc;

    /**
     * Each field in this class is bound from an ID spelled exactly like the field, here
     * R.id.clSosBannerAmc.
     */
    @NonNull
    public final CardView clSosBannerAmc;

    @NonNull
    public final CardView cvSosAmc;

    /**
     * The pager-dots widget from the viewpagerdotsindicator library, found at R.id.dotsIndicator.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final AppCompatImageView ivMilesBannerAmc;

    @NonNull
    public final SwitchCompat swSosMembershipAmc;

    @NonNull
    public final AppCompatTextView tvSosBodyAmc;

    @NonNull
    public final AppCompatTextView tvSosTitleAmc;

    /**
     * Found at R.id.vpSosBannerAmc and checked last, so it is reported as missing only when every
     * earlier ID was present.
     */
    @NonNull
    public final ViewPager2 vpSosBannerAmc;

    /**
     * Private, so every instance comes through bind with all nine child references non-null.
     */
    private HolderAmcBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSosAmc,
            @NonNull CardView clSosBannerAmc, @NonNull CardView cvSosAmc, @NonNull DotsIndicator dotsIndicator,
            @NonNull AppCompatImageView ivMilesBannerAmc, @NonNull SwitchCompat swSosMembershipAmc,
            @NonNull AppCompatTextView tvSosBodyAmc, @NonNull AppCompatTextView tvSosTitleAmc,
            @NonNull ViewPager2 vpSosBannerAmc) {
        this.rootView = rootView;
        this.clSosAmc = clSosAmc;
        this.clSosBannerAmc = clSosBannerAmc;
        this.cvSosAmc = cvSosAmc;
        this.dotsIndicator = dotsIndicator;
        this.ivMilesBannerAmc = ivMilesBannerAmc;
        this.swSosMembershipAmc = swSosMembershipAmc;
        this.tvSosBodyAmc = tvSosBodyAmc;
        this.tvSosTitleAmc = tvSosTitleAmc;
        this.vpSosBannerAmc = vpSosBannerAmc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAmcBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false argument returns the inflated root instead of the parent; the parent, if
        // present, only shapes layout params.
        View root = inflater.inflate(R.layout.holder_amc_banner, parent, false);
        // parent must not be null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAmcBannerBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw below; the return inside is reached only when
        // all nine lookups succeed.
        missingId: {
            id = R.id.clSosAmc;
            // findChildViewById yields null when no child has this ID, and that triggers the
            // break.
            ConstraintLayout clSosAmc = ViewBindings.findChildViewById(rootView, id);
            if (clSosAmc == null) {
                break missingId;
            }

            id = R.id.clSosBannerAmc;
            CardView clSosBannerAmc = ViewBindings.findChildViewById(rootView, id);
            if (clSosBannerAmc == null) {
                break missingId;
            }

            id = R.id.cvSosAmc;
            CardView cvSosAmc = ViewBindings.findChildViewById(rootView, id);
            if (cvSosAmc == null) {
                break missingId;
            }

            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.ivMilesBannerAmc;
            AppCompatImageView ivMilesBannerAmc = ViewBindings.findChildViewById(rootView, id);
            if (ivMilesBannerAmc == null) {
                break missingId;
            }

            id = R.id.swSosMembershipAmc;
            SwitchCompat swSosMembershipAmc = ViewBindings.findChildViewById(rootView, id);
            if (swSosMembershipAmc == null) {
                break missingId;
            }

            id = R.id.tvSosBodyAmc;
            AppCompatTextView tvSosBodyAmc = ViewBindings.findChildViewById(rootView, id);
            if (tvSosBodyAmc == null) {
                break missingId;
            }

            id = R.id.tvSosTitleAmc;
            AppCompatTextView tvSosTitleAmc = ViewBindings.findChildViewById(rootView, id);
            if (tvSosTitleAmc == null) {
                break missingId;
            }

            id = R.id.vpSosBannerAmc;
            ViewPager2 vpSosBannerAmc = ViewBindings.findChildViewById(rootView, id);
            if (vpSosBannerAmc == null) {
                break missingId;
            }

            // The cast is done only here, so a root of the wrong type is detected after the child
            // lookups rather than before.
            return new HolderAmcBannerBinding((ConstraintLayout) rootView, clSosAmc, clSosBannerAmc, cvSosAmc,
                    dotsIndicator, ivMilesBannerAmc, swSosMembershipAmc, tvSosBodyAmc, tvSosTitleAmc,
                    vpSosBannerAmc);
        }
        // Converts the numeric ID of the failed lookup into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
