package validation

/**
 * A rule that a form's text must pass; [errorMessage] is shown when it fails.
 */
abstract class Validator(val errorMessage: Any?) {
    abstract fun isValid(value: String): Boolean
}
