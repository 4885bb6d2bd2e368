package nl.brisabex.android.capi.json;

public class SearchHeaderData {

    public String title;
    public String description;
    public SearchHeaderPictures pictures;

    /**
     * The header is shown only if a main or background picture exists; title and description don't
     * matter.
     */
    public boolean shouldBeShown() {
        return atLeastOnePicturePresent();
    }

    private boolean atLeastOnePicturePresent() {
        // At least one picture should be present: either the main or the background image.
        return pictures != null && (pictures.main != null || pictures.background != null);
    }

    @Override
    public String toString() {
        return String.format("SearchHeader[title: %s, description: %s, picture ids: %s]", title, description, pictures);
    }
}
