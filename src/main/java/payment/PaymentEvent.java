package payment;

import java.io.Serializable;

/**
 * The payment outcome on which the add-card screen reloads its cards (StateObserver case 5 checks
 * for it). Nothing in the app posts one yet.
 */
public class PaymentEvent implements Serializable {
}
