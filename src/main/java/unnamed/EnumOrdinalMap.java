/*
 * Fills a seven-slot table once, when the class loads, so ordinals 0 through 6 each get a distinct
 * label from 1 to 7; for example, ordinal 3 yields label 1 and ordinal 0 yields 6.
 */
package unnamed;

// Maps enum ordinals to the case labels of a switch statement
public final class EnumOrdinalMap {
	final static int[] ordinalMap = new int[7];
	static {
		try {
			ordinalMap[3] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[4] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[2] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[5] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[6] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[0] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[1] = 7;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
