/*
 * Stand-in for the Google Maps renderer (not the app's code, not the served client library). The served
 * play-services-maps client loads its renderer from the Google Play services app on the device: the class
 * com.google.android.gms.maps.internal.CreatorImpl of its maps module, which draws the map. The JVM host has no
 * such app and no map tiles, so this plain stand-in lets the app's map code run: a map keeps its camera, markers
 * and circles in memory; camera updates move the camera and tell the camera listener (also once when the listener
 * is set, as a map does when it first shows); the visible region follows the camera's target and zoom on a
 * 256-pixel world tile; a tap on the map's view where a marker stands tells the marker click listener, as a map does;
 * nothing is drawn and nothing is fetched.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public final class CreatorImpl extends Binder {

    /** Width and height in dp of a map whose view has not been laid out. */
    private static final float[] DEFAULT_SIZE = {411, 600};

    /** The positions of the markers that the newest map shows now. */
    private static final List<LatLng[]> shownMarkers = new ArrayList<>();

    public static synchronized List<LatLng> shownMarkers() {
        List<LatLng> positions = new ArrayList<>();
        for (LatLng[] position : shownMarkers) {
            positions.add(position[0]);
        }
        return positions;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return proxy(zzf.class, (method, args) -> {
            switch (method.getName()) {
                case "zze":
                    return proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(cameraUpdate(m.getName(), a)));
                case "zzj":
                    // the bitmap descriptor factory: a descriptor holds what it was made from
                    return proxy(com.google.android.gms.internal.maps.zzi.class, (m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0]));
                case "zzf":
                    return mapFragment();
                case "zzg":
                    return mapView(ObjectWrapper.unwrap((IObjectWrapper) args[0]), (GoogleMapOptions) args[1]);
                default:
                    return null;
            }
        });
    }

    private static UnaryOperator<CameraPosition> cameraUpdate(String name, Object[] args) {
        switch (name) {
            case "newCameraPosition":
                return camera -> (CameraPosition) args[0];
            case "newLatLng":
                return camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
            case "newLatLngZoom":
                return camera -> CameraPosition.fromLatLngZoom((LatLng) args[0], (Float) args[1]);
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                LatLngBounds bounds = (LatLngBounds) args[0];
                double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                        bounds.northeast.longitude - bounds.southwest.longitude);
                // The zoom fits the larger of the two spans into a fixed 411 dp width. The real
                // map instead uses the view's size, or the given width and height, and the
                // padding, all of which are ignored here. A 10 degree span gives log2(360 * 411 /
                // 256 / 10) ≈ 5.85.
                float zoom = (float) (Math.log(360 * DEFAULT_SIZE[0] / 256 / Math.max(span, 1e-6)) / Math.log(2));
                return camera -> CameraPosition.fromLatLngZoom(bounds.getCenter(), zoom);
            // Zoom is never clamped to the 2 and 21 that getMinZoomLevel and getMaxZoomLevel
            // report, so zoomOut at zoom 2 gives 1 here; the real map keeps the zoom within its
            // limits.
            case "zoomTo":
                return camera -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
            case "zoomBy":
                return camera -> new CameraPosition(camera.target, camera.zoom + (Float) args[0], camera.tilt, camera.bearing);
            case "zoomIn":
            case "zoomOut":
                return camera -> new CameraPosition(camera.target, camera.zoom + ("zoomIn".equals(name) ? 1 : -1), camera.tilt, camera.bearing);
            default:
                return camera -> camera;
        }
    }

    private static IMapFragmentDelegate mapFragment() {
        MapState map = new MapState();
        IGoogleMapDelegate mapDelegate = proxy(IGoogleMapDelegate.class, map::call);
        return proxy(IMapFragmentDelegate.class, (method, args) -> {
            switch (method.getName()) {
                case "onCreate":
                case "onInflate":
                    Bundle bundle = (Bundle) args[args.length - 1];
                    Object options = bundle == null ? null : zzcb.zza(bundle, "MapOptions");
                    if (args.length > 1 && args[1] != null) {
                        options = args[1];
                    }
                    if (options instanceof GoogleMapOptions && ((GoogleMapOptions) options).getCamera() != null) {
                        map.camera = ((GoogleMapOptions) options).getCamera();
                    }
                    return null;
                case "onCreateView":
                    Context context = ((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext();
                    map.view = map.newView(context);
                    return ObjectWrapper.wrap(map.view);
                case "getMapAsync":
                    ((zzat) args[0]).zzb(mapDelegate);
                    return null;
                case "getMap":
                    return mapDelegate;
                case "isReady":
                    return true;
                default:
                    return null;
            }
        });
    }

    /** A map view (lite maps too): its map as a fragment's, in a plain view on the given context. */
    private static IMapViewDelegate mapView(Object context, GoogleMapOptions options) {
        MapState map = new MapState();
        if (options != null && options.getCamera() != null) {
            map.camera = options.getCamera();
        }
        map.view = map.newView((Context) context);
        IGoogleMapDelegate mapDelegate = proxy(IGoogleMapDelegate.class, map::call);
        return proxy(IMapViewDelegate.class, (method, args) -> {
            switch (method.getName()) {
                case "getView":
                    return ObjectWrapper.wrap(map.view);
                case "getMapAsync":
                    ((zzat) args[0]).zzb(mapDelegate);
                    return null;
                case "getMap":
                    return mapDelegate;
                default:
                    return null;
            }
        });
    }

    /** One map: its camera, markers and listeners. */
    private static final class MapState {
        CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
        FrameLayout view;
        zzn cameraListener;
        zzav markerClickListener;
        final List<LatLng[]> markers = new ArrayList<>();
        /** Each shown marker's delegate, by its position holder. */
        final java.util.Map<LatLng[], com.google.android.gms.internal.maps.zzah> markerDelegates = new java.util.HashMap<>();

        /**
         * The map's view, the newest map, with no markers shown yet: a tap (a touch that ends within 24 dp of a marker)
         * clicks the marker nearest to it.
         */
        FrameLayout newView(Context context) {
            synchronized (CreatorImpl.class) {
                shownMarkers.clear();
            }
            FrameLayout view = new FrameLayout(context);
            view.setOnTouchListener((touched, event) -> {
                if (event.getActionMasked() != android.view.MotionEvent.ACTION_UP || markerClickListener == null) {
                    return true;
                }
                // A tap picks the nearest marker whose point lies within 24 dp of the touch, while
                // the real map hit-tests each marker's drawn icon, anchored by default at its
                // bottom centre.
                float reach = 24 * touched.getResources().getDisplayMetrics().density;
                com.google.android.gms.internal.maps.zzah nearest = null;
                double nearestDistance = reach;
                for (LatLng[] position : new ArrayList<>(markers)) {
                    android.graphics.Point point = toScreenLocation(position[0]);
                    double distance = Math.hypot(point.x - event.getX(), point.y - event.getY());
                    if (distance <= nearestDistance) {
                        nearest = markerDelegates.get(position);
                        nearestDistance = distance;
                    }
                }
                if (nearest != null) {
                    try {
                        // The listener's return value is ignored, so the camera never centres on
                        // the marker and no info window opens, which the real map does when the
                        // listener returns false.
                        markerClickListener.zzb(nearest);
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return true;
            });
            return view;
        }

        /** Where the place stands on the map's view, in pixels from its top left corner. */
        android.graphics.Point toScreenLocation(LatLng place) {
            LatLngBounds bounds = visibleRegion().latLngBounds;
            float density = view == null ? 1 : view.getResources().getDisplayMetrics().density;
            float width = view == null || view.getWidth() == 0 ? DEFAULT_SIZE[0] * density : view.getWidth();
            float height = view == null || view.getHeight() == 0 ? DEFAULT_SIZE[1] * density : view.getHeight();
            return new android.graphics.Point(
                    (int) Math.round((place.longitude - bounds.southwest.longitude) / (bounds.northeast.longitude - bounds.southwest.longitude) * width),
                    (int) Math.round((bounds.northeast.latitude - place.latitude) / (bounds.northeast.latitude - bounds.southwest.latitude) * height));
        }

        Object call(Method method, Object[] args) throws Exception {
            switch (method.getName()) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    @SuppressWarnings("unchecked")
                    UnaryOperator<CameraPosition> update = (UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    camera = update.apply(camera);
                    Object callback = args[args.length - 1];
                    // The camera jumps without animation and the callback finishes at once, before
                    // the camera listener is told; the real map calls it when the animation ends.
                    if (callback instanceof zzd) {
                        ((zzd) callback).zzb();
                    }
                    cameraChanged();
                    return null;
                case "setOnCameraChangeListener":
                    cameraListener = (zzn) args[0];
                    new Handler(Looper.getMainLooper()).post(this::cameraChanged);
                    return null;
                case "getProjection":
                    return proxy(IProjectionDelegate.class, (m, a) -> "getVisibleRegion".equals(m.getName()) ? visibleRegion()
                            : "toScreenLocation".equals(m.getName()) ? ObjectWrapper.wrap(toScreenLocation((LatLng) a[0])) : null);
                case "setOnMarkerClickListener":
                    markerClickListener = (zzav) args[0];
                    return null;
                case "getUiSettings":
                    // Settings calls are ignored and every boolean getter gives false through
                    // proxy's defaults, while the real map enables gestures such as zoom and
                    // scroll by default.
                    return proxy(IUiSettingsDelegate.class, (m, a) -> null);
                case "addMarker":
                    LatLng[] position = {((MarkerOptions) args[0]).getPosition()};
                    synchronized (CreatorImpl.class) {
                        markers.add(position);
                        shownMarkers.clear();
                        shownMarkers.addAll(markers);
                    }
                    String id = "m" + System.identityHashCode(position);
                    Object[] tag = {null};
                    com.google.android.gms.internal.maps.zzah marker = proxy(com.google.android.gms.internal.maps.zzah.class, (m, a) -> {
                        switch (m.getName()) {
                            case "zzk": return id;
                            case "zzj": return position[0];
                            case "zzw": position[0] = (LatLng) a[0]; return null;
                            case "zzi": return tag[0];
                            case "zzz": tag[0] = a[0]; return null;
                            case "zzg": return id.hashCode();
                            case "zzE": return a[0] != null && id.equals(((com.google.android.gms.internal.maps.zzah) a[0]).zzk());
                            case "zzo":
                                synchronized (CreatorImpl.class) {
                                    markers.remove(position);
                                    markerDelegates.remove(position);
                                    shownMarkers.remove(position);
                                }
                                return null;
                            default: return null;
                        }
                    });
                    markerDelegates.put(position, marker);
                    return marker;
                case "addCircle":
                    // Circles and ground overlays keep nothing, so their getters give null, false
                    // or zero, unlike the real shapes, which return what they were given.
                    return proxy(com.google.android.gms.internal.maps.zzl.class, (m, a) -> null);
                case "addGroundOverlay":
                    return proxy(com.google.android.gms.internal.maps.zzv.class, (m, a) -> null);
                case "clear":
                    synchronized (CreatorImpl.class) {
                        markers.clear();
                        markerDelegates.clear();
                        shownMarkers.clear();
                    }
                    return null;
                case "setOnMapLoadedCallback":
                    // nothing to load: the map is loaded once it is shown
                    if (args[0] != null) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            try {
                                ((com.google.android.gms.maps.internal.zzap) args[0]).zzb();
                            } catch (android.os.RemoteException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                    }
                    return null;
                case "setMapStyle":
                    // Every style is reported as applied; the real map returns false when a style
                    // cannot be parsed.
                    return true;
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                default:
                    return null;
            }
        }

        void cameraChanged() {
            if (cameraListener != null) {
                try {
                    cameraListener.zzb(camera);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        VisibleRegion visibleRegion() {
            float density = view == null ? 1 : view.getResources().getDisplayMetrics().density;
            float width = view == null || view.getWidth() == 0 ? DEFAULT_SIZE[0] : view.getWidth() / density;
            float height = view == null || view.getHeight() == 0 ? DEFAULT_SIZE[1] : view.getHeight() / density;
            // The region is flat, not Mercator as on the real map: degrees grow linearly with dp
            // from the target, and LatLng clamps latitude to ±90. At zoom 2 on a 411 by 600 dp
            // view, 360 / 256 / 4 ≈ 0.35 degrees per dp gives about ±72 degrees of longitude, and
            // latitude reaches the clamp.
            double degreesPerDp = 360 / 256.0 / Math.pow(2, camera.zoom);
            double halfWidth = width * degreesPerDp / 2;
            double halfHeight = height * degreesPerDp / 2;
            LatLng target = camera.target;
            LatLng southWest = new LatLng(target.latitude - halfHeight, target.longitude - halfWidth);
            LatLng northEast = new LatLng(target.latitude + halfHeight, target.longitude + halfWidth);
            return new VisibleRegion(new LatLng(southWest.latitude, southWest.longitude),
                    new LatLng(southWest.latitude, northEast.longitude), new LatLng(northEast.latitude, southWest.longitude),
                    northEast, new LatLngBounds(southWest, northEast));
        }
    }

    private interface Call {
        Object call(Method method, Object[] args) throws Exception;
    }

    /** An object of the renderer's interface that answers through call; Object's methods and asBinder by itself. */
    private static <T> T proxy(Class<T> type, Call call) {
        Binder binder = new Binder();
        Object[] self = new Object[1];
        self[0] = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            switch (method.getName()) {
                case "asBinder": return binder;
                case "hashCode": if (args == null) return System.identityHashCode(p); break;
                case "equals": if (args != null && args.length == 1 && method.getParameterTypes()[0] == Object.class) return p == args[0]; break;
                case "toString": if (args == null) return type.getSimpleName() + "@stand-in"; break;
                default: break;
            }
            Object result = call.call(method, args);
            if (result == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class) {
                Class<?> r = method.getReturnType();
                return r == boolean.class ? false : r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : (Object) 0;
            }
            return result;
        });
        return type.cast(self[0]);
    }
}
