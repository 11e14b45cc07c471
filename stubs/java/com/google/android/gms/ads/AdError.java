// A plain stand-in for Google Mobile Ads' AdError (com.google.android.gms.ads), not the real library, which no
// registry here serves. Only the members the app calls.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() { return "AdError(code=" + code + ", message=" + message + ")"; }
}
