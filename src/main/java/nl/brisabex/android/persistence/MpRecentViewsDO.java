/*
 * Mutable data holder for a recently viewed ad: id, display price, image reference, title and two
 * category levels. It can be built either through the all-argument constructor or through the
 * no-argument constructor and setters. Nothing is validated, so any field may be null.
 */
package nl.brisabex.android.persistence;

public class MpRecentViewsDO {
	
	private String adId;
	private String displayPrice;
	private String imageResource;
	private Integer l1CategoryId;
	private Integer l2CategoryId;
	private String title;

	
	/**
	 * Parameter order differs from field order: categories come before image, title and price, and
	 * the three trailing Strings can be swapped without a compile error.
	 */
	public MpRecentViewsDO(String adId, Integer l1CategoryId, Integer l2CategoryId, 
			String imageResource, String title, String displayPrice) {
		
		this.adId = adId;
		this.l1CategoryId = l1CategoryId;
		this.l2CategoryId = l2CategoryId;
		this.imageResource = imageResource;
		this.title = title;
		this.displayPrice = displayPrice;
	}


	public String getAdId() {
		return adId;
	}


	public String getDisplayPrice() {
		return displayPrice;
	}


	public String getImageResource() {
		return imageResource;
	}


	public Integer getL1CategoryId() {
		return l1CategoryId;
	}


	public Integer getL2CategoryId() {
		return l2CategoryId;
	}


	public String getTitle() {
		return title;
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

    public MpRecentViewsDO() {}

}
