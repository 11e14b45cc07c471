/*
 * An adapter base that always passes true as ItemAdapter's third argument and creates a Builder
 * only when createTag is true.
 */
package ui.tagged

import app.list2.ItemAdapter
import app.list2.ViewHolderFactory
import com.lanrirel.guida.ui.customview.Builder

open class BaseTaggedItem(
    tag: String,
    factory: ViewHolderFactory,
    snap: Boolean,
    createTag: Boolean
) : ItemAdapter(tag, factory, true, snap) {

    /**
     * Short form: snap is false and a Builder is created.
     */
    constructor(tag: String, factory: ViewHolderFactory) : this(tag, factory, false, true)

    val customView: Builder? = if (createTag) Builder() else null
}
