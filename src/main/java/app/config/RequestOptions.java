/*
 * Immutable bundle of option values with a parser, a default value and an index. label and hint
 * are always null.
 */
package app.config;

import config.ConfigSource;

public final class RequestOptions
{

    public final String[] values;
    public final ConfigSource parser;
    public final String label;
    public final String hint;
    public final String defaultValue;
    public final int index;

    public RequestOptions(String[] values, ConfigSource parser,
                            String defaultValue, int index, int flags)
    {
        // Flag bits select the defaults for omitted arguments.
        if ((flags & (1 << 4)) != 0) {
            // Bit 4 (value 16) discards the passed defaultValue.
            defaultValue = null;
        }
        if ((flags & (1 << 5)) != 0) {
            // Bit 5 (value 32) forces index to -1. For example, flags 48 clears both defaultValue
            // and index.
            index = -1;
        }
        this.values = values;
        this.parser = parser;
        label = null;
        hint = null;
        this.defaultValue = defaultValue;
        this.index = index;
    }
}
