/*
 * Base type for mappers from SellerPaymentsOverviewState to any output T.
 */
package unnamed;

public abstract class RequestMapper<T> extends Mapper<SellerPaymentsOverviewState, T> {
}
