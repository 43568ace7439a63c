// Stand-in for the ads SDK's initialisation status: an empty marker handed to the listener.
package com.google.android.gms.ads.initialization;

/**
 * The result of initialising ads. It carries nothing.
 */
public interface InitializationStatus {
}
