package push;

/**
 * A push message as delivered to the app: its category and its payload text.
 */
public final class PushMessage implements PushService.Payload {
    private static final long serialVersionUID = 1;
    public String category;
    public String payload;
}
