/*
 * Holds a shooter with its display name and thumbnail.
 */
package guide.view

import com.lanrirel.guida.data.local.database.entity.Shooter

data class ShooterView(
    val shooter: Shooter,
    val name: String,
    val thumb: String
)
