/*
 * Runnable that runs one of three static CartPaymentFragment handlers on the captured fragment,
 * picked by classId.
 */
package cyvirel.view.fragment.cart;

public final class CartPaymentFragmentExternalSyntheticLambda1 implements Runnable {
    public final CartPaymentFragment fragment;
    public final int classId;

    public CartPaymentFragmentExternalSyntheticLambda1(CartPaymentFragment cartPaymentFragment, int i) {
        this.fragment = cartPaymentFragment;
        this.classId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // classId is fixed at construction; 0 and 1 pick their own handlers, while every other
        // value, such as 2 or -1, falls to the default handler.
        switch (this.classId) {
            case 0:
                CartPaymentFragment.$r8$lambda$O_ORh6pSi8kQhFmdvHpOHt_Nvv0(this.fragment);
                return;
            case 1:
                CartPaymentFragment.$r8$lambda$ShTMmZFPAADdEBIBW_Y8Wg37YMY(this.fragment);
                return;
            default:
                CartPaymentFragment.$r8$lambda$MejA3rxPqs9vqmr1mEGd7lXJzqA(this.fragment);
                return;
        }
    }
}
