/*
 * Forwards each overlay callback to the delegate. For zzbF and zzbM it then also hands xx2.a or
 * yx2.a to the notifier's z0, always after the delegate has run.
 */
package o;

import com.google.android.gms.ads.internal.overlay.zzo;

public final class wz2 implements zzo {
    public final fu2 l;
    public final zx2 m;

    public wz2(fu2 delegate, zx2 notifier) {
        this.l = delegate;
        this.m = notifier;
    }

    @Override
    public final void zzbF() {
        this.l.zzbF();
        this.m.z0(xx2.a);
    }

    @Override
    public final void zzbI() {
        this.l.zzbI();
    }

    @Override
    public final void zzbJ() {
        this.l.zzbJ();
    }

    @Override
    public final void zzbK() {
        this.l.zzbK();
    }

    @Override
    public final void zzbL() {
        this.l.zzbL();
    }

    @Override
    public final void zzbM(int i) {
        this.l.zzbM(i);
        this.m.z0(yx2.a);
    }
}
