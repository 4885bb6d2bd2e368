/*
 * Builds a zzmj from a configuration object: create casts its argument to zzme, wraps it with the
 * application context in a zzmf, and passes that handle, the registry's ComponentContainer and the
 * name from zzb() to zzmj.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_common.zzme;
import com.google.android.gms.internal.mlkit_vision_common.zzmf;
import com.google.android.gms.internal.mlkit_vision_common.zzmj;
import com.google.android.gms.internal.mlkit_vision_common.zzmq;

public final class ModelHandleFactory extends ComponentFactory2 {
    private ModelHandleFactory() {
    }

    public ModelHandleFactory(zzmq ignored) {
    }

    @Override
    public final Object create(Object obj) {
        // An argument that is not a zzme throws ClassCastException.
        zzme config = (zzme) obj;
        AppRegistry appRegistry = AppRegistry.getInstance();
        Context applicationContext = AppRegistry.getInstance().getApplicationContext();
        zzmf handle = new zzmf(applicationContext, config);
        String name = config.zzb();
        return new zzmj(appRegistry.getApplicationContext(), appRegistry.get(ComponentContainer.class), handle, name);
    }
}
