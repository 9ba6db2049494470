// Stand-in for an obfuscated ads-SDK binder proxy (asInterface) class.
package o;

import android.os.IBinder;
import android.os.IInterface;

public final class bj1 extends ea5 implements cj1 {
    public bj1(IBinder remote) {
        super(remote, cj1.class.getName());
    }

    public static cj1 Z2(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(cj1.class.getName());
        return local instanceof cj1 ? (cj1) local : new bj1(binder);
    }
}
