/*
 * Extends Sampler with a single accessor for a sample rate as a double.
 */
package unnamed;

public interface SampleRateProvider extends Sampler {
    double getSampleRate();
}
