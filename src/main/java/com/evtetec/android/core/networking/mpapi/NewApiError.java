/*
 * Models an API error with five string fields, all of them compared and hashed. toJson writes only
 * code and message as a hand-built JSON object. Each value passes through escapeJson, so quotes,
 * backslashes and control characters cannot break the string literal.
 */
package com.evtetec.android.core.networking.mpapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * class that contains an error returned by the API
 */
public class NewApiError {
    public String logref;
    public String code;
    public String message;
    public String errorDescription;
    public String error;

    public NewApiError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves all five fields null.
     */
    public NewApiError() {}

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        NewApiError that = (NewApiError) o;
        return Objects.equals(logref, that.logref) &&
                Objects.equals(code, that.code) &&
                Objects.equals(message, that.message) &&
                Objects.equals(errorDescription, that.errorDescription) &&
                Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(logref, code, message, errorDescription, error);
    }

    /**
     * A JSON representation of the error code and message.
     *
     * @return json string
     */
    @NonNull
    public String toJson() {
        // Values are escaped for JSON, and a null field is written as "null" in quotes.
        return "{\"code\":\"" + escapeJson(code) + "\",\"message\":\"" + escapeJson(message) + "\"}";
    }

    private static String escapeJson(String value) {
        // String.valueOf turns a null value into the text null instead of throwing.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A quote or a backslash would end or corrupt the JSON string literal, so both get a
            // backslash. Newline, carriage return and tab use their short escapes.
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
                    } else {
                        // Characters from 0x20 up, including non-ASCII ones, are copied unchanged,
                        // which JSON allows inside a string.
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
