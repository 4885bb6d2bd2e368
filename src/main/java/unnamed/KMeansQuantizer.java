package unnamed;

import androidx.annotation.RestrictTo;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class KMeansQuantizer {
    private KMeansQuantizer() {
    }

    /**
     * Maximum K-means iterations.
     */
    private static final int MAX_ITERATIONS = 10;

    /**
     * Minimum distance improvement needed to move a point to another cluster.
     */
    private static final double MIN_MOVEMENT_DISTANCE = 3.0;

    /**
     * Applies K-means quantization to the source pixels, returning the central color of each
     * cluster mapped to its pixel count.
     *
     * @param pixels        Source colors
     * @param initColors    Initial cluster colors
     * @param maxClusters   Maximum number of clusters
     */
    public static Map<Integer, Integer> quantize(int[] pixels, int[] initColors, int maxClusters) {
        double[][] clusterCenters;
        final double[][] uniquePixels;
        final int[] uniqueCounts;

        final int[] pointCluster;
        final int[][] nearestClusters;
        final CentroidInfo[][] clusterMatrix;
        final int[] clusterCount;

        // A fixed seed makes the random first assignment, and so the result, repeat for the same
        // input.
        final Random random = new Random(272008);
        final Map<Integer, Integer> pixelCount = new LinkedHashMap<>();
        final ColorConverter converter = new RgbColorConverter();

        int uniquePixelIdx = 0;

        // Sized for the case where every pixel is distinct; only the first uniquePixelIdx slots
        // are filled.
        uniquePixels = new double[pixels.length][];
        uniqueCounts = new int[pixels.length];

        // Build a table of pixel colors
        for (int pixel : pixels) {
            Integer currentCount = pixelCount.get(pixel);
            if (currentCount == null) {
                uniquePixels[uniquePixelIdx] = converter.fromInt(pixel);
                // The color is stored as a lookup key for now; the index order matches
                // uniquePixels.
                uniqueCounts[uniquePixelIdx++] = pixel;
                pixelCount.put(pixel, 1);
            } else {
                pixelCount.put(pixel, currentCount + 1);
            }
        }

        // Replace each unique color with the number of times it occurs
        int numPoints = uniquePixelIdx;
        pointCluster = new int[numPoints];
        for (int i = 0; i < numPoints; i++) {
            uniqueCounts[i] = pixelCount.get(uniqueCounts[i]);
        }

        // Determine the ideal number of clusters
        maxClusters = Math.min(maxClusters, numPoints);
        // An empty initColors adds no cap. For example, 16 distinct colors, maxClusters 8 and 5
        // seeds give 5 clusters.
        if (initColors.length != 0) {
            maxClusters = Math.min(maxClusters, initColors.length);
        }
        clusterCenters = new double[maxClusters][];
        nearestClusters = new int[maxClusters][];
        clusterMatrix = new CentroidInfo[maxClusters][];
        clusterCount = new int[maxClusters];

        // Initialize clusters with seed colors
        int initIdx = 0;
        for (int color : initColors) {
            if (initIdx >= maxClusters) {
                break;
            }
            clusterCenters[initIdx] = converter.fromInt(color);
            initIdx++;
        }

        // Clusters beyond the seed colors are seeded from the first distinct pixel colors
        int remainingClusters = maxClusters - initIdx;
        if (remainingClusters > 0) {
            for (int i = 0; i < remainingClusters; i++) {
                clusterCenters[initIdx + i] = uniquePixels[i].clone();
            }
        }

        // Initialize all nearest clusters and cluster matrix
        for (int i = 0; i < numPoints; i++) {
            // Every point starts in a random cluster. With empty pixels, maxClusters is 0 and
            // nextInt throws IllegalArgumentException.
            pointCluster[i] = random.nextInt(maxClusters);
        }
        for (int i = 0; i < maxClusters; i++) {
            nearestClusters[i] = new int[maxClusters];
        }
        for (int i = 0; i < maxClusters; i++) {
            clusterMatrix[i] = new CentroidInfo[maxClusters];
            for (int j = 0; j < maxClusters; j++) {
                clusterMatrix[i][j] = new CentroidInfo();
            }
        }

        // Iterate a maximum number of times to adjust the clusters
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            // For each cluster, order the other clusters by their distance to it.
            //
            // We do it here so we only have to do it once each iteration, rather than each time
            // we need to compute the distance for each pixel later.
            for (int cluster1 = 0; cluster1 < maxClusters; cluster1++) {
                for (int cluster2 = cluster1 + 1; cluster2 < maxClusters; cluster2++) {
                    double distance = converter.distance(
                            clusterCenters[cluster1],
                            clusterCenters[cluster2]);

                    // Store every pair once
                    CentroidInfo pair = clusterMatrix[cluster2][cluster1];
                    pair.distance = distance;
                    // The index stored is the other cluster, so once a row is sorted it lists
                    // neighbours by distance.
                    pair.index = cluster1;

                    // And the inverse
                    pair = clusterMatrix[cluster1][cluster2];
                    pair.distance = distance;
                    pair.index = cluster2;
                }
                // Sorting reorders this row ascending by distance before its indices are copied
                // out.
                Arrays.sort(clusterMatrix[cluster1]);
                for (int j = 0; j < maxClusters; j++) {
                    nearestClusters[cluster1][j] = clusterMatrix[cluster1][j].index;
                }
            }

            // Assign each point to the nearest cluster (distance to the cluster center)
            int assignmentsMade = 0;
            for (int point = 0; point < numPoints; ++point) {
                final double[] p = uniquePixels[point];
                final int currentIndex = pointCluster[point];

                final double currentDistance = converter.distance(p, clusterCenters[currentIndex]);
                double minDistance = currentDistance;
                // Example: a current distance of 25 gives a threshold of 100.
                final double distanceThreshold = 4.0 * minDistance;

                // -1 means no cluster beat the current one, so the point stays where it is.
                int nearest = -1;
                for (int cluster = 0; cluster < maxClusters; ++cluster) {
                    // Skip clusters whose center is at least 4x the point's distance away
                    // from the point's current cluster center.
                    CentroidInfo pair = clusterMatrix[currentIndex][cluster];
                    if (pair.distance >= distanceThreshold) {
                        continue;
                    }
                    double d = converter.distance(p, clusterCenters[cluster]);
                    if (d < minDistance) {
                        minDistance = d;
                        nearest = cluster;
                    }
                }

                // A point moves only when the root distances differ by more than
                // MIN_MOVEMENT_DISTANCE. For example, 100 against 36 gives 10 − 6 = 4 > 3, so it
                // moves; 100 against 64 gives 2, so it stays.
                if (nearest != -1 &&
                        Math.abs(Math.sqrt(minDistance) - Math.sqrt(currentDistance))
                                > MIN_MOVEMENT_DISTANCE) {
                    assignmentsMade++;
                    pointCluster[point] = nearest;
                }
            }

            // Recompute the cluster centers and empty the clusters, based on the new point
            // assignments. When finding the dominant color, take into account the number of times
            // that color appears in the image (uniqueCounts).
            if (assignmentsMade == 0 && i != 0) {
                break;
            }
            final double[] runningSumL = new double[maxClusters];
            final double[] runningSumA = new double[maxClusters];
            final double[] runningSumB = new double[maxClusters];
            // Counts are reset on each pass. After the last recomputation they hold pixel totals,
            // and those become the result values.
            Arrays.fill(clusterCount, 0);
            for (int point = 0; point < numPoints; point++) {
                int clusterIndex = pointCluster[point];
                final double[] p = uniquePixels[point];
                final int countFromImage = uniqueCounts[point];
                // Weighted by occurrences, so a color seen 10 times pulls its center ten times as
                // hard as one seen once.
                clusterCount[clusterIndex] += countFromImage;
                runningSumL[clusterIndex] += p[0] * countFromImage;
                runningSumA[clusterIndex] += p[1] * countFromImage;
                runningSumB[clusterIndex] += p[2] * countFromImage;
            }

            for (int cluster = 0; cluster < maxClusters; cluster++) {
                int count = clusterCount[cluster];
                // An empty cluster gets a zero center, and the result loop skips it because its
                // count is 0.
                if (count == 0) {
                    clusterCenters[cluster] = new double[]{0, 0, 0};
                } else {
                    double l = runningSumL[cluster] / count;
                    double a = runningSumA[cluster] / count;
                    double b = runningSumB[cluster] / count;
                    clusterCenters[cluster][0] = l;
                    clusterCenters[cluster][1] = a;
                    clusterCenters[cluster][2] = b;
                }
            }
        }

        final Map<Integer, Integer> result = new LinkedHashMap<>();

        for (int i = 0; i < maxClusters; i++) {
            if (clusterCount[i] != 0) {
                int color = converter.toInt(clusterCenters[i]);
                // Two clusters can map to the same color. Only the first keeps its count; the
                // later count is dropped.
                if (!result.containsKey(color)) {
                    result.put(color, clusterCount[i]);
                }
            }
        }

        return result;
    }

    /**
     * Orders ascending by distance, so the -1 defaults sort before any real distance.
     */
    public static final class CentroidInfo implements Comparable<CentroidInfo> {
        int index = -1;
        double distance = -1;

        @Override
        public int compareTo(CentroidInfo o) {
            return Double.valueOf(distance).compareTo(o.distance);
        }
    }
}
