/*
 * Fluent builder that gathers request extras into one AdRequestData and an optional string. Each
 * setter changes shared state and returns this, so calls can be chained in any order.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import app.health.AdRequestData;

public final class zzc {
    public String b;
    public final AdRequestData a = new AdRequestData();

    public final zzc zza(NetworkExtras networkExtras) {
        this.a.addNetworkExtras(networkExtras);
        return this;
    }

    public final zzc zzb(Class<? extends MediationAdapter> cls, Bundle bundle) {
        // Mediation extras are keyed by the adapter's fully qualified class name, so a second
        // bundle for the same adapter class replaces the first.
        this.a.mediationExtras.putBundle(cls.getName(), bundle);
        return this;
    }

    public final zzc zzc(Class<? extends CustomEvent> cls, Bundle bundle) {
        this.a.addCustomEventExtras(cls, bundle);
        return this;
    }

    public final zzc zzd(String str) {
        this.b = str;
        return this;
    }
}
