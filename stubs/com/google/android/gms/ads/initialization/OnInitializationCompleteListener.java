// Stand-in for the ads SDK's initialisation listener: a plain callback interface.
package com.google.android.gms.ads.initialization;

/**
 * Told when ads initialisation is complete.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
