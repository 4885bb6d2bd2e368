/*
 * Holds one ad's listing data as a mutable bean: an id, two category ids, an image resource
 * reference, a title and a price already formatted as text. Values arrive either through the full
 * constructor or through the setters after the empty constructor, and the getters return them
 * unchanged.
 */
package unnamed;

public class AdListingItem {
    private String adId;
    private String displayPrice;
    private String imageResource;
    private Integer l1CategoryId;
    private Integer l2CategoryId;
    private String title;

    /**
     * Parameter order (id, both category ids, image, title, price) differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public AdListingItem(String adId, Integer l1CategoryId, Integer l2CategoryId, String imageResource, String title, String displayPrice) {
        this.adId = adId;
        this.l1CategoryId = l1CategoryId;
        this.l2CategoryId = l2CategoryId;
        this.imageResource = imageResource;
        this.title = title;
        this.displayPrice = displayPrice;
    }

    /**
     * Leaves every field null until the setters run; the category ids are boxed Integers, so they
     * can stay null too.
     */
    public AdListingItem() {
    }

    public String getAdId() {
        return this.adId;
    }

    public String getDisplayPrice() {
        return this.displayPrice;
    }

    public String getImageResource() {
        return this.imageResource;
    }

    public Integer getL1CategoryId() {
        return this.l1CategoryId;
    }

    public Integer getL2CategoryId() {
        return this.l2CategoryId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setImageResource(String imageResource) {
        this.imageResource = imageResource;
    }

    public void setL1CategoryId(Integer l1CategoryId) {
        this.l1CategoryId = l1CategoryId;
    }

    public void setL2CategoryId(Integer l2CategoryId) {
        this.l2CategoryId = l2CategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
