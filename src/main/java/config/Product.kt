package config

import com.lanrirel.guida.BuildConfig

/**
 * The app's product flavour; the debug menu is offered only in debug builds.
 */
enum class Product {
    main;

    companion object {
        val DEBUG_VISIBLE = BuildConfig.DEBUG
    }
}
