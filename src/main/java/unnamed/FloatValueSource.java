/*
 * A message or builder that exposes a single float value through its getter.
 */
package unnamed;

public interface FloatValueSource extends MessageOrBuilder {
  float getValue();
}
