package advert

/**
 * Events of one ad view, from load to show and click. TopOnAdvertView reports them and
 * InfoFlowAdvertView listens.
 */
interface AdListener {
    fun onAdLoaded()

    fun onAdLoadFail()

    fun onAdShow()

    fun onAdShowFail()

    fun onAdClick()

    fun close()
}
