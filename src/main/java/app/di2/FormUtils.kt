package app.di2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.text.TextWatcher
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.textfield.TextInputLayout
import com.lanrirel.guida.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import validation.Validator
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility object for handling various form-related operations, including:
 * - Age calculation from a date of birth
 * - Intent and package checks
 * - Number and date formatting
 * - LiveData combination
 * - Size computation from system resources
 * - Menu icon tinting
 * - Validation methods for form inputs
 */
object FormUtils {

    /**
     * Calculates the age from a given date of birth.
     *
     * @param dob The date of birth as a [Date] object.
     * @return The calculated age in years.
     * @throws IllegalArgumentException If the provided date is in the future.
     */
    fun calculateAge(dob: Date): Int {
        // Get UTC calendar instances for accurate age calculation
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Both calendars use UTC, so the year, month and day fields of dob and today are read in
        // the same zone whatever the device zone is.
        val dobCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        dobCal.time = dob

        // Throw an exception if date of birth is in the future
        if (dobCal.after(today)) {
            // A dob at or before the current instant passes, and a dob earlier today gives 0.
            throw IllegalArgumentException("dob cannot be greater than today")
        }

        // Extract year and day of year for both dates
        val todayYear = today.get(Calendar.YEAR)
        val dobYear = dobCal.get(Calendar.YEAR)
        val todayDay = today.get(Calendar.DAY_OF_YEAR)
        val dobDay = dobCal.get(Calendar.DAY_OF_YEAR)
        var age: Int
        val month = dobCal.get(Calendar.MONTH)
        val todayMonth = today.get(Calendar.MONTH)
        var day = dobCal.get(Calendar.DAY_OF_MONTH)
        val todayDayOfMonth = today.get(Calendar.DAY_OF_MONTH)
        // Full-year difference before any adjustment, for example 2024 - 1990 = 34.
        var age2 = todayYear - dobYear

        // Adjust age if birthday hasn't occurred yet this year
        if (dobDay - todayDay > 3 || month > todayMonth) {
            // The age drops by one when the birth day-of-year is more than 3 days after today's,
            // or the birth month is later. For example, today 2024-06-10 and dob 1990-08-01 give
            // 33.
            age = age2 - 1
        } else {
            age = age2
            // Within the same month, a later day of month also drops it. For example, dob
            // 1990-06-12 with today 2024-06-10 gives 33.
            if (month == todayMonth && day > todayDayOfMonth) {
                age = age2 - 1
            }
        }

        return age
    }

    /**
     * Checks if any application can handle the given intent.
     *
     * @param hostActivity The host [FragmentActivity] instance, possibly null.
     * @param intent The intent to check.
     * @return `true` if the intent can be handled, `false` otherwise.
     */
    fun canHandleIntent(hostActivity: FragmentActivity?, intent: Intent): Boolean {
        // A null host counts as unable to handle any intent.
        if (hostActivity == null) return false
        val packageManager = hostActivity.packageManager
        return packageManager != null &&
                intent.resolveActivity(packageManager) != null
    }

    /**
     * Formats a float value into a string, removing unnecessary decimal places.
     *
     * @param number The float value to format.
     * @return A string representation of the number, or the number as an integer if it is
     * non-negative and has no decimal part.
     */
    @JvmStatic
    fun formatNumber(number: Float): String {
        // Negative values always keep the Float form, so -2f gives "-2.0" while 2f gives "2".
        if (number < 0) return number.toString()
        // Only whole values lose the decimal part. 2.5f stays "2.5".
        return if (number % 1 == 0f) number.toInt().toString() else number.toString()
    }

    /**
     * Combines two [LiveData] sources and emits a result using a transformation function once both sources
     * have emitted a non-null value.
     *
     * @param other The second [LiveData] source.
     * @param onChange A function that combines the values of both sources into a result.
     * @return A [MediatorLiveData] instance that emits the result of the combination.
     *
     * The operation is performed only when both sources have emitted a value.
     * If either current value is `null`, the result will emit `null`.
     */
    fun <T, A, B> LiveData<A>.combineAndCompute(
        other: LiveData<B>,
        onChange: (A, B) -> T,
    ): MediatorLiveData<T> {
        // Flags to track whether each live data source has emitted a value
        val source1Emitted = Ref.BooleanRef()
        // A null emission leaves its flag unset, so the result stays silent until each source has
        // delivered a non-null value at least once.
        val source2Emitted = Ref.BooleanRef()

        // The result mediator to hold the combined result
        val result = MediatorLiveData<T>()

        // Create the action for merging both sources
        val mergeF = CombineAction(
            source1 = this,
            source2 = other,
            source1Emitted = source1Emitted,
            source2Emitted = source2Emitted,
            result = result,
            onChange = onChange
        )

        // Observe the first live data and trigger mergeF when it emits a value
        result.addSource(this, FirstSourceObserver(source1Emitted, mergeF))

        // Observe the second live data and trigger mergeF when it emits a value
        result.addSource(other) { value ->
            if (value != null) {
                // Same steps as FirstSourceObserver, applied to the second source.
                source2Emitted.element = true
                mergeF()
            }
        }

        return result
    }

    /**
     * Computes a pixel size from a value: magnitudes in (0, 12] are scaled linearly,
     * any other value yields 85 density-independent pixels.
     *
     * @param dp The input value.
     * @return The corresponding value in px.
     */
    fun dpToPx(dp: Float): Float {
        // Density comes from the system resources, so no Context is needed.
        val density = Resources.getSystem().displayMetrics.density
        val absValue = abs(dp)

        // The sign is ignored. At density 2, a dp of 4 or -4 gives 2 * (25 + 20) + 0.5 = 90.5.
        return if (absValue > 0f && absValue <= 12f) {
            density * (25f + 5 * absValue) + 0.5f
        } else {
            // A value of 0 or with magnitude above 12 gives a fixed 85, so density 2 gives 170.5.
            density * (85) + 0.5f
        }
    }

    /**
     * Formats a date-time object into a human-readable string.
     *
     * @param dateTime The date-time to format.
     * @return The formatted date-time string.
     */
    fun formatDateTime(dateTime: Date): String {
        // Short date and short time, formatted for the default locale.
        val locale = Locale.getDefault()
        return DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
            locale
        ).format(dateTime)
    }

    /**
     * Checks if a package with the specified identifier is installed on the device.
     *
     * @param context The context used to access the package manager.
     * @param packageId The package name to check.
     * @return `true` if the package is installed, `false` otherwise.
     */
    fun isPackageInstalled(context: Context, packageId: String): Boolean {
        val packageManager = context.packageManager
        // Without a launch intent the package counts as not installed
        val launchIntent = packageManager.getLaunchIntentForPackage(packageId)
            ?: return false

        // Only activities that match with the default category are counted.
        val activities = packageManager.queryIntentActivities(
            launchIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return activities.isNotEmpty()
    }

    /**
     * Checks if the current thread is the main thread.
     *
     * @return `true` if running on the main thread, `false` otherwise.
     */
    fun isMainThread(): Boolean {
        // Looper.isCurrentThread exists from API 23. Older versions compare the thread objects
        // instead, with the same result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().isCurrentThread
        } else {
            Thread.currentThread() == Looper.getMainLooper().thread
        }
    }

    /**
     * Tints the icons in a Menu with the white color resource.
     *
     * @param menu The menu whose items need to be tinted.
     * @param context The context used to resolve the color.
     */
    fun tintMenuIcons(menu: Menu, context: Context) {
        val len = menu.size()
        // An empty menu returns before the color is resolved.
        if (len == 0) return
        val color: Int = ContextCompat.getColor(
            context,
            R.color.white
        )
        var i = 0
        while (i < len) {
            val menuItem = menu.getItem(i)
            var drawable = menuItem.icon
            if (drawable != null) {
                // The wrapped drawable replaces the item's icon. Items without an icon are left
                // untouched.
                drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(drawable, color)
                menuItem.icon = drawable
            }
            i++
        }
    }

    /**
     * Validates the text from a TextInputLayout using a set of validators.
     *
     * @param textInput The [TextInputLayout] to validate.
     * @param errorDrawable The error drawable to display when validation fails.
     * @param listOf The [Validator] instances to apply to the text input.
     * @return A [Pair] containing a validation state and the validated text.
     */
    fun validateAndGet(
        textInput: TextInputLayout,
        errorDrawable: Drawable?,
        vararg listOf: Validator
    ): Pair<Boolean, String> {
        // Get the EditText associated with the TextInputLayout
        val editText = textInput.editText ?: return Pair(
            false,
            ""
        )

        // Retrieve the input text
        val text = editText.text?.toString() ?: ""
        // Validate the text against all provided validators
        listOf.forEach { validator ->
            // If the text is invalid according to any validator, show the error
            if (!validator.isValid(text)) {
                // The first failing validator wins, and later validators are not run. errorMessage
                // must be a String, otherwise this cast throws ClassCastException.
                textInput.error = validator.errorMessage as String
                // Add the error icon to the EditText's drawable
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    editText.compoundDrawables[0],
                    editText.compoundDrawables[1],
                    errorDrawable,
                    editText.compoundDrawables[3],
                )
                // The watcher left by an earlier failure is kept in the tag. Removing it first
                // stops watchers from piling up on repeated calls.
                val tag = editText.tag
                if (tag is TextWatcher)
                    editText.removeTextChangedListener(
                        tag
                    )
                // Revalidate on every further text change
                val watcher = ValidatingTextWatcher(
                    ValidationObserver(
                        validator,
                        textInput,
                        editText,
                        errorDrawable
                    )
                )
                // Only the failing validator is rechecked while typing. The tag keeps the watcher
                // so a later call can detach it.
                editText.tag = watcher
                editText.addTextChangedListener(watcher)
                // On failure the text is withheld, and callers always get false with an empty
                // string.
                return Pair(false, "")
            }
        }

        // On success the stored watcher is detached, so typing no longer revalidates. Any non-null
        // tag is cast to TextWatcher, so another tag type throws.
        val tag = editText.tag
        if (tag != null) editText.removeTextChangedListener(
            tag as TextWatcher
        )
        // If the text is valid, clear the error and remove the error icon
        textInput.error = null
        // Only the third slot is cleared. The other three are passed back from compoundDrawables.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            editText.compoundDrawables[0],
            editText.compoundDrawables[1],
            null,
            editText.compoundDrawables[3],
        )

        // Return a Pair containing true and the validated text
        return Pair(true, text)
    }
}
