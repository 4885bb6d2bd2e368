/*
 * Adapts a platform Fragment's lifecycle to a map delegate interface by forwarding each callback
 * to the wrapped IMapFragmentDelegate. Every forwarding call turns a checked RemoteException into
 * the unchecked RuntimeRemoteException, so callers handle no checked exceptions. Methods that take
 * a state Bundle never hand the caller's bundle to the delegate: they pass it through zzcb.zzb
 * into a fresh Bundle, give that to the delegate, then run zzcb.zzb back the other way. Map
 * options reach the delegate either from the fragment arguments in onCreate or from the attributes
 * bundle in onInflate.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@VisibleForTesting
public final class MapFragmentDelegate implements MapLifecycleDelegate {
    /**
     * Receives every forwarded call; set once and checked non-null by the constructor.
     */
    private final IMapFragmentDelegate delegate;
    /**
     * Host fragment, read only in onCreate for its arguments.
     */
    private final Fragment fragment;

    public MapFragmentDelegate(Fragment fragment, IMapFragmentDelegate iMapFragmentDelegate) {
        // Both arguments are checked so a null fails at construction instead of at the first
        // lifecycle call.
        this.delegate = Preconditions.checkNotNull(iMapFragmentDelegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        try {
            // The callback is not passed straight through; it is wrapped together with this
            // adapter before reaching the delegate.
            this.delegate.getMapAsync(new MapReadyCallbackWrapper(this, onMapReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            Bundle arguments = this.fragment.getArguments();
            // Options are added only when the fragment has arguments containing the MapOptions
            // key; otherwise the delegate gets the state bundle without them.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzcb.zzc(bundle2, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(bundle2);
            // Runs after the delegate call so whatever the delegate put in bundle2 is carried back
            // toward the caller's bundle.
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        IObjectWrapper iObjectWrapper;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            IObjectWrapper wrap = ObjectWrapper.wrap(layoutInflater);
            iObjectWrapper = this.delegate.onCreateView(wrap, ObjectWrapper.wrap(viewGroup), bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Unwrapping sits outside the try, so only the remote call itself is translated to
        // RuntimeRemoteException.
        return (View) ObjectWrapper.unwrap(iObjectWrapper);
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, @Nullable Bundle bundle2) {
        // Read before the try from the attributes bundle; a missing key gives the delegate null
        // options.
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) bundle.getParcelable("MapOptions");
        try {
            Bundle bundle3 = new Bundle();
            zzcb.zzb(bundle2, bundle3);
            this.delegate.onInflate(ObjectWrapper.wrap(activity), googleMapOptions, bundle3);
            zzcb.zzb(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.delegate.onSaveInstanceState(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void onEnterAmbient(@Nullable Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.delegate.onEnterAmbient(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void onExitAmbient() {
        try {
            this.delegate.onExitAmbient();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
