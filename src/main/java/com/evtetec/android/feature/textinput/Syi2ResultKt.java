/*
 * Bridges the form's data and the network layer. It copies or downloads pictures into internal
 * storage through Io, reads the ad URN, features and postcode from the form values, and maps
 * Retrofit responses to upload results. Placement responses become a success, a payment
 * requirement or a failure. Update responses become a success or a failure. Auto-completion
 * resources are reduced to their suggestion strings.
 */
package com.evtetec.android.feature.textinput;

import android.net.Uri;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.Picture;
import com.evtetec.android.core.datamodel.payments.Order;
import com.evtetec.android.feature.syi.io.Io;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import nl.brisabex.android.capi.json.AdWrapper;

import okhttp3.ResponseBody;

import retrofit2.Response;
import com.evtetec.android.core.networking.mpapi.NewApiError;
import unnamed.BffErrorParser;
import unnamed.JacksonJsonUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import kotlin.collections.SetsKt;
import unnamed.SyiApi;
import kotlin.Unit;

public final class Syi2ResultKt {
    private static final int UPLOAD_PICTURE_RETRIES = 1;

    /**
     * Takes a coroutine continuation, so the Object returned is either the stored path string or a
     * suspension marker. Local files and content URIs are copied, and HTTP links are downloaded.
     */
    static final Object copyToInternalStorage(Picture picture, Io io, Continuation<? super String> continuation) throws IOException {
        if (picture instanceof Picture.FromFile) {
            return io.copyToInternalStorage(io.fileNameToFile(((Picture.FromFile) picture).getFileName()), continuation);
        }
        if (picture instanceof Picture.FromContent) {
            // The content URI is stored as a string and has to be parsed into a Uri before it can
            // be copied.
            return io.copyToInternalStorage(Uri.parse(((Picture.FromContent) picture).getContentUri()), continuation);
        }
        if (picture instanceof Picture.FromHttpLink) {
            return io.downloadToInternalStorage(((Picture.FromHttpLink) picture).getHttpLink(), continuation);
        }
        // Reached only for a Picture subtype that none of the three branches cover.
        throw new NoWhenBranchMatchedException();
    }

    static final String getAdUrn(Syi2Data syi2Data) {
        String string = syi2Data.getValues().getString("form_urn");
        // A missing URN becomes an empty string, so callers never receive null here.
        return string == null ? "" : string;
    }

    static final Set<String> getFeatures(Syi2Data syi2Data) {
        Set<String> stringSet = syi2Data.getValues().getStringSet("form_features");
        // Missing features become an empty set instead of null.
        return stringSet == null ? SetsKt.emptySet() : stringSet;
    }

    static final String getPostcode(Syi2Data syi2Data) {
        // Unlike the URN and features getters, this returns null when no postcode is stored.
        return syi2Data.getValues().getString("form_post_code");
    }

    /**
     * Checks the outcomes in a fixed order. A successful response carrying an ad gives SyiSuccess,
     * even if it also carries an order. A successful response with an order but no ad gives
     * PaymentRequired. Everything else gives Failure. A successful response with neither an ad nor
     * an order has no error body under Retrofit, so it becomes Failure(null).
     */
    static final Syi2Repo.UploadProgress.UploadResult toPlaceResult(Response<AdWrapper> apiResponse2, String str, Set<String> set) {
        if (apiResponse2.isSuccessful()) {
            AdWrapper body = apiResponse2.body();
            if ((body != null ? body.getAd() : null) != null) {
                AdWrapper body2 = apiResponse2.body();
                CapiAd ad = body2 != null ? body2.getAd() : null;
                // The null check above already guarantees the ad, so this check cannot fail.
                Intrinsics.checkNotNull(ad);
                AdWrapper body3 = apiResponse2.body();
                return new Syi2Repo.UploadProgress.UploadResult.SyiSuccess(ad, body3 != null ? body3.getBestNextAction() : null, str, set);
            }
        }
        if (apiResponse2.isSuccessful()) {
            AdWrapper body4 = apiResponse2.body();
            if ((body4 != null ? body4.getOrder() : null) != null) {
                AdWrapper body5 = apiResponse2.body();
                // The nl AdWrapper holds the nl order and payment methods: the payment screen takes them in the core shapes.
                Order order = body5 != null ? JacksonJsonUtils.object(JacksonJsonUtils.string(body5.getOrder()), Order.class) : null;
                Intrinsics.checkNotNull(order);
                AdWrapper body6 = apiResponse2.body();
                Intrinsics.checkNotNull(body6);
                List<PaymentMethod> supportedPaymentMethodsAdyen = new ArrayList<>();
                // The method name is copied into both the type and the name of each converted
                // payment method. For example, a method named "ideal" becomes type "ideal" and
                // name "ideal".
                for (nl.brisabex.android.datamodel.chat.payment.PaymentMethod method : body6.getPaymentMethodsCompat()) {
                    PaymentMethod paymentMethod = new PaymentMethod();
                    paymentMethod.setType(method.getName());
                    paymentMethod.setName(method.getName());
                    supportedPaymentMethodsAdyen.add(paymentMethod);
                }
                AdWrapper body7 = apiResponse2.body();
                Intrinsics.checkNotNull(body7);
                // The flag and the next action are read from the same body that supplied the
                // order.
                boolean oneClickBlocked = body7.getOneClickBlocked();
                AdWrapper body8 = apiResponse2.body();
                Intrinsics.checkNotNull(body8);
                return new Syi2Repo.UploadProgress.UploadResult.PaymentRequired(order, supportedPaymentMethodsAdyen, oneClickBlocked, body8.getBestNextAction(), str);
            }
        }
        // The failure message stays null when there is no error body or the parser returns
        // nothing.
        String str2 = null;
        ResponseBody errorBody = apiResponse2.errorBody();
        if (errorBody != null) {
            NewApiError parseBffError = BffErrorParser.parseBffError(errorBody);
            if (parseBffError != null) {
                str2 = parseBffError.message;
            }
        }
        return new Syi2Repo.UploadProgress.UploadResult.Failure(str2);
    }

    static final Resource<List<String>> toResourceOfStrings(Resource<SyiApi.AutoCompletionsResponse> resource) {
        SyiApi.AutoCompletionsResponse data = resource.getData();
        // Keeps the status, message and error code, and replaces the data with the suggestion
        // list. The data is null when the response had none, and the fourth constructor argument
        // is always null.
        return new Resource<>(resource.getStatus(), data != null ? data.getSuggestions() : null, resource.getMessage(), null, resource.getErrorCode());
    }

    /**
     * An update response has a Unit body, so success depends only on the HTTP status and carries
     * the two strings through unchanged.
     */
    static final Syi2Repo.UploadProgress.UploadResult toUpdateResult(Response<Unit> apiResponse2, String str, String str2) {
        NewApiError parseBffError;
        if (apiResponse2.isSuccessful()) {
            return new Syi2Repo.UploadProgress.UploadResult.RyiSuccess(str, str2);
        }
        ResponseBody errorBody = apiResponse2.errorBody();
        // Same error path as in the placement mapping: the BFF message is used when one can be
        // parsed, otherwise null.
        return new Syi2Repo.UploadProgress.UploadResult.Failure((errorBody == null || (parseBffError = BffErrorParser.parseBffError(errorBody)) == null) ? null : parseBffError.message);
    }
}
