/*
 * A `CreationExtras` whose entries can be written with the index operator. The no-argument
 * constructor starts from `CreationExtras.Empty`.
 */
package viewmodel

class MutableCreationExtras : CreationExtras {
    constructor() : this(CreationExtras.Empty)

    override operator fun <T> get(key: CreationExtras.Key<T>): T? {
        return map[key] as T?
    }

    operator fun <T> set(key: CreationExtras.Key<T>, value: T) {
        map[key] = value
    }

    constructor(initialExtras: CreationExtras) : super() {
        map.putAll(initialExtras.map)
    }
}
