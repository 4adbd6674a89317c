// Stand-in for the paywall SDK's user profile: access levels by id.
package com.selnodex.models;

import java.util.Map;

public final class SelnodexProfile {
    private final Map<String, AccessLevel> accessLevels;

    public SelnodexProfile(Map<String, AccessLevel> accessLevels) {
        this.accessLevels = accessLevels;
    }

    public Map<String, AccessLevel> getAccessLevels() {
        return accessLevels;
    }

    @Override
    public String toString() {
        return "SelnodexProfile(accessLevels=" + accessLevels.keySet() + ")";
    }

    public static final class AccessLevel {
        private final boolean active;

        public AccessLevel(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
