/*
 * Decodes a string unit by unit using two keys. Each char is mapped through the PlaneMapper picked
 * for it, shifted up by first plus its index and down by second, then mapped back and collected as
 * code points.
 */
package com.dalsalio.TrustDefender.encoding;

public class DoubleOffsetDecoder extends MultiKeyStringDecoderBase {

    public static int modulusTwoB = 2;
    public static int unitStep = 1;

    public static int constantOneB() {
        return 1;
    }

    public static int constantEightyTwo() {
        return 82;
    }

    public static int checkKey = 0;

    @Override
    public String decode(String input, char first, char second) {
        int i = 0;
        int[] mapped = new int[input.length()];
        CharSequenceReader reader = new CharSequenceReader(input);
        while (reader.hasNext()) {
            int code = reader.nextChar();
            PlaneMapper mapper = PlaneMapper.forCodePoint(code);
            int value = mapper.decode(code);
            if (constantEightyTwo() * (constantEightyTwo() + unitStep) % modulusTwoB != checkKey) {
                checkKey = 7;
            }
            // For a decoded value of 10 at i = 2, with first 5 and second 3, the result is 10 + 7
            // - 3 = 14.
            value = value + (first + i);
            if (constantEightyTwo() * (constantEightyTwo() + constantOneB()) % modulusTwoB != checkKey) {
                checkKey = 2;
            }
            value = value - second;
            mapped[i++] = mapper.encode(value);
        }
        return new String(mapped, 0, i);
    }
}
