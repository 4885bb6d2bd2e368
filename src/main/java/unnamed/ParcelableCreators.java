package unnamed;

import kotlin.jvm.internal.Reflection;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper class for creating {@link Parcelable.Creator} instances.
 */
@java.lang.Deprecated
public final class ParcelableCreators {

    private ParcelableCreators() {
        // Hidden constructor
    }

    /**
     * Uses the given callbacks to create a new Parcelable.Creator instance.
     *
     * @param callbacks The callbacks that create the parcelables
     * @return The Parcelable Creator
     */
    @java.lang.Deprecated
    public static <T> Parcelable.Creator<T> newCreator(ParcelableCallbacks<T> callbacks) {
        return new ParcelableCreatorAdapter<>(callbacks);
    }

    /**
     * This implements ClassLoaderCreator so the platform can pass a class loader when it has one.
     */
    public static class ParcelableCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {

        private final ParcelableCallbacks<T> mCallbacks;

        public ParcelableCreatorAdapter(ParcelableCallbacks<T> callbacks) {
            this.mCallbacks = callbacks;
        }

        @Override
        public T[] newArray(int size) {
            // Creating the array is delegated, so the callbacks decide its element type.
            return mCallbacks.newArray(size);
        }

        @Override
        public T createFromParcel(Parcel in) {
            // This path has no loader, so the callbacks receive null and must handle it.
            return mCallbacks.createFromParcel(in, null);
        }

        @Override
        public T createFromParcel(Parcel in, ClassLoader loader) {
            return mCallbacks.createFromParcel(in, loader);
        }

    }

    /**
     * Reads the static CREATOR field of the given type and returns it as a Creator; throws
     * IllegalArgumentException when that value is null or not a Creator.
     */
    public final static  <T extends Parcelable> Parcelable.Creator<T> parcelableCreator(Class<T> type) throws IllegalAccessException, NoSuchFieldException {
        Parcelable.Creator creator = null;
        // The null receiver works because CREATOR is read as a static field.
        Object value = type.getDeclaredField("CREATOR").get((Object)null);
        if (value instanceof Parcelable.Creator) {
            creator = (Parcelable.Creator)value;
        }

        Parcelable.Creator result = (Parcelable.Creator)creator;
        if (result == null) {
            StringBuilder message = (new StringBuilder()).append("Could not access CREATOR field in class ");
            message = message.append(Reflection.getOrCreateKotlinClass(type).getSimpleName());
            throw new IllegalArgumentException(message.toString());
        } else {
            return result;
        }
    }
}
