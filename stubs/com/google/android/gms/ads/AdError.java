// Stand-in for the ads SDK's ad error: a plain error type that the stand-ins never report.
package com.google.android.gms.ads;

/**
 * An ad error. The stand-in ads never fail, so none is made except by a test.
 */
public class AdError {
}
