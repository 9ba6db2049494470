/*
 * Binder interface that adds no methods to IInterface.
 */
package app.health;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {}
