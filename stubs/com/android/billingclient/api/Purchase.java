// Stand-in for the Play Billing Library's Purchase, under the short member names the app calls (no registry serves those).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final int purchaseState;
    private final String purchaseToken;
    private final ArrayList<String> skus;
    private final boolean acknowledged;

    public Purchase(int purchaseState, String purchaseToken, List<String> skus, boolean acknowledged) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.skus = new ArrayList<>(skus);
        this.acknowledged = acknowledged;
    }

    /** Purchase state: 1 purchased, 2 pending. */
    public int a() {
        return purchaseState;
    }

    /** Purchase token. */
    public String b() {
        return purchaseToken;
    }

    /** Product ids bought. */
    public ArrayList<String> c() {
        return skus;
    }

    /** Whether the purchase is acknowledged. */
    public boolean d() {
        return acknowledged;
    }
}
