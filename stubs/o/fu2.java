// Stand-in for an obfuscated ads-SDK overlay listener.
package o;

import com.google.android.gms.ads.internal.overlay.zzo;

public interface fu2 extends zzo {
}
