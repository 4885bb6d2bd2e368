/*
 * A Syi2Activity subclass with no members of its own, so all of its behaviour is inherited.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.textinput.Syi2Activity
class ImSyiActivity : Syi2Activity()
