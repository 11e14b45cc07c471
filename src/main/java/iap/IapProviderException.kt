package iap

/**
 * Each case is a data object, so there is one shared instance per case; match with is or ==, and a
 * when over the cases is exhaustive. A shared Throwable keeps the stack trace from its first
 * creation, not from each throw.
 */
sealed class IapProviderException: Throwable() {

    /**
     * The requested feature is not supported by the provider.
     */
    data object IapProviderFeatureNotSupported: IapProviderException()

    /**
     * The provider service is unavailable.
     */
    data object IapProviderServiceUnavailable: IapProviderException()

    /**
     * Billing is unavailable.
     */
    data object IapProviderBillingUnavailable: IapProviderException()

    /**
     * The user cancelled the operation.
     */
    data object IapProviderUserCancelled: IapProviderException()

    /**
     * The provider service timed out.
     */
    data object IapProviderServiceTimeout: IapProviderException()

    /**
     * The provider service got disconnected.
     */
    data object IapProviderServiceDisconnected: IapProviderException()

    /**
     * The requested product is unavailable.
     */
    data object IapProviderProductUnavailable: IapProviderException()

    /**
     * The product is not owned by the user.
     */
    data object IapProviderProductNotOwned: IapProviderException()

    /**
     * The product is already owned by the user.
     */
    data object IapProviderProductAlreadyOwned: IapProviderException()

    /**
     * A generic error from the provider.
     */
    data object IapProviderError: IapProviderException()

    /**
     * A developer error occurred.
     */
    data object IapProviderDeveloperError: IapProviderException()
}
