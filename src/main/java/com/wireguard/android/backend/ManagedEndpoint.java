package com.wireguard.android.backend;

/**
 * The managed service's API base URL. It is a setting: the system property
 * "instantlink.api_base_url" (the start and the tests point it at the server on this machine).
 */
public final class ManagedEndpoint {
    public static final String PROPERTY = "instantlink.api_base_url";

    private ManagedEndpoint() {
    }

    public static String apiBaseUrl() {
        return System.getProperty(PROPERTY, "");
    }
}
