/*
 * Callback with one method receiving a sample's rms value as a double.
 */
package unnamed;

public interface SampleListener {
  void onNewSample(double rms);
}
