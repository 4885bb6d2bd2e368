package unnamed;

public class JsonUtils {
    /**
     * 2^53, the largest magnitude up to which every integer can be represented exactly
     * by a double.
     */
    private static final double MAX_EXACT_INT_IN_DOUBLE = Math.pow(2.0, 53.0);

    /**
     * Returns {@code true} only if the argument is an Integer, Long, Float or Double that is
     * finite and whose magnitude is at most 2^53.
     */
    public static boolean isValidNumber(Object o) {

        // Any Integer passes. A Long of 2^53+1 returns false. Short, BigDecimal and every other
        // type return false.
        return o instanceof Integer
                ? Math.abs(((Integer) o)) <= MAX_EXACT_INT_IN_DOUBLE
                : o instanceof Double || o instanceof Float
                ? !((Double) ((Number) o).doubleValue()).isNaN()
                 && !((Double) ((Number) o).doubleValue()).isInfinite()
                 && Math.abs(((Double) ((Number) o).doubleValue())) <= MAX_EXACT_INT_IN_DOUBLE
                : o instanceof Long && Math.abs(((long) o)) <= MAX_EXACT_INT_IN_DOUBLE;
    }

    /**
     * Return an integer given a string, or {@code null} if it is not numeric.
     */
    public static Integer parseNumeric(String s) {
        // Null, "12a" or a value beyond int range gives null instead of throwing.
        try {
            return Integer.parseInt(s, 10);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }


    public static boolean stringIsNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

}
