package unnamed;

public interface GenericApiClient {
     /**
      * trackingData and trackingUrl must be non-null, but callback may be null.
      */
     void doGenericApiCall(@NotNull String trackingData, @NotNull String trackingUrl, @CanBeNull String callback);
}
