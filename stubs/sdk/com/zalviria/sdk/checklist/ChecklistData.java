package com.zalviria.sdk.checklist;

import android.graphics.Color;

import com.zalviria.sdk.ImageProvider;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * study's colours for the SDK's template screens (header, text and the two buttons), taken from the
 * study session's accent colour.
 */
public class ChecklistData {
    private final int accentColor;

    public ChecklistData(ImageProvider session) {
        this.accentColor = session != null && session.getAccentColor() != 0 ? session.getAccentColor() : 0xFF1565C0;
    }

    public int getHeaderColor() {
        return accentColor;
    }

    public int getTextColor() {
        return 0xFF212121;
    }

    public int getActionButtonColor() {
        return accentColor;
    }

    public int getActionButtonBorderColor() {
        return accentColor;
    }

    public int getSecondaryButtonColor() {
        return Color.WHITE;
    }

    public int getSecondaryButtonBorderColor() {
        return accentColor;
    }

    public int getSecondaryButtonTextColor() {
        return accentColor;
    }
}
