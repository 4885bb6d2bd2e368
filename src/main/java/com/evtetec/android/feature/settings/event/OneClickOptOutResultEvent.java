package com.evtetec.android.feature.settings.event;

import com.evtetec.android.core.eventbus.MpEvent;

/**
 * Event indicating the result of the one click opt out action.
 */
public class OneClickOptOutResultEvent extends MpEvent { }
