/*
 * Single-method callback that receives one value; the referral share handler implements it for a
 * Referral.
 */
package app.referral.ui;

public interface ValueConsumer<T> {
    void accept(T r);
}
