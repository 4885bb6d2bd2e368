/*
 * Builds a fixed, ordered list of action providers once, when the class loads, and then lets
 * callers find a provider for an action. The static block reads six provider constants into six
 * array slots. Any provider whose class cannot be loaded leaves its slot null. Those slots are
 * dropped before the list is stored. getActionProviderFor walks that list in slot order and
 * returns the first provider whose canHandleAction accepts the action, or null.
 */
package unnamed;

import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration;
import com.adyen.checkout.await.AwaitConfiguration;
import com.adyen.checkout.components.core.action.Action;
import com.adyen.checkout.components.core.internal.Configuration;
import com.adyen.checkout.qrcode.QRCodeConfiguration;
import com.adyen.checkout.redirect.RedirectConfiguration;
import com.adyen.checkout.voucher.VoucherConfiguration;
import com.adyen.checkout.wechatpay.WeChatPayActionComponent;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nActionComponentExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActionComponentExtensions.kt\ncom/adyen/checkout/action/core/internal/provider/ActionComponentExtensionsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 RunCompileOnly.kt\ncom/adyen/checkout/core/internal/util/RunCompileOnlyKt\n*L\n1#1,40:1\n288#2,2:41\n15#3,9:43\n15#3,9:52\n15#3,9:61\n15#3,9:70\n15#3,9:79\n15#3,9:88\n*S KotlinDebug\n*F\n+ 1 ActionComponentExtensions.kt\ncom/adyen/checkout/action/core/internal/provider/ActionComponentExtensionsKt\n*L\n38#1:41,2\n22#1:43,9\n23#1:52,9\n24#1:61,9\n25#1:70,9\n26#1:79,9\n27#1:88,9\n*E\n")
public final class ActionComponentExtensionsKt {
    /**
     * Assigned only once, at class initialization. It holds non-null providers only, in slot order
     * 0 to 5, so that order decides which provider wins when more than one accepts an action.
     */
    @NonNull
    private static final List<ActionProvider<?, ? extends Configuration, ?>>
            allActionProviders;

    /**
     * Linear first-match search over allActionProviders. For example, if both the redirect
     * provider (slot 3) and the voucher provider (slot 4) accept an action, the redirect one is
     * returned. It returns null when the list is empty or no provider accepts.
     */
    @Nullable
    public static final ActionProvider<?, ?, ?> getActionProviderFor(
            @NonNull final Action action) {
        // A null action fails here, before any provider is asked.
        Intrinsics.checkNotNullParameter(action, "action");
        Iterable<ActionProvider<?, ? extends Configuration, ?>>
                $this$firstOrNull$iv = (Iterable) allActionProviders;
        Iterator<ActionProvider<?, ? extends Configuration, ?>> iterator = $this$firstOrNull$iv.iterator();

        Object element$iv;
        do {
            // Running off the end of the list without a match makes null the result.
            if (!iterator.hasNext()) {
                element$iv = null;
                break;
            }

            Object element$iv$iv = iterator.next();
            ActionProvider<?, ?, ?> it = (ActionProvider) element$iv$iv;
            // The first accepting provider ends the loop, so providers after it are never asked.
            if (it.canHandleAction(action)) {
                element$iv = element$iv$iv;
                break;
            }
        } while (true);

        return (ActionProvider) element$iv;
    }

    // Each provider is optional: a missing module dependency only logs a warning and is skipped.
    static {
        // One slot per provider, indexed 0 to 5 in the order below. A slot stays null when its
        // provider cannot be loaded.
        ActionProvider[] providers = new ActionProvider[6];
        // Starts as null because the catch blocks for slot 5 do not assign it, unlike the other
        // five lookups.
        ActionProvider weChatPayProvider = null;

        ActionProvider<ThreeDS2ComponentViewModel, Adyen3DS2Configuration, ?> threeDS2Provider;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reading the static field loads the provider's class. If that class is absent, the
            // error is caught below and the slot is set to null.
            threeDS2Provider = ThreeDS2ComponentViewModel.PROVIDER;
        } catch (ClassNotFoundException e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            threeDS2Provider = null;
        } catch (NoClassDefFoundError e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            threeDS2Provider = null;
        }
        // Slot 0: this is the first provider tried for every action.
        providers[0] = threeDS2Provider;

        ActionProvider<AwaitProvider, AwaitConfiguration, ?> awaitProvider;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            awaitProvider = AwaitProvider.PROVIDER;
        } catch (ClassNotFoundException e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            awaitProvider = null;
        } catch (NoClassDefFoundError e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            awaitProvider = null;
        }
        // Slot 1, tried only when the slot 0 provider is absent or declines the action.
        providers[1] = awaitProvider;

        ActionProvider<QRCodeProvider, QRCodeConfiguration, ?> qrCodeProvider;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            qrCodeProvider = QRCodeProvider.PROVIDER;
        } catch (ClassNotFoundException e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            qrCodeProvider = null;
        } catch (NoClassDefFoundError e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            qrCodeProvider = null;
        }
        // Slot 2.
        providers[2] = qrCodeProvider;

        ActionProvider<RedirectProvider, RedirectConfiguration, ?> redirectProvider;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            redirectProvider = RedirectProvider.PROVIDER;
        } catch (ClassNotFoundException e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            redirectProvider = null;
        } catch (NoClassDefFoundError e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            redirectProvider = null;
        }
        // Slot 3.
        providers[3] = redirectProvider;

        ActionProvider<VoucherProvider, VoucherConfiguration, ?> voucherProvider;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            voucherProvider = VoucherProvider.PROVIDER;
        } catch (ClassNotFoundException e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            voucherProvider = null;
        } catch (NoClassDefFoundError e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
            voucherProvider = null;
        }
        // Slot 4.
        providers[4] = voucherProvider;

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            weChatPayProvider = WeChatPayActionComponent.PROVIDER;
        } catch (ClassNotFoundException e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
        } catch (NoClassDefFoundError e) {
            Logger.w(LogTag.getTag(), "Class not found. Are you missing a dependency?", e);
        }
        // Slot 5, the last provider tried.
        providers[5] = weChatPayProvider;

        // listOfNotNull removes the empty slots, so the list can hold fewer than six providers. If
        // it is empty, getActionProviderFor returns null for every action.
        allActionProviders = CollectionsKt.listOfNotNull(providers);
    }
}
