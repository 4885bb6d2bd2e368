/*
 * Holds one style resource ID as a static int in a nested, non-instantiable holder class.
 */
package unnamed;

public final class AppResourceIds4 {
    private AppResourceIds4() {
    }

    public static final class Styles {

        public static int androidx_startup = 2131952203;

        private Styles() {
        }
    }
}
