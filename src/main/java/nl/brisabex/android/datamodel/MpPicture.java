/*
 * A serializable picture record holding an image id, an optional aspect ratio and URLs at four
 * sizes, which Jackson maps through the public fields. Three URL getters pass the stored field
 * through scrubbedFromHttps before returning it. The ImageInfoListener callbacks let image-loading
 * code push a background colour and the decoded pixel size back into the same object, and the
 * chaining setters fill in URLs.
 */
package nl.brisabex.android.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import nl.brisabex.android.uielements.ImageInfoListener;

public class MpPicture implements Serializable, ImageInfoListener {

    public String id;
    public AspectRatio aspectRatio;
    public String extraSmall;
    public String medium;
    public String large;
    public String extraExtraLarge;

    private Integer backgroundColor;

    public MpPicture() {
    }

    public MpPicture(String imageId) {
        this.id = imageId;
    }


    @JsonIgnore
    public String getUrlMedium(){
        return scrubbedFromHttps(medium);
    }

    @JsonIgnore
    public String getUrlXXL(){
        return scrubbedFromHttps(extraExtraLarge);
    }

    @JsonIgnore
    public String getUrlFull(){
        return scrubbedFromHttps(large);
    }

    // CPS image URLs are served over http instead of https
    private static String scrubbedFromHttps(String url) {
        if (url != null && url.contains("cps") && url.contains("https:")) {
            url = url.replace("https:", "http:");
        }
        return url;
    }

    /**
     * Each URL setter returns this, so calls can be chained, as in new
     * MpPicture(id).setUrlMedium(a).setUrlFull(b).
     */
    @JsonIgnore
    public MpPicture setUrlXXL(String url){
        this.extraExtraLarge = url;
        return this;
    }

    @JsonIgnore
    public MpPicture setUrlMedium(String url){
        this.medium = url;
        return this;
    }

    @JsonIgnore
    public MpPicture setUrlFull(String url){
        this.large = url;
        return this;
    }

    @JsonIgnore
    @Override
    public void setBackgroundColor(int color){
        this.backgroundColor = color;
    }

    @JsonIgnore
    @Override
    public Integer getBackgroundColor(){
        return this.backgroundColor;
    }

    /**
     * Creates the AspectRatio on first use only, so later calls overwrite the same width and
     * height.
     */
    @JsonIgnore
    @Override
    public void setResolution(int width, int height){
        if(aspectRatio == null)
            this.aspectRatio = new AspectRatio();
        this.aspectRatio.height = height;
        this.aspectRatio.width = width;
    }

    /**
     * As a non-static inner class, each AspectRatio instance holds a reference to the MpPicture
     * that created it.
     */
    public class AspectRatio implements Serializable {
        public int height;
        public int width;

    }
}
