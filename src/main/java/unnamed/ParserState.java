/*
 * Mutable parse state: the current tag, position and value, plus a final unknown-fields object
 * that is either supplied non-null or obtained from zzio.zzb().
 */
package unnamed;

import com.google.android.gms.internal.vision.zzio;

public final class ParserState {
  public int tag;
  public long position;
  public Object value;
  public final zzio unknownFields;

  public ParserState(zzio unknownFields) {
    if (unknownFields == null) {
      throw new NullPointerException();
    }
    this.unknownFields = unknownFields;
  }

  public ParserState() {
    unknownFields = zzio.zzb();
  }
}
