/*
 * Exposes two view tag resource ids from the app's R class as static fields of a nested,
 * non-instantiable Tags holder.
 */
package unnamed;

import nl.brisabex.android.R;

public final class ViewTagIds {

    private ViewTagIds() {
    }

    public static final class Tags {
        private Tags() {
        }

        public static int is_pooling_container_tag = R.id.is_pooling_container_tag;

        public static int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
    }
}
