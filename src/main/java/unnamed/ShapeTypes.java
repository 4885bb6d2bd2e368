/*
 * Maps shape codes 1 to 4 to TRIANGLE, RECTANGLE, FULL_RECTANGLE and CIRCLE; any other code gives
 * the text "null".
 */
package unnamed;

public final class ShapeTypes {
    public static String getShapeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "CIRCLE" : "FULL_RECTANGLE" : "RECTANGLE" : "TRIANGLE";
    }
}
