// Stand-in for the ads SDK's CustomEvent (no registry serves the SDK).
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
