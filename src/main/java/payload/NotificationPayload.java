package payload;

/**
 * A push notification's payload, checked by TemplateBuilder for template support.
 */
public final class NotificationPayload {
}
