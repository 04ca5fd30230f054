/*
 * Stand-in for the payment service the app's purchase popup pays through (a WeChat/Alipay app
 * payment): no payment can be made here, and billing is a plain stand-in. Every payment answers
 * unpaid unless a test's own call sets paid.
 */
package paystandin;

public final class Billing {
    private static boolean paid;

    private Billing() {
    }

    /** Tests only: whether the next payments succeed. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Pays for productId; true when the payment went through. */
    public static boolean pay(String productId) {
        return paid;
    }
}
