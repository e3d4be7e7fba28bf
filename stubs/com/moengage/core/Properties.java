// Stand-in for MoEngage's event attribute holder (com.moengage.core.Properties), which no registry
// here serves: it only keeps the attributes the app adds.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Properties {
    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public boolean isInteractive = true;

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public Properties setNonInteractive() {
        isInteractive = false;
        return this;
    }
}
