package iap

/**
 * Controls the connection to an external provider (e.g. Billing)
 */
interface BillingConnection {

    /**
     * Query whether the connection is established.
     */
    fun isConnected(): Boolean

    /**
     * Start connection to billing service
     */
    fun connect()

}
