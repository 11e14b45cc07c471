/*
 * Zero-argument function type returning T, so implementations are invoked like lambdas.
 */
package app.concurrency

interface Provider<T> : () -> T
