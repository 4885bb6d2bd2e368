/*
 * Decodes a string by passing each UTF-16 unit through the PlaneMapper chosen for it. The unit is
 * mapped down with decode, lowered by twice the key plus its index, and mapped back with encode,
 * and the results are assembled as code points.
 */
package com.dalsalio.TrustDefender.encoding;

public class CharOffsetDecoder extends StringDecoderBase {

    public static int modulusSeed = 2;
    public static int checkResidue = 0;

    public static int constantEleven() {
        return 11;
    }

    public static int baseKey = 91;
    public static int stepKey = 1;

    @Override
    public String decode(String input, char key) {
        int[] mapped = new int[input.length()];
        CharSequenceReader reader = new CharSequenceReader(input);
        int currentBase = baseKey;
        int currentStep = stepKey;
        int mix = (currentBase + currentStep) * currentBase;
        if ((currentStep + currentBase) * currentBase % modulusSeed != checkResidue) {
            baseKey = constantEleven();
            checkResidue = constantEleven();
        }
        if (mix % modulusSeed != 0) {
            baseKey = 96;
            stepKey = constantEleven();
        }
        int i = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            PlaneMapper mapper = PlaneMapper.forCodePoint(code);
            int value = mapper.decode(code);
            // key is a char, so the sum is an int: with key 'A' (65) at i = 2 the shift is 132.
            value = value - (key + key + i);
            mapped[i++] = mapper.encode(value);
        }
        // The reader yields one value per char, so i ends at input.length() and the whole array is
        // used.
        return new String(mapped, 0, i);
    }
}
