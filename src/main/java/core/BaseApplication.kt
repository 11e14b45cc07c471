package core

import android.app.Application
import com.lanrirel.guida.App

/**
 * Base of the app's Application class: creates the app's components before anything else runs.
 */
abstract class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        App.create(this)
    }
}
