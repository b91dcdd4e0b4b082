/*
 * Two-argument function that forwards a String key and a Bundle to one of three static
 * CartPaymentFragment handlers for the captured fragment, picked by classId, and returns that
 * handler's result.
 */
package cyvirel.view.fragment.cart;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class CartPaymentFragmentExternalSyntheticLambda5 implements Function2 {
    public final CartPaymentFragment fragment;
    public final int classId;

    public CartPaymentFragmentExternalSyntheticLambda5(CartPaymentFragment cartPaymentFragment, int i) {
        this.fragment = cartPaymentFragment;
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object key, Object bundle) {
        // Wrong argument types throw ClassCastException at the cast; classId 0 and 1 have their
        // own handlers, and any other value takes the default.
        switch (this.classId) {
            case 0:
                return CartPaymentFragment.$r8$lambda$Knw6OWx1Gu_dN2yR9UY2LROVgs4(this.fragment, (String) key, (Bundle) bundle);
            case 1:
                return CartPaymentFragment.$r8$lambda$wYTxPz6j63I5RGf2udeakeuF_L4(this.fragment, (String) key, (Bundle) bundle);
            default:
                return CartPaymentFragment.$r8$lambda$MNbcn4yK3oJg2p631TRSVe6f8i0(this.fragment, (String) key, (Bundle) bundle);
        }
    }
}
