package util

/**
 * Collection helpers. The dashboard's ArticleMapperDependencies holds an instance.
 */
class ArrayUtils {

    companion object {
        /**
         * The given elements in a new LinkedHashSet, in their order, without repeats.
         */
        @JvmStatic
        fun <T> toLinkedHashSet(vararg elements: T): LinkedHashSet<T> = linkedSetOf(*elements)
    }
}
