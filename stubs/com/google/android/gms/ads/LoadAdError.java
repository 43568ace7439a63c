// Stand-in for the ads SDK's load error: a plain error type that the stand-ins never report.
package com.google.android.gms.ads;

/**
 * An error from loading an ad.
 */
public class LoadAdError extends AdError {
}
