// A plain stand-in for the User Messaging Platform's FormError (com.google.android.ump), not the real
// library. Only the members the app reads.
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
