/*
 * One-argument function that dispatches its value to one of sixteen static CartPaymentFragment
 * handlers for the captured fragment, picked by the classId fixed at construction, and returns the
 * handler's result. Each case casts the untyped value to the type its handler takes: ResultState,
 * String, Boolean, AccessoriesCart, Cart or HashMap.
 */
package cyvirel.view.fragment.cart;

import cyvirel.network.common.ResultState;
import cyvirel.retail.room.entities.AccessoriesCart;
import cyvirel.retail.room.entities.Cart;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class CartPaymentFragmentExternalSyntheticLambda6 implements Function1 {
    public final CartPaymentFragment fragment;
    public final int classId;

    public CartPaymentFragmentExternalSyntheticLambda6(CartPaymentFragment cartPaymentFragment, int i) {
        this.fragment = cartPaymentFragment;
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // classId 0 to 14 map to their own cases, and any other value, including negatives,
        // reaches the default, which expects a ResultState. The caller must pair each classId with
        // the matching value type: classId 12 with a Cart calls the Cart handler, but classId 12
        // with a ResultState throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return CartPaymentFragment.$r8$lambda$YgMw__UB8pDg7uiV8MsTlXBXca4(this.fragment, (ResultState) value);
            case 1:
                return CartPaymentFragment.$r8$lambda$oxHN3lrPqsuDbc1CCnnsaK3pmW0(this.fragment, (ResultState) value);
            case 2:
                return CartPaymentFragment.$r8$lambda$DzFVf_cu_7HYEvgyxNJ_QoGdR8Q(this.fragment, (ResultState) value);
            case 3:
                // Cases 3, 7 and 9 take a String; cases 8, 10 and 14 take a Boolean.
                return CartPaymentFragment.$r8$lambda$ILWSXdaBjd_bN_utcIq6h73XwJs(this.fragment, (String) value);
            case 4:
                return CartPaymentFragment.$r8$lambda$q5lvuTJqdwDcPoYFbeCEzOqjivY(this.fragment, (ResultState) value);
            case 5:
                return CartPaymentFragment.$r8$lambda$OYZ5IuB_6ETs9QAcHPxLp2gkxWk(this.fragment, (ResultState) value);
            case 6:
                return CartPaymentFragment.$r8$lambda$8yCRkqpnpG3BB2lWoUbCsZYuIqs(this.fragment, (ResultState) value);
            case 7:
                return CartPaymentFragment.$r8$lambda$RflqMR_1P8ZJFaye8L84Nrx_V04(this.fragment, (String) value);
            case 8:
                return CartPaymentFragment.$r8$lambda$ZHLhFIsmEh3J_JK_xXmxO8IlOaw(this.fragment, (Boolean) value);
            case 9:
                return CartPaymentFragment.$r8$lambda$rc7lPvuyVeU1ugm7CEUqGU5oNX8(this.fragment, (String) value);
            case 10:
                return CartPaymentFragment.$r8$lambda$ND4X891ZSrBvGWg7QZlllzAF8mE(this.fragment, (Boolean) value);
            case 11:
                return CartPaymentFragment.$r8$lambda$JGNek9lL7Ne1QR97bmsyr2TPpho(this.fragment, (AccessoriesCart) value);
            case 12:
                return CartPaymentFragment.$r8$lambda$_ZZIGSxktTom9swKRNnUIyhP5No(this.fragment, (Cart) value);
            case 13:
                // The HashMap is cast as a raw type, so its key and value types are not checked
                // here.
                return CartPaymentFragment.$r8$lambda$nCBC0QOC_IqljVq_cC1N_apgCZM(this.fragment, (HashMap) value);
            case 14:
                return CartPaymentFragment.$r8$lambda$AzPVWfpdsmk5a3eu3HYCiKwl3t8(this.fragment, (Boolean) value);
            default:
                return CartPaymentFragment.$r8$lambda$zK6xgRIi7Bp4xbrjrOUJignd6Jw(this.fragment, (ResultState) value);
        }
    }
}
