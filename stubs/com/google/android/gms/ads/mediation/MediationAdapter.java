// Stand-in for the ads SDK's MediationAdapter (no registry serves the SDK).
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
