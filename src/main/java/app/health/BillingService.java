package app.health;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for a remote billing service. Each method takes an API version, a package name
 * and a type string. All methods return their answer in a Bundle except isBillingSupported, which
 * returns an int. Every call crosses a process boundary and may throw RemoteException.
 */
public interface BillingService extends IInterface {
    Bundle getBuyIntent(int apiVersion, String packageName, String type, String value) throws RemoteException;

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, String type, String value, String token) throws RemoteException;

    Bundle getBuyIntentWithParams(int apiVersion, String packageName, String type, String value, String token, Bundle params) throws RemoteException;

    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String value, Bundle params) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, Bundle params) throws RemoteException;

    Bundle getPurchasesExtended(int apiVersion, String packageName, String type, Bundle params, Bundle extras) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle params) throws RemoteException;

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;
}
