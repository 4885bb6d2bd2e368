/*
 * Holds a nested id class with one static integer view identifier.
 */
package unnamed;

public final class ViewIds {

    private ViewIds() {
    }

    public static final class id {
        public static int view_tree_view_model_store_owner = 2131364703;

        private id() {
        }
    }
}
