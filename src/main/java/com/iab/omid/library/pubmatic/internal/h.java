/*
 * Lazily created shared object that stores the latest device volume, forwards each change to all
 * sessions from c, and maps foreground changes to TreeWalker calls. a(Context) must run before d()
 * or e(), since both use the observer d that it creates. d() passes itself to b.g().a, starts
 * b.g(), calls TreeWalker h() and starts the observer; e() undoes these in reverse.
 */
package com.iab.omid.library.pubmatic.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.pubmatic.walking.TreeWalker;

public class h implements d.a, com.iab.omid.library.pubmatic.devicevolume.c {

    public static h c() {

        // The factory and settings provider are built only on the first call; every later call
        // returns the same instance.
        if (f == null) {
            com.iab.omid.library.pubmatic.devicevolume.b settingsProvider =
                    new com.iab.omid.library.pubmatic.devicevolume.b();
            com.iab.omid.library.pubmatic.devicevolume.e observerFactory =
                    new com.iab.omid.library.pubmatic.devicevolume.e();
            f = new h(observerFactory, settingsProvider);
        }

        return f;
    }

    private static h f;

    private final com.iab.omid.library.pubmatic.devicevolume.e b_4;
    private final com.iab.omid.library.pubmatic.devicevolume.b c_4;

    private c e;

    private com.iab.omid.library.pubmatic.devicevolume.d d;

    /**
     * Stays 0 until the first volume callback; b() returns the latest value.
     */
    private float a = 0;

    public h(com.iab.omid.library.pubmatic.devicevolume.e observerFactory,
             com.iab.omid.library.pubmatic.devicevolume.b settingsProvider) {
        this.b_4 = observerFactory;
        this.c_4 = settingsProvider;
    }

    public float b() {
        return a;
    }

    private c a() {

        // The result of c.c() is fetched once and cached in e for later broadcasts.
        if (e == null) {
            e = c.c();
        }

        return e;
    }

    @Override
    public void a(float volume) {

        a = volume;

        for (com.iab.omid.library.pubmatic.adsession.a session : a().a()) {

            session.getAdSessionStatePublisher().a(volume);
        }
    }

    public void a(Context context) {

        com.iab.omid.library.pubmatic.devicevolume.a parameters = c_4.a();
        // A new Handler binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        d = b_4.a(new Handler(), context, parameters, this);
    }

    public void d() {

        b.g().a(this);
        b.g().e();
        TreeWalker.getInstance().h();
        // d must already be set by a(Context), or this call throws NullPointerException.
        d.c();
    }

    public void e() {

        TreeWalker.getInstance().j();
        b.g().f();
        d.d();
    }

    @Override
    public void a(boolean foreground) {

        // Foreground makes the same TreeWalker call as d(); background calls g() instead.
        if (foreground) {
            TreeWalker.getInstance().h();
        } else {
            TreeWalker.getInstance().g();
        }
    }
}
