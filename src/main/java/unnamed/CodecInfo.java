package unnamed;

import androidx.annotation.Nullable;

/**
 * Profile, level and codec string read from a codec configuration record.
 */
public final class CodecInfo {

  /** The codec profile. */
  public final int profile;

  /** The codec level. */
  public final int level;

  /** The codec string. */
  public final String codecs;

  private CodecInfo(int profile, int level, String codecs) {
    this.profile = profile;
    this.level = level;
    this.codecs = codecs;
  }

  /**
   * Parses the codec information from a configuration record.
   *
   * @param bitArray Data of the record.
   * @return The parsed codec information, or null for an unsupported profile.
   */
  @Nullable
  public static CodecInfo parse(ByteDataReader bitArray) {
    // The first two bytes are skipped. byte0 holds the profile in its top 7 bits and the top level
    // bit in bit 0. byte1 holds the remaining 5 level bits in its top bits.
    bitArray.skipBytes(2);
    int byte0 = bitArray.readUnsignedByte();
    int profile = byte0 >> 1;
    int byte1 = bitArray.readUnsignedByte();
    // Example: byte0 0x11 and byte1 0x30 give profile 8 and level 6 | 32 = 38.
    int level = byte1 >> 3 | ((byte0 & 1) << 5);
    String codecPrefix;
    switch (profile) {
      case 4:
      case 5:
      case 7:
        codecPrefix = "dvhe";
        break;
      case 8:
        codecPrefix = "hev1";
        break;
      case 9:
        codecPrefix = "avc3";
        break;
      // Profiles other than 4, 5, 7, 8 and 9 yield null.
      default:
        return null;
    }
    // Profile always gets a "0" prefix and level is zero-padded to two digits. Profile 8 with
    // level 38 gives "hev1.08.38", and level 5 gives ".05".
    String codecString =
        new StringBuilder(
            24
                + codecPrefix.length()
                + (level < 10 ? ".0" : ".").length()
                ).append(codecPrefix)
            .append(".0")
            .append(profile)
            .append(level < 10 ? ".0" : ".")
            .append(level)
            .toString();
    return new CodecInfo(profile, level, codecString);
  }
}
