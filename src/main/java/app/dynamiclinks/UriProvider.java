/*
 * Supplies a Uri through its single getUri method.
 */
package app.dynamiclinks;

import android.net.Uri;

public interface UriProvider {
    Uri getUri();
}
