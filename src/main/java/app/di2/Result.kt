package app.di2

// A sealed class representing the result of an operation
sealed class Result<V, E>
