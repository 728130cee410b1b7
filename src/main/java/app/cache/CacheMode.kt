/*
 * Enumerates three cache modes and names HASH_MAP as the default.
 */
package app.cache

enum class CacheMode {
    SPARSE_ARRAY,

    HASH_MAP,

    NO_CACHE;

    companion object {
        val DEFAULT = HASH_MAP
    }
}
