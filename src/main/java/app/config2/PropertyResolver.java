/*
 * Produces a property map from a base map plus two layers of overrides. resolve starts from a copy
 * of the base map, or an empty map when includeParent is false, applies overrides, then the
 * enabled entries of conditionalOverrides; a null value removes its key, and any other value is
 * stored after substitute fills its ${name} placeholders from the base map. A later layer wins, so
 * an enabled conditional value beats a plain override for the same key.
 */
package app.config2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PropertyResolver {
    public boolean includeParent;
    public LinkedHashMap overrides;
    /**
     * Values must be ConditionalValue instances; they are cast without a check in resolve.
     */
    public LinkedHashMap conditionalOverrides;


    public PropertyResolver() {
        this.overrides = new LinkedHashMap();
        this.conditionalOverrides = new LinkedHashMap();
        this.includeParent = true;
    }

    public final Map<String, String> resolve(Map<String, String> map) {

        boolean includeParent = this.includeParent;

        boolean hasOverrides;
        if (overrides == null && conditionalOverrides == null) {
            hasOverrides = false;
        } else {
            hasOverrides = true;
        }
        if (!hasOverrides && includeParent) {
            // Both maps exist after construction, so this shortcut returns the caller's own map
            // only when both fields have been set to null.
            return map;
        }

        Map dict;
        if (includeParent) {
            dict = new LinkedHashMap(map);
        } else {
            dict = new LinkedHashMap();
        }
        if (hasOverrides) {
            LinkedHashMap overrides = this.overrides;

            for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (value == null) {
                    dict.remove(key);
                } else {
                    // Placeholders resolve against the base map, not dict, so one override cannot
                    // refer to another.
                    String newValue = substitute(value, map);
                    dict.put(key, newValue);
                }
            }
            LinkedHashMap conditionalOverrides = this.conditionalOverrides;

            for (Map.Entry entry : (Set<Map.Entry>) conditionalOverrides.entrySet()) {
                String key = (String) entry.getKey();
                ConditionalValue conditionalValue = (ConditionalValue) entry.getValue();
                if (conditionalValue.isEnabled()) {

                    String conditional = conditionalValue.getValue();
                    if (conditional == null) {
                        dict.remove(key);
                    } else {
                        String newValue = substitute(conditional, map);
                        dict.put(key, newValue);
                    }
                }
            }
        }

        return dict;
    }

    /**
     * Example: "a${X}b" with values {x=1} yields "a1b": the text before ${ is copied, the name is
     * lower-cased for lookup, then the tail after the last } is appended. Unknown names and a null
     * values map give an empty replacement.
     */
    public final String substitute(String template, Map<String, String> values) {
        StringBuffer buffer = new StringBuffer();
        int start = template.indexOf("${");
        int end = -1;

        for (; start >= 0 && start < template.length(); start++, start = template.indexOf("${", Math.max(end + 1, start))) {
            ++end;
            buffer.append(template.substring(end, start));
            end = template.indexOf("}", start);
            if (end > start) {
                String name = template.substring(start + 2, end);
                String replacement = "";
                String found;
                if (values != null) {
                    found = values.get(name.toLowerCase());
                } else {
                    found = "";
                }

                if (found != null) {
                    replacement = found.toString();
                }

                buffer.append(replacement);
            } else {
                // No closing brace: the rest of the template is kept as it is.
                end = start - 1;
                break;
            }
        }

        start = end + 1;
        buffer.append(template.substring(start));
        return buffer.toString();
    }
}
