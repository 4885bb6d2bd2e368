/*
 * Adapts a map fragment's lifecycle to an IMapFragmentDelegate: each callback is forwarded to the
 * matching delegate method, and any RemoteException from the delegate is rethrown as the unchecked
 * RuntimeRemoteException. Methods that carry a Bundle never hand the caller's bundle to the
 * delegate. They create a fresh Bundle, call zzcb.zzb with the caller's bundle and the fresh one,
 * pass the fresh one to the delegate, then call zzcb.zzb again with the arguments swapped. The
 * fragment is consulted only for its arguments during onCreate.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@InternalApi
public final class MapFragmentLifecycleDelegate implements MapLifecycleDelegate {
    private final IMapFragmentDelegate mapFragmentDelegate;
    private final Fragment fragment;

    public MapFragmentLifecycleDelegate(Fragment fragment, IMapFragmentDelegate mapFragmentDelegate) {
        // Both arguments are required, so a null delegate or fragment throws here rather than on
        // the first lifecycle call.
        this.mapFragmentDelegate = Preconditions.checkNotNull(mapFragmentDelegate);
        this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback mapReadyCallback) {
        try {
            // The caller's callback is wrapped together with this object before it reaches the
            // delegate.
            this.mapFragmentDelegate.getMapAsync(new MapReadyCallbackWrapper(this, mapReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            Bundle arguments = this.fragment.getArguments();
            // MapOptions are added to the fresh bundle only when fragment arguments exist and hold
            // that key; otherwise nothing is added here.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzcb.zzc(bundle, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.mapFragmentDelegate.onCreate(bundle);
            // The second zzcb.zzb call, with its arguments swapped, runs only if the delegate call
            // returned normally.
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IObjectWrapper wrapper;
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // The current thread policy is saved and replaced by a copy that permits everything,
            // only for the duration of the delegate's view creation.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                wrapper = this.mapFragmentDelegate.onCreateView(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), bundle);
            } finally {
                // Restores the saved policy even when the delegate throws, so the relaxed policy
                // never outlives the call.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            zzcb.zzb(bundle, savedInstanceState);
            // The delegate answers with a wrapped object, which is unwrapped and cast to View; a
            // non-View result would fail the cast.
            return (View) ObjectWrapper.unwrap(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Plain forwarding with no bundle involved, as in the other no-argument lifecycle
            // methods.
            this.mapFragmentDelegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.mapFragmentDelegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, @Nullable Bundle savedInstanceState) {
        // Read before the try block, so a null attrs throws NullPointerException, and a missing
        // key gives null options, which are passed on as they are.
        GoogleMapOptions options = (GoogleMapOptions) attrs.getParcelable("MapOptions");
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            this.mapFragmentDelegate.onInflate(ObjectWrapper.wrap(activity), options, bundle);
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.mapFragmentDelegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.mapFragmentDelegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.mapFragmentDelegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle bundle = new Bundle();
            // The same pattern applies to outState: the delegate sees only the fresh bundle, and
            // outState is passed to zzcb.zzb again afterwards.
            zzcb.zzb(outState, bundle);
            this.mapFragmentDelegate.onSaveInstanceState(bundle);
            zzcb.zzb(bundle, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.mapFragmentDelegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.mapFragmentDelegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void enterAmbient(@Nullable Bundle ambientDetails) {
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(ambientDetails, bundle);
            this.mapFragmentDelegate.onEnterAmbient(bundle);
            zzcb.zzb(bundle, ambientDetails);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Counterpart of enterAmbient, taking no bundle.
     */
    public final void exitAmbient() {
        try {
            this.mapFragmentDelegate.onExitAmbient();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
