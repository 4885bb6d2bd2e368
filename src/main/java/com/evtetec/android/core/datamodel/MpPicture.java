/*
 * Holds one picture's media id, URLs at several sizes, optional aspect ratio and background
 * colour, with chainable setters for the URLs and a deep copy. Equality, hashing and copy cover
 * the same seven fields, leaving fileName and contentUri out.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Toggleable;

public class MpPicture implements Serializable, ImageInfoCallbacks {

    public String mediaId;

    @Toggleable
    public String fileName;
    @Toggleable
    public String contentUri;
    /**
     * Stays null until setResolution creates it, and copy builds one only when the source has one.
     */
    @Nullable
    public AspectRatio aspectRatio;
    public String extraSmall;

    public String medium;
    public String large;
    public String extraExtraLarge;
    private Integer backgroundColor;

    public MpPicture() {}

    public MpPicture(String mediaId) {
        this.mediaId = mediaId;
    }

    @Toggleable
    public String getUrlMedium() {
        return this.medium;
    }

    /**
     * Setters return this, so new MpPicture(id).setUrlMedium(m).setUrlFull(f) builds a picture in
     * one expression.
     */
    @Toggleable
    @NonNull
    public MpPicture setUrlMedium(String medium) {
        this.medium = medium;
        return this;
    }

    /**
     * The full-size URL is stored in the large field, and getUrlXXL reads extraExtraLarge;
     * accessor and field names differ.
     */
    @Toggleable
    public String getUrlFull() {
        return this.large;
    }

    @Toggleable
    @NonNull
    public MpPicture setUrlFull(String large) {
        this.large = large;
        return this;
    }

    @Toggleable
    public String getUrlXXL() {
        return this.extraExtraLarge;
    }

    @Toggleable
    @NonNull
    public MpPicture setUrlXXL(String extraExtraLarge) {
        this.extraExtraLarge = extraExtraLarge;
        return this;
    }

    /**
     * Gives the copy its own AspectRatio holding the same width and height, so resizing the copy
     * leaves the original unchanged; fileName and contentUri stay null in the copy.
     */
    @NonNull
    public MpPicture copy() {
        MpPicture picture = new MpPicture();
        picture.mediaId = mediaId;
        picture.extraSmall = extraSmall;
        picture.medium = medium;
        picture.large = large;
        picture.extraExtraLarge = extraExtraLarge;
        picture.backgroundColor = backgroundColor;

        if(aspectRatio != null) {
            picture.aspectRatio = new AspectRatio();
            picture.aspectRatio.setWidth(aspectRatio.getWidth());
            picture.aspectRatio.setHeight(aspectRatio.getHeight());
        }
        return picture;
    }

    @Toggleable
    @Override
    public void setResolution(int width, int height) {
        if (aspectRatio == null) {
            aspectRatio = new AspectRatio();
        }
        aspectRatio.setWidth(width);
        aspectRatio.setHeight(height);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // MpPicture, even with identical fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MpPicture picture = (MpPicture) o;
        return Objects.equals(mediaId, picture.mediaId) &&
                Objects.equals(extraSmall, picture.extraSmall) &&
                Objects.equals(medium, picture.medium) &&
                Objects.equals(large, picture.large) &&
                Objects.equals(extraExtraLarge, picture.extraExtraLarge) &&
                Objects.equals(backgroundColor, picture.backgroundColor) &&
                Objects.equals(aspectRatio, picture.aspectRatio);
    }

    /**
     * Hashes exactly the fields equals compares, so pictures that are equal always share a hash
     * code.
     */
    @Override
    public int hashCode() {

        return Objects.hash(mediaId, extraSmall, medium, large, extraExtraLarge, backgroundColor, aspectRatio);
    }

    /**
     * Writes mediaId, the same field the one-argument constructor sets.
     */
    public void setPictureId(String pictureId) {
        this.mediaId = pictureId;
    }

    @Toggleable
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Toggleable
    @Override
    public Integer getBackgroundColor() {
        return backgroundColor;
    }
}
