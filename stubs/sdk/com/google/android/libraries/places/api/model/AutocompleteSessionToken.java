package com.google.android.libraries.places.api.model;

/** Stand-in for the Places SDK's autocomplete session token (see Places). */
public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
