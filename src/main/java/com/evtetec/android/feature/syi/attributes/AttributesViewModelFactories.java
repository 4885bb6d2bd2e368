/*
 * Holds one shared AttributesViewModelFactory instance, created when the class loads, for package
 * code to reuse.
 */
package com.evtetec.android.feature.syi.attributes;

import org.jetbrains.annotations.NotNull;

public final class AttributesViewModelFactories {

    @NotNull
    static final AttributesViewModelFactory attributesViewModelFactory = new AttributesViewModelFactory();

}
