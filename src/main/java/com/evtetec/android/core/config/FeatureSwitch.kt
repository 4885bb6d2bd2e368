/*
 * Marks a remote flag as an on/off switch and adds no members.
 */
package com.evtetec.android.core.config

interface FeatureSwitch : RemoteFlag
