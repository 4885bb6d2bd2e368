/*
 * Picks one of three shared mapper instances from the bits of a code point and declares the
 * contains/encode/decode/size contract they implement. The three instances are built once in the
 * static initializer, so forCodePoint always returns one of the same three objects. The guard
 * checks only rewrite static int fields.
 */
package com.dalsalio.TrustDefender.ascii;

public abstract class SurrogateMapper {
  public static int guardInteger = 1;
  public static int guardSum = 2;
  public static final SurrogateMapper bmpMapper;
  public static int guardString;
  public static int guardResult;
  public static final SurrogateMapper lowMapper;
  public static final SurrogateMapper highMapper;

  static {
    SurrogateMapper.guardString = 25;
    bmpMapper = new AsciiCycler();
    LowSurrogateMapper lowSurrogateMapper = new LowSurrogateMapper();
    int guardString = SurrogateMapper.guardString;
    if (guardString * (guardInteger + guardString) % guardSum != 0) {
      SurrogateMapper.guardString = 36;
      guardResult = 44;
    }
    lowMapper = lowSurrogateMapper;
    HighSurrogateMapper highSurrogateMapper = new HighSurrogateMapper();
    int guardString1 = SurrogateMapper.guardString;
    if (guardString1 * (guardInteger + guardString1) % guardSum != 0) {
      SurrogateMapper.guardString = 73;
      guardResult = guardEleven();
    }
    highMapper = highSurrogateMapper;
  }

  public static int guardEleven() {
    return 11;
  }

  public static int guardUnit() {
    return 1;
  }

  /**
   * Only the low 16 bits are tested. Zero and values 0x80..0x7FF go to lowMapper, any bit from
   * 0x800 to 0x8000 selects highMapper, and 0x01..0x7F goes to bmpMapper; for example 0x41 gives 0
   * for both masks and so bmpMapper, while 0x10041 routes exactly like 0x41.
   */
  public static SurrogateMapper forCodePoint(int codePoint) {

    if (codePoint == 0) {
      return lowMapper;
    }
    else {
      // idx keeps only bits 11 through 15, so any non-zero result means the low 16 bits are at
      // least 0x800.
      int idx = codePoint & 0xf800;

      int guardString = SurrogateMapper.guardString;
      if (guardString * (guardUnit() + guardString) % guardSum != 0) {
        SurrogateMapper.guardString = guardEleven();
        guardSum = guardEleven();
      }

      if (idx != 0) {
        return highMapper;
      } else {
        // With bits 11–15 clear, bits 7–10 split 0x80..0x7FF from 0x01..0x7F; 0x100 & 0x780 is
        // 0x100, so it goes to lowMapper.
        if ((codePoint & 0x780) != 0) {
          return lowMapper;
        }
        return bmpMapper;
      }
    }

  }

  public abstract boolean contains(int input);
  public abstract int encode(int input);
  public abstract int decode(int input);
  public abstract int size();
}
