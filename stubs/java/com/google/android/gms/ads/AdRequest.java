// A plain stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {}
}
