/*
 * Groups four named int constants under a nested holder class; neither class can be instantiated
 * because both constructors are private.
 */
package com.evtetec.android.core.houston;

public final class HoustonResources {
    private HoustonResources() {
    }

    public static final class HoustonStrings {
        public static int houston_application = 2131953699;
        public static int houston_provider_client_id = 2131953700;
        public static int houston_tenant = 2131953701;
        public static int houston_user_prefix = 2131953702;

        private HoustonStrings() {
        }
    }
}
