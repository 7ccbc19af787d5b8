// Stand-in for Google Analytics' HitBuilders: build() gives the hit's fields as a map.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public class HitBuilders {

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new TreeMap<String, String>();
            hit.put("type", "screenview");
            return hit;
        }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = new TreeMap<String, String>();

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> built = new TreeMap<String, String>(hit);
            built.put("type", "event");
            return built;
        }
    }
}
