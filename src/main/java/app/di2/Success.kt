package app.di2

// Success state that holds a value of type V
class Success<V, E>(val value: V) : Result<V, E>() {
    // equals() and hashCode() for proper equality handling of the 'value' property
    override fun equals(other: Any?): Boolean {
        // Check if both instances are the same reference
        return when {
            // Type arguments are erased, so two Successes with equal values are equal whatever V
            // and E are.
            this === other -> true
            // Check if 'other' is an instance of Success
            other !is Success<*, *> -> false
            // Compare the values with another Success instance
            value != other.value -> false
            else -> true
        }
    }

    // Override hashCode based on the 'value' property
    override fun hashCode(): Int {
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        return value?.hashCode() ?: 0
    }

    // Override toString to provide a meaningful string representation for Success<V, E>
    override fun toString(): String {
        return "Success(value=$value)"
    }
}
