// A plain stand-in for comScore's PublisherConfiguration (com.comscore), not the real library.
package com.comscore;

public final class PublisherConfiguration {
    private PublisherConfiguration() {}

    public static final class Builder {
        public Builder publisherId(String publisherId) {
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration();
        }
    }
}
