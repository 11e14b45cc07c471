package app.di2

// Failure state that holds an error value
class Failure<V, E>(val error: E) : Result<V, E>() {
    // equals() and hashCode() for proper equality handling of the 'error' property
    override fun equals(other: Any?): Boolean {
        // Check if both instances are the same reference
        return when {
            // Type arguments are erased, so two Failures with equal errors are equal whatever V
            // and E are.
            this === other -> true
            // Check if 'other' is an instance of Failure
            other !is Failure<*, *> -> false
            // Compare the error values with another Failure instance
            error != other.error -> false
            else -> true
        }
    }

    // Override hashCode based on the 'error' property
    override fun hashCode(): Int {
        // A null error hashes to 0, matching equals, which treats two null errors as equal.
        return error?.hashCode() ?: 0
    }

    // Override toString to provide a meaningful string representation for Failure<V, E>
    override fun toString(): String {
        return "Failure(error=$error)"
    }
}
