package nl.brisabex.android.datamodel;

public enum SourceType {
    TENANT("m"),
    ADMARKT("a"),
    SUMA("d");

    String prefix;

    SourceType(String prefix){
        this.prefix = prefix;
    }

    /**
     * Only ADMARKT is detected. Any other prefix yields TENANT, and urn must be non-null.
     */
    public static SourceType getTypeForUrn(String urn) {
        if(urn.startsWith(ADMARKT.prefix))
            return ADMARKT;
        return TENANT;
    }
}
