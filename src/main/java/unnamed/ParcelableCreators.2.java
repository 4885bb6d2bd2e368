package unnamed;

import android.os.Parcelable;

public final class ParcelableCreators {
    /**
     * Reads the static CREATOR field and returns it as a Creator; throws IllegalArgumentException
     * when that value is null or not a Creator.
     */
    public final static  <T extends Parcelable> Parcelable.Creator<T> parcelableCreator() throws IllegalAccessException, NoSuchFieldException {
        Intrinsics.reifiedOperationMarker(4, "T");
        Parcelable.Creator creator = null;
        // The null receiver works because CREATOR is read as a static field.
        Object value = Parcelable.class.getDeclaredField("CREATOR").get((Object)null);
        if (value instanceof Parcelable.Creator) {
            creator = (Parcelable.Creator)value;
        }

        Parcelable.Creator result = (Parcelable.Creator)creator;
        if (result == null) {
            StringBuilder message = (new StringBuilder()).append("Could not access CREATOR field in class ");
            Intrinsics.reifiedOperationMarker(4, "T");
            message = message.append(Reflection2.getOrCreateKotlinClass(Parcelable.class).getSimpleName());
            throw new IllegalArgumentException(message.toString());
        } else {
            return result;
        }
    }
}
