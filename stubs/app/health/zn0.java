// Stands in for an obfuscated SDK type (the shape of an object wrapper read from a binder), outside code no registry serves.
package app.health;

import android.os.IBinder;

public interface zn0 {
    IBinder asBinder();

    abstract class a {
        public static zn0 X0(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new zn0() {
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
