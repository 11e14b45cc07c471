/*
 * Classic-role row; as a data class it compares by name and checked instead of identity.
 */
package app.melrivex.items

data class RoleClassicRecyclableView(
    override val name: String,
    override var checked: Boolean
) : RoleRecyclableView(name, checked)
