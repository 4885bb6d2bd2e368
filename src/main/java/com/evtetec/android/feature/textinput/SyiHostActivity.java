/*
 * Concrete, final activity that adds nothing beyond what it inherits from Syi2Activity.
 */
package com.evtetec.android.feature.textinput;

import unnamed.ParameterCount;

@ParameterCount(parameters = 1)
public final class SyiHostActivity extends Syi2Activity {
    public static final int $stable = 0;
}
