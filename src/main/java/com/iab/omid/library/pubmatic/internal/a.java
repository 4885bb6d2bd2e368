/*
 * Keeps one shared instance that holds a date and pushes it to ad sessions. a(Context) hooks this
 * object into its monitor d and starts the monitor, once only. Each background-to-foreground
 * report then calls d(), which stores a newer date and sends a copy to every session that
 * c.c().a() yields.
 */
package com.iab.omid.library.pubmatic.internal;

import android.content.Context;

import java.util.Date;

import androidx.annotation.NonNull;

public class a implements d.a {

    public static a a() {
        return f;
    }

    /**
     * Built eagerly with a new monitor; the private constructor means this is the only instance
     * the shown code creates.
     */
    private static a f = new a(new d());

    protected com.iab.omid.library.pubmatic.utils.f a = new com.iab.omid.library.pubmatic.utils.f();

    private boolean c_4;
    private d d;
    private boolean e;
    private Date b;

    public void a(@NonNull Context context) {

        // The flag makes repeated calls no-ops. e() seeds the monitor's state without notifying,
        // so the current state is copied into e afterwards.
        if (!c_4) {

            d.a(context);
            d.a(this);
            d.e();

            e = d.c();
            c_4 = true;
        }
    }

    private a(d monitor) {
        d = monitor;
    }

    @Override
    public void a(boolean foreground) {

        // Only a false-to-true change calls d(); repeated foreground reports do nothing.
        if (!e && foreground) {
            d();
        }

        e = foreground;
    }

    private void c() {

        if (c_4 && (b != null)) {
            for (com.iab.omid.library.pubmatic.adsession.a session : c.c().a()) {
                session.getAdSessionStatePublisher().a(b());
            }
        }
    }

    public Date b() {
        // Returns a clone, so callers cannot change the stored date; it is null until d() first
        // stores one.
        return b != null ? (Date) b.clone() : null;
    }

    public void d() {

        Date sessionStart = a.a();

        // Example: stored 10:00, new 09:59 leaves the date unchanged and notifies no session; new
        // 10:01 replaces it and notifies.
        if (b == null || sessionStart.after(b)) {
            b = sessionStart;
            c();
        }
    }
}
