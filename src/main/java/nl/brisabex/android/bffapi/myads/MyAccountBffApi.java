package nl.brisabex.android.bffapi.myads;

import com.evtetec.android.core.datamodel.BuyFeatures;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import unnamed.MyAdsState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Resource;

/**
 * Account and my-ads calls. The Continuation methods are Kotlin suspend functions that return a
 * Resource. The void ones return nothing directly.
 */
public interface MyAccountBffApi {
    void buyFeatures(@NonNull BuyFeatures buyFeatures);

    void extendMyAd(@NonNull String urn);

    void getMyAds();

    @Nullable
    Object getMyAdsSync(@NonNull Continuation<? super Resource<? extends MyAdsState>> continuation) throws IOException;

    @Nullable
    Object iDidNotSellIt(@NonNull String urn, @NonNull Continuation<? super Resource<MyAccountBffApiImpl.NbaOrOrder>> continuation);
}
