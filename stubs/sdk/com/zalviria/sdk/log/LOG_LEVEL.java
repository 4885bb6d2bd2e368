package com.zalviria.sdk.log;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this enum is not):
 * log levels from most to least detailed. A logger set to a level writes messages of that level
 * and above; SILENT writes none. Intents carry a level as its ordinal, which equals its number.
 */
public enum LOG_LEVEL {
    SILENT(0),
    DEVELOPER(1),
    VERBOSE(2),
    INFO(3),
    WARNING(4),
    ERROR(5);

    private final int numVal;

    LOG_LEVEL(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
