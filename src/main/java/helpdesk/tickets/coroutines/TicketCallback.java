/*
 * Receives one text message per call through onMessage.
 */
package helpdesk.tickets.coroutines;

public interface TicketCallback {

	void onMessage(String str);
}
