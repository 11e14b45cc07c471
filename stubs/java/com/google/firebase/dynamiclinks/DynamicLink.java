// A plain stand-in for Firebase Dynamic Links' DynamicLink and its builders, not the real library.
// The builder keeps only the link; buildShortDynamicLink completes at once with the deep link
// itself as the short link (no Firebase server shortens it here).
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;

/**
 * The builder turns the deep link into a task whose short link is that same link, without
 * shortening it, whereas Firebase shortens it on its server; the domain, iOS, Android and
 * social-tag settings are ignored here.
 */
public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) { return this; }

        public Builder setIosParameters(IosParameters iosParameters) { return this; }

        public Builder setAndroidParameters(AndroidParameters androidParameters) { return this; }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) { return this; }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri shortLink = link;
            if (shortLink == null) return new Task<>(null, new IllegalArgumentException("link is missing"));
            return new Task<>(() -> shortLink, null);
        }
    }

    public static final class IosParameters {
        private IosParameters() {
        }

        public static final class Builder {
            public Builder(String bundleId) {
            }

            public IosParameters build() { return new IosParameters(); }
        }
    }

    public static final class AndroidParameters {
        private AndroidParameters() {
        }

        public static final class Builder {
            public Builder() {
            }

            public AndroidParameters build() { return new AndroidParameters(); }
        }
    }

    public static final class SocialMetaTagParameters {
        private SocialMetaTagParameters() {
        }

        public static final class Builder {
            public Builder setTitle(String title) { return this; }

            public Builder setDescription(String description) { return this; }

            public Builder setImageUrl(Uri imageUrl) { return this; }

            public SocialMetaTagParameters build() { return new SocialMetaTagParameters(); }
        }
    }
}
