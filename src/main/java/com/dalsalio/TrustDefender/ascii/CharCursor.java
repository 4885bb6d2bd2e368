/*
 * Walks a string one UTF-16 code unit at a time and only moves forward, so callers test hasNext
 * before each nextChar, and a second pass needs a new instance. The static guard fields are shared
 * by every instance and rewritten by the checks in both methods, which never change what either
 * method returns.
 */
package com.dalsalio.TrustDefender.ascii;

public final class CharCursor {
    public static int guardSum = 1;
    public static int guardStrength = 88;
    public static int guardResult;
    public static int guardMod = 2;

    private final String text;
    private final int length;
    private int position;

    public static int guardSixtyThree() {
        return 63;
    }

    public static int guardUnit() {
        return 1;
    }

    /**
     * The length is read here, so a null string fails in the constructor with NullPointerException
     * rather than on first read.
     */
    public CharCursor(String inputText) {
        this.text = inputText;
        this.length = inputText.length();
        this.position = 0;
    }

    public boolean hasNext() {
        if ((guardStrength + guardUnit()) * guardStrength % guardMod != guardResult) {
            guardStrength = 53;
            guardResult = guardSixtyThree();
        }
        return this.position < this.length;
    }

    public int nextChar() {
        String text = this.text;
        int position = this.position;
        int guardStrength = CharCursor.guardStrength;
        if ((guardSum + guardStrength) * guardStrength % guardMod != guardResult) {
            int guardSixtyThree = guardSixtyThree();
            CharCursor.guardStrength = guardSixtyThree;
            guardResult = 38;
            if (guardSixtyThree * (guardSum + guardSixtyThree) % guardMod != 0) {
                CharCursor.guardStrength = guardSixtyThree();
                guardResult = 5;
            }
        }
        // After hasNext has returned false this throws StringIndexOutOfBoundsException, and
        // position is only advanced after a successful read.
        char c = text.charAt(position);
        this.position++;
        // A char widens to an unsigned 0..65535 value, so the mask leaves it unchanged; for
        // example 0xD83D returns 55357.
        return c & 0xFFFF;
    }

    public static final int HIGH_SURROGATE_START = 0xD800;

    public static final int LOW_SURROGATE_START = 0xDC00;

    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_BASE = 0xDC00;

}
