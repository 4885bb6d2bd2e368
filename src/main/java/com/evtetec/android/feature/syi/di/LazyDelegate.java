/*
 * Property delegate that builds its value through a supplied function on first read and caches it.
 * A later set replaces the cached value, and setting null makes the next read call the function
 * again. Factory.di is only a shorthand for the constructor.
 */
package com.evtetec.android.feature.syi.di;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import unnamed.ViewLifecycleBindingProperty;

/** Property delegate that creates its value on first read and keeps it until it is set again. */
public final class LazyDelegate<T> implements ViewLifecycleBindingProperty<Object, T> {

    @NonNull
    public static final Factory Companion = new Factory(null);

    @NonNull
    private final Function0<T> create;

    @Nullable
    private T value;

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public final <T> LazyDelegate<T> di(@NonNull Function0<? extends T> function0) {
            Intrinsics.checkNotNullParameter(function0, "create");
            return new LazyDelegate<>(function0);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LazyDelegate(@NonNull Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "create");
        this.create = (Function0<T>) function0;
    }

    @Override
    @Nullable
    public T getValue(@NonNull Object obj, @NonNull KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Null doubles as "not yet created". A function that returns null is therefore called on
        // each read, and the check below then throws NullPointerException.
        if (this.value == null) {
            this.value = this.create.invoke();
        }
        T t = this.value;
        Intrinsics.checkNotNull(t);
        return t;
    }

    @Override
    public void setValue(@NonNull Object obj, @NonNull KProperty<?> kProperty, @Nullable T t) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Setting null clears the cache, so the next getValue calls create again.
        this.value = t;
    }
}
