package com.evtetec.android.feature.syi

/**
 * Adds no behaviour of its own. Everything comes from Syi2Activity.
 */
class ImSyiActivity : Syi2Activity()
