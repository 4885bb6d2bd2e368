/*
 * Describes one image bucket by its id, display name, cover picture, cover creation time and image
 * count.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;

public class BucketInfo implements Serializable {

    public String id;
    public String displayName;
    public String displayPictureUri;
    public int imageCount;
    public long displayPictureCreation;

    public BucketInfo(String id) {
        this.id = id;
    }

    /**
     * Equality rests on id alone, so two buckets with the same id but different counts or names
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BucketInfo)) {
            return false;
        }
        BucketInfo other = (BucketInfo) obj;
        return (this.id == null) ? other.id == null : this.id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return (this.id == null) ? 0 : this.id.hashCode();
    }
}
