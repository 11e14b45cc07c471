package com.lanrirel.guida.domain.error

/**
 * Exception to throw when something has gone kinda bad
 */

class BadStateException : Exception()
