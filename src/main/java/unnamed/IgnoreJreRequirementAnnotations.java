/*
 * Holds one static method that takes nothing and does nothing.
 */
package unnamed;

public final class IgnoreJreRequirementAnnotations {
    public static void IgnoreJreRequirement$annotations() {}
}
