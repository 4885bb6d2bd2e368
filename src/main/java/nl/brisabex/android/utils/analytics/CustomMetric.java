/*
 * Lists custom analytics metrics with distinct numeric indices, which have gaps, so
 * metricExists(3) is false. defaultValue is a shared constant of 1.
 */
package nl.brisabex.android.utils.analytics;

/**
 * Custom GA metric.
 */
public enum CustomMetric {

    PostAdPaidSuccess (2),
    PostAdFreeSuccess (11),
    R2SEmailSuccess (4),
    R2SBidSuccess (5),
    R2SChatSuccess (6),
    R2SPhoneBegin (7),
    R2SSMSBegin (8),
    R2SExternalBegin(9),
    FeatureAdSuccess(10);


    public static final Float defaultValue = 1f;
    public int index;

    private CustomMetric(int index) {
        this.index = index;
    }

    /**
     * Linear scan over all constants, comparing each index with the argument.
     */
    public static boolean metricExists(int index){
        CustomMetric[] values = CustomMetric.values();
        for (CustomMetric metric : values){
            if(metric.index == index){
                return true;
            }
        }
        return false;
    }

}
