/*
 * Combines the account, my-account, order, listing, ad, generic client, payment, shipping,
 * favorite, search and messages API contracts into one type that also exposes a CombinedServices
 * instance.
 */
package unnamed;

import nl.brisabex.android.bffapi.favorite.FavoriteBffApi;
import nl.brisabex.android.bffapi.myads.MyAccountBffApi;
import org.jetbrains.annotations.NotNull;

public interface BffApiServiceProvider extends AccountApi, MyAccountBffApi, OrderApi, SyiService2, AdService, GenericApiClient, PaymentRepository, ShippingApi, FavoriteBffApi, SearchApi, MessagesApi {
    @NotNull
    CombinedServices getBffApiService();
}
