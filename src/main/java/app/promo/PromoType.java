/*
 * The two choices the promo options dialog reports to its selection listener.
 */
package app.promo;

public enum  PromoType {
    PROMO,
    PAYMENT_METHOD;


}
