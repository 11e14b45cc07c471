// A plain stand-in for Firebase Dynamic Links' ShortDynamicLink, not the real library.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
