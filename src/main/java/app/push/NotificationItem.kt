package app.push

import androidx.annotation.StringRes
import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R
import guide.push.NotificationType

/**
 * One row of the push settings list: a notification type with its title and description, whether
 * the user subscribed to it and whether its channel is enabled on the device.
 */
data class NotificationItem(
    val type: NotificationType,
    @StringRes @JvmField val title: Int,
    @StringRes @JvmField val description: Int,
    @JvmField val subscribed: Boolean,
    @JvmField val enabled: Boolean
) : ListItem {

    /** The names the row's binding reads. */
    @JvmField val titleRes: Int = title
    @JvmField val descriptionRes: Int = description
    @JvmField val active: Boolean = subscribed

    override fun getLabel(): String = type.key

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_setting_push
}
