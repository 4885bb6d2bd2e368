/*
 * Builds a fixed graph of providers from an app-level zzag and a zzbb, then hands out the zzat it
 * produces through zza. The constructor wires everything once: one consentStore feeds zzbo, zzbi
 * and zzba, and consentManagerProvider is created early so zzbo can receive the final zzat
 * provider before that provider is built. Nothing is rebuilt afterwards, so every zza call reads
 * through the same provider.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzag;
import com.google.android.gms.internal.consent_sdk.zzan;
import com.google.android.gms.internal.consent_sdk.zzap;
import com.google.android.gms.internal.consent_sdk.zzar;
import com.google.android.gms.internal.consent_sdk.zzat;
import com.google.android.gms.internal.consent_sdk.zzba;
import com.google.android.gms.internal.consent_sdk.zzbb;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzbh;
import com.google.android.gms.internal.consent_sdk.zzbi;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcn;
import com.google.android.gms.internal.consent_sdk.zzcq;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.consent_sdk.zzct;

public final class ConsentComponent implements zzar {
    /**
     * Created in the constructor before its content exists and linked by zzcn.zza at the
     * constructor's end; zza reads through it.
     */
    private zzct<zzat> consentManagerProvider;

    private final zzag appComponent;

    private zzct<zzbb> configuration;

    private zzct<zzbe> consentRequester;

    private zzct consentFormHelper;

    private zzct<zzbh> consentStore;

    private ConsentComponent(zzag appComponent, zzbb configuration) {
        this.appComponent = appComponent;
        zzct applicationProvider = zzag.zza(appComponent);
        // This same consentStore reference is later handed to zzbo, zzbi and zzba.
        this.consentStore = zzcq.zza(new zzbk(applicationProvider));
        this.configuration = zzcs.zza(configuration);
        // Must exist before zzbo is built, because zzbo takes it while the zzba it will end up
        // holding needs consentRequester, which in turn needs consentFormHelper.
        this.consentManagerProvider = new zzcn<>();
        zzct applicationProvider2 = zzag.zza(appComponent);
        zzan clockProvider = SingletonProvider.get();
        zzap consentApi = ConsentApiHolder.getInstance();
        zzct httpURLConnectionFactoryProvider = zzag.zzb(appComponent);
        zzct voltageConfigProvider = zzag.zzc(appComponent);
        this.consentFormHelper = new zzbo(applicationProvider2, consentStore, clockProvider, consentApi, httpURLConnectionFactoryProvider, voltageConfigProvider, this.consentManagerProvider);
        zzan clock = SingletonProvider.get();
        this.consentRequester = new zzbi(consentStore, clock, this.consentFormHelper);
        zzct context = zzag.zza(appComponent);
        zzct httpURLConnectionFactoryProvider2 = zzag.zzd(appComponent);
        zzct storageProvider = zzag.zze(appComponent);
        // Closes the cycle by attaching the zzcq-wrapped zzba to consentManagerProvider; it has to
        // stay last, since zzba needs consentRequester and configuration built above.
        zzcn.zza(this.consentManagerProvider, zzcq.zza(new zzba(context, httpURLConnectionFactoryProvider2, this.consentStore, storageProvider, this.configuration, this.consentRequester)));
    }

    /**
     * The marker argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public ConsentComponent(zzag appComponent, zzbb configuration, AccessMarker marker) {
        this(appComponent, configuration);
    }

    @Override
    public final zzat zza() {
        return this.consentManagerProvider.zza();
    }
}
