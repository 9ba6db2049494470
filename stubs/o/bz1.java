// Stand-in for an obfuscated ads-SDK binder interface.
package o;

import android.os.IInterface;

public interface bz1 extends IInterface {
}
