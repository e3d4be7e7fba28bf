package app.config2;

/**
 * An override value that PropertyResolver applies only while it is enabled.
 */
public final class ConditionalValue {
    private final boolean enabled;
    private final String value;

    public ConditionalValue(boolean enabled, String value) {
        this.enabled = enabled;
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getValue() {
        return value;
    }
}
