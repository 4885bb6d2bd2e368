package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** Stand-in for the Places SDK's autocomplete prediction (see Places): the members the app reads. */
public interface AutocompletePrediction {
    String getPlaceId();

    SpannableString getPrimaryText(CharacterStyle style);
}
