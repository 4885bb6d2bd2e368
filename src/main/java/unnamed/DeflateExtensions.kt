/*
 * Wraps a sink for compression, using a new default Deflater.
 */
package unnamed

import unnamed.DeflaterSink
import okio.Sink
import java.util.zip.Deflater

fun Sink.deflate(deflater: Deflater = Deflater()): DeflaterSink {
  return DeflaterSink(this, deflater)
}
