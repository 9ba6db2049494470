// Stand-in for an obfuscated ads-SDK binder interface.
package o;

import android.os.IInterface;

public interface zn0 extends IInterface {
}
