package j5

/**
 * Scroll state of a home goods list, reported by HomeGoodsListFragment: onScrolled once when a
 * movement starts, onScrolling while not idle, onIdle when the list comes to rest.
 */
interface HomeScrollListener {
    fun onIdle()
    fun onScrolling()
    fun onScrolled()
}
