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
     * ADMARKT and SUMA are detected. Any other prefix yields TENANT, and urn must be non-null.
     */
    public static SourceType getTypeForUrn(String urn) {
        if(urn.startsWith(ADMARKT.prefix))
            return ADMARKT;
        if(urn.startsWith(SUMA.prefix))
            return SUMA;
        return TENANT;
    }
}
