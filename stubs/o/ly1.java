// Stand-in for an obfuscated ads-SDK binder interface.
package o;

import android.os.IInterface;

public interface ly1 extends IInterface {
}
