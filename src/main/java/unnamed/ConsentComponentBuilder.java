/*
 * Builder that holds a parent zzag and one zzbb instance and turns them into a ConsentComponent.
 * zza(zzbb) stores the instance and returns the builder for chaining, so it is called before the
 * no-argument zza, which passes both values to the ConsentComponent constructor.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzag;
import com.google.android.gms.internal.consent_sdk.zzar;
import com.google.android.gms.internal.consent_sdk.zzau;
import com.google.android.gms.internal.consent_sdk.zzbb;
import com.google.android.gms.internal.consent_sdk.zzcu;

public final class ConsentComponentBuilder implements zzau {
    private zzbb boundInstance;
    private final zzag parentComponent;

    private ConsentComponentBuilder(zzag zzagVar) {
        this.parentComponent = zzagVar;
    }

    /**
     * Public entry point that takes an extra marker argument and delegates to the private
     * constructor.
     */
    public ConsentComponentBuilder(zzag zzagVar, SyntheticConstructorMarker syntheticConstructorMarker) {
        this(zzagVar);
    }

    @Override
    public final zzau zza(zzbb zzbbVar) {
        this.boundInstance = zzcu.zza(zzbbVar);
        return this;
    }

    @Override
    public final zzar zza() {
        zzcu.zza(this.boundInstance, zzbb.class);
        return new ConsentComponent(this.parentComponent, this.boundInstance, null);
    }
}
