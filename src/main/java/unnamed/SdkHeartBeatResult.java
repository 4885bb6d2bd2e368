/*
 * Immutable value holding an SDK name and a millisecond count. Equality, hashing and the text form
 * are all derived from both fields.
 */
package unnamed;

public final class SdkHeartBeatResult extends HeartBeatResult {

    private final String sdkName;
    private final long millis;


    public SdkHeartBeatResult(final String sdkName, final long millis) {
        if (sdkName == null) {
            throw new NullPointerException("Null sdkName");
        }
        this.sdkName = sdkName;
        this.millis = millis;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equality accepts any HeartBeatResult and compares its getter values, so it is not
        // limited to this class.
        while (!(object instanceof HeartBeatResult)) {
            return false;
        }
        HeartBeatResult that = (HeartBeatResult) object;
        boolean result;
        if ((this.sdkName.equals(that.getSdkName())) && (this.millis == that.getMillis())) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public long getMillis() {
        return this.millis;
    }

    @Override
    public String getSdkName() {
        return this.sdkName;
    }

    @Override
    public int hashCode() {
        // The multiplier 1000003 mixes in the name hash. millis is folded to an int by xoring its
        // upper and lower 32 bits, so 2^32+1 gives 1 xor 1 = 0.
        int i = 1 * 1000003;
        int j = (i ^ this.sdkName.hashCode()) * 1000003;
        long l = this.millis;
        return j ^ (int) (l ^ l >>> 32);
    }

    @Override
    public String toString() {
        return "SdkHeartBeatResult{sdkName=" + this.sdkName + ", millis=" + this.millis + "}";
    }
}
