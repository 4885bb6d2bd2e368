/*
 * Declares an empty interface that only extends MutableIteratorMarker.
 */
package unnamed;

public interface RecognitionMarker
extends MutableIteratorMarker{
}
