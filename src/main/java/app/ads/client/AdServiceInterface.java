/*
 * Binder interface type for the ad service, adding nothing to IInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
