/*
 * Ad status enum that Jackson reads and writes as its lowercase JSON string through forValue and
 * toValue.
 */
package nl.brisabex.android.datamodel.newapi;

import com.fasterxml.jackson.annotation.JsonCreator;

import com.fasterxml.jackson.annotation.JsonValue;

public enum Status {
    ONLINE("online"),
    DEACTIVATED("deactivated");

    private final String jsonValue;

    Status(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    @JsonCreator
    public static Status forValue(String value) {
        for (Status status : Status.values()) {
            if (status.jsonValue.equals(value)) {
                return status;
            }
        }

        // Any string other than online or deactivated, null included, maps to ONLINE rather than
        // failing deserialization.
        return ONLINE;
    }


    @JsonValue
    public String toValue() {
        return jsonValue;
    }
}
