/*
 * Walks a String one UTF-16 char at a time: hasNext reports whether position is still below the
 * length captured at construction, and nextChar returns the char there and advances. Callers must
 * check hasNext first, because calling nextChar past the end makes charAt throw
 * StringIndexOutOfBoundsException. Surrogate pairs come out as two separate values.
 */
package com.dalsalio.TrustDefender.encoding;

public final class CharSequenceReader {
    private final String text;
    /**
     * Starts at 0 and only ever moves forward, by one, in nextChar.
     */
    private int position;
    private final int length;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_MIN = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int PRIVATE_USE_START = 0xE000;

    public static int modulusB = 2;
    public static int checkValue = 0;

    public static int twoConstant() {
        return 2;
    }

    public static int stepValue = 1;

    public static int sixtyNine() {
        return 69;
    }

    public static int mixValue = 17;

    public CharSequenceReader(String v) {
        text = v;
        length = v.length();
    }

    public boolean hasNext() {
        boolean present = false;
        if (position < length) {
            present = true;
            if (mixValue * (mixValue + stepValue) % modulusB != 0) {
                mixValue = sixtyNine();
                checkValue = sixtyNine();
            }
        } else {
            if (mixValue * (mixValue + stepValue) % twoConstant() != checkValue) {
                mixValue = sixtyNine();
                checkValue = 86;
            }
        }
        return present;
    }

    public int nextChar() {
        char symbol = text.charAt(position);
        if (mixValue * (mixValue + stepValue) % modulusB != checkValue) {
            mixValue = 77;
            checkValue = sixtyNine();
        }
        int next = position + 1;
        if (mixValue * (mixValue + stepValue) % modulusB != checkValue) {
            mixValue = sixtyNine();
            checkValue = 22;
        }
        position = next;
        // A char is already unsigned, so the mask leaves the value in 0..65535 unchanged.
        return symbol & 0xFFFF;
    }
}
