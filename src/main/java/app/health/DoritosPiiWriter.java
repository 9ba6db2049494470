/*
 * Puts the two constructor strings into the pii object that zzbv.zzg returns for the payload,
 * under the keys doritos and doritos_v2; a JSONException is passed to zze.zza instead of thrown.
 */
package app.health;

import com.google.android.gms.ads.internal.util.zzbv;
import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoritosPiiWriter implements PayloadWriter {
    public final String doritos;
    public final String doritosV2;

    public DoritosPiiWriter(String doritos, String doritosV2) {
        this.doritos = doritos;
        this.doritosV2 = doritosV2;
    }

    @Override // app.health.PayloadWriter
    public final void write(Object obj) {
        try {
            // obj must be a JSONObject, or the cast throws ClassCastException, which this catch
            // does not handle.
            JSONObject pii = zzbv.zzg((JSONObject) obj, "pii");
            pii.put("doritos", this.doritos);
            pii.put("doritos_v2", this.doritosV2);
        } catch (JSONException unused) {
            zze.zza("Failed putting doritos string.");
        }
    }
}
