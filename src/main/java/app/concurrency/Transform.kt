/*
 * Function type from P to R under its own name, callable directly like a lambda.
 */
package app.concurrency

interface Transform<P, R> : (P) -> R
