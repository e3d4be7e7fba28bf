/*
 * Declares three constants, CheckBox, PaymentView and RadioBtn, with no fields or methods.
 */
package app.help.complaint;

public enum SupportItemViewType {
    CheckBox,
    PaymentView,
    RadioBtn
}
