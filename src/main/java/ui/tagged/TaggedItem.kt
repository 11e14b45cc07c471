package ui.tagged

import java.lang.ref.WeakReference
import app.list2.ViewHolderFactory

/**
 * A BaseTaggedItem with snap off and a Builder created.
 */
class TaggedItem(
    tag: String,
    factory: ViewHolderFactory,
) : BaseTaggedItem(tag, factory, false, true) {

    /**
     * Held weakly, so get() may return null once the listener has been collected.
     */
    var listenerRef2: WeakReference<ItemListener>? = null
}
