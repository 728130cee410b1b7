package advert

import android.content.Context
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * An ad view that loads the ad of one code seat and follows its host's lifecycle.
 */
interface AdvertView {
    var adListener: AdListener?

    fun loadAd(context: Context, bean: AdvertCodeBean, parentViewWidth: Int)

    fun onResume()

    fun onPause()

    fun onDestroy()
}
