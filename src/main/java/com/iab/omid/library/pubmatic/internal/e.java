/*
 * Holds a view obstruction: the view wrapped in a weakreference.a, the view's canonical class name
 * taken at construction, a purpose and an optional description. All four are set once and exposed
 * through getters.
 */
package com.iab.omid.library.pubmatic.internal;

import android.view.View;

import com.iab.omid.library.pubmatic.adsession.FriendlyObstructionPurpose;

import androidx.annotation.Nullable;

/**
 * Weak reference and class name of an obstruction view, its purpose and description (if needed)
 */
public class e {

    private final com.iab.omid.library.pubmatic.weakreference.a a;

    private final String b;

    private final FriendlyObstructionPurpose c;

    private final String d;

    public e(View view, FriendlyObstructionPurpose purpose, @Nullable final String description) {

        a = new com.iab.omid.library.pubmatic.weakreference.a(view);
        // The view must be non-null, since getClass is called on it. The name is taken now and is
        // null for anonymous or local classes.
        b = view.getClass().getCanonicalName();
        this.c = purpose;
        this.d = description;
    }

    public String a() {
        return d;
    }

    public FriendlyObstructionPurpose b() {
        return c;
    }

    public com.iab.omid.library.pubmatic.weakreference.a c() {
        return a;
    }

    public String d() {
        return b;
    }
}
