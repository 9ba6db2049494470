// Stand-in for an ads-SDK internal native-ad binder interface.
package app.health;

import android.os.RemoteException;

import java.util.List;

public interface NativeAdData {
    String getText() throws RemoteException;

    List<?> getImages() throws RemoteException;
}
