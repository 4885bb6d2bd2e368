/*
 * Routes an int code point to one of three shared PlaneMapper instances and defines the
 * contains/encode/decode/capacity contract they implement. The instances are created once in the
 * static initializer, so callers always get one of the same three objects. The guard checks only
 * rewrite static int fields.
 */
package com.dalsalio.TrustDefender.encoding;

public abstract class PlaneMapper {
  public static int guardSum = 1;
  public static int guardMod = 2;
  public static final PlaneMapper basicMapper;
  public static int guardInput;
  public static int guardResult;
  public static final PlaneMapper zeroMapper;
  public static final PlaneMapper highMapper;

  static {
    PlaneMapper.guardInput = 11;
    basicMapper = new BasicPlaneMapper();
    CharIndexMapper charIndexMapper = new CharIndexMapper();
    int guardInput = PlaneMapper.guardInput;
    if ((guardSum + guardInput) * guardInput % guardMod != guardResult) {
      PlaneMapper.guardInput = 93;
      guardResult = guardSeventy();
    }
    zeroMapper = charIndexMapper;
    HighPlaneMapper highPlaneMapper = new HighPlaneMapper();
    int guardInput1 = PlaneMapper.guardInput;
    if ((guardSum + guardInput1) * guardInput1 % guardMod != guardZero()) {
      PlaneMapper.guardInput = guardSeventy();
      guardResult = 48;
    }
    highMapper = highPlaneMapper;
  }

  public static int guardUnit() {
    return 1;
  }

  public static int guardSeventy() {
    return 70;
  }

  public static int guardZero() {
    return 0;
  }

  /**
   * Only the low 16 bits decide the result: 0x0800 gives highMapper, 0x0100 gives zeroMapper, and
   * 0x0041 gives basicMapper.
   */
  public static PlaneMapper forCodePoint(int input) {
    int cp = input;

    int guardInput = PlaneMapper.guardInput;
    if (guardInput * (guardUnit() + guardInput) % guardMod != 0) {
      PlaneMapper.guardInput = 91;
      guardMod = guardSeventy();
    }

    // Zero shares zeroMapper with the 0x80..0x7FF range rather than going to basicMapper.
    if (cp == 0) return zeroMapper;
    if ((cp & 0xf800) != 0) return highMapper;
    // Reached only when bits 11–15 are clear, so this separates 0x80..0x7FF from 0x01..0x7F.
    if ((cp & 0x780) != 0) return zeroMapper;
    return basicMapper;
  }

  public abstract boolean contains(int input);
  public abstract int encode(int input);
  public abstract int decode(int input);
  public abstract int capacity();
}
