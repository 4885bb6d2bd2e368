/*
 * Marks a remote flag as an experiment and adds no members.
 */
package com.evtetec.android.core.config

interface Experiment : RemoteFlag
