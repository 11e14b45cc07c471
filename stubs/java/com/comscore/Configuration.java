// A plain stand-in for comScore's Configuration (com.comscore), not the real library.
package com.comscore;

public final class Configuration {
    Configuration() {}

    public void addClient(PublisherConfiguration client) {}
}
