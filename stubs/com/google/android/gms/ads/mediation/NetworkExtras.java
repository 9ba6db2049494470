// Stand-in for the ads SDK's NetworkExtras (no registry serves the SDK).
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
