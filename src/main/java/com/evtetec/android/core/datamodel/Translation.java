/*
 * A plain serializable value of three public string fields, any of which may be null; equals and
 * hashCode compare those same fields, so instances can serve as hash set or map keys.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.Objects;

/**
 * An ad's title and description in one locale. Equal translations hold the same locale, title
 * and description.
 */
public class Translation implements Serializable {

    public String locale;
    public String title;
    public String description;

    /**
     * Leaves all three fields null until they are assigned.
     */
    public Translation() {
    }

    public Translation(String locale, String title, String description) {
        this.locale = locale;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain Translation, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Translation that = (Translation) o;
        return Objects.equals(locale, that.locale)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal translations give equal hashes.
        return Objects.hash(locale, title, description);
    }
}
