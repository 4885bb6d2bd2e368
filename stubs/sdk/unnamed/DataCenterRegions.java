package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the SDK's
 * data center regions as numbers, 1 to {@code count}, in their order.
 */
public final class DataCenterRegions {
    private DataCenterRegions() {
    }

    public static int[] values(int count) {
        int[] regions = new int[count];
        for (int i = 0; i < count; i++) {
            regions[i] = i + 1;
        }
        return regions;
    }
}
