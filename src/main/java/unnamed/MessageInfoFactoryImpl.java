/*
 * A single shared resolver that accepts only classes assignable to zzjv and gets their
 * MeasurementSettings through zzjv's static lookup.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjv;

public final class MessageInfoFactoryImpl implements TypeResolver {
  /**
   * Created eagerly, and the private constructor makes getInstance the only way to get it.
   */
  private static final MessageInfoFactoryImpl instance = new MessageInfoFactoryImpl();

  private MessageInfoFactoryImpl() {}

  public static MessageInfoFactoryImpl getInstance() {
    return instance;
  }

  @Override
  public final boolean hasFactory(Class<?> type) {
    return zzjv.class.isAssignableFrom(type);
  }

  @Override
  public final MeasurementSettings getFactory(Class<?> type) {
    // Uses the same test as hasFactory, so checking hasFactory first avoids this
    // IllegalArgumentException.
    if (!zzjv.class.isAssignableFrom(type)) {
      throw new IllegalArgumentException("Unsupported message type: " + type.getName());
    }

    try {
      return (MeasurementSettings)
          zzjv.zza(type.asSubclass(zzjv.class))
              .zza(zzjv.zzf.zzc, null, null);
    } catch (Exception e) {
      // A failure in the lookup or in the cast is rethrown unchecked with the type name attached.
      throw new RuntimeException("Unable to get message info for " + type.getName(), e);
    }
  }
}
