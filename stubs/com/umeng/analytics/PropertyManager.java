// Stand-in for Umeng analytics' super-property store (the served jars fail Java 17's verifier): the properties are
// kept in memory.
package com.umeng.analytics;

import org.json.JSONObject;

public class PropertyManager {

    private static final PropertyManager instance = new PropertyManager();

    private final JSONObject properties = new JSONObject();

    public static PropertyManager getInstance() {
        return instance;
    }

    public JSONObject getProperties() {
        return properties;
    }
}
