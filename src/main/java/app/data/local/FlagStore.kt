package app.data.local

import app.melrivex.shared.ExportType

/**
 * Per-type flags that stay enabled until disabled.
 */
interface FlagStore {
    fun isEnabled(type: ExportType): Boolean
    fun disable(type: ExportType)
}
