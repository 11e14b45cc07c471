package iap

/**
 * Provides the methods an external Billing provider exposes to the application.
 */
interface BillingListener {

    /**
     * Query for whether this Billing system is supported.
     *
     * @return whether this provider is supported.
     */
    fun isSupported(): Boolean

    /**
     * Instruct the provider to disconnect the Billing listener.
     */
    fun disconnect()

}
