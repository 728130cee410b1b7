/*
 * Declares two presenter and view pairs, each bound to its view through BasePresenter's type
 * parameter. One pair loads the mall list and can show an app dialog by type. The other covers a
 * single mall page with banners, topics and goods loaded by page number, with cache fallbacks.
 * Nothing in this file carries nullability annotations.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.HomeTopicBean;
import com.zendelia.funlife.bean.MallDataBean;
import com.zendelia.funlife.bean.mall.MallBannersBean;
import com.zendelia.funlife.bean.home.AppDialogBean;

import java.util.ArrayList;

import mvp.BasePresenter;
import mvp.MvpView;

public interface MallContract {

    abstract class MallPresenter extends BasePresenter<MallView> {

        public MallPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void loadMallList();
    }

    /**
     * Extends MvpView as a raw type, unlike MallTypeView's MvpView<Object>, so its type argument
     * goes unchecked.
     */
    interface MallView extends MvpView {
        void updateMallList(ArrayList<MallDataBean.DataBean> dataBeans);

        void showAppDialog(String type,AppDialogBean appDialogBean );

    }

    /**
     * One mall's page: banners, topics and a paged goods list.
     */
    abstract class MallTypePresenter extends BasePresenter<MallTypeView> {

        public MallTypePresenter(BaseActivity context) {
            super(context);
        }

        public abstract void loadBanners();

        /**
         * The page number is passed through from the caller; the result arrives at onGoodsLoaded
         * or, failing that, loadGoodsFromCache.
         */
        public abstract void loadGoods(int pageNumber);

        public abstract void loadTopics();
    }

    /**
     * Each loadXFromCache is the fallback the view shows when the matching request fails.
     */
    interface MallTypeView extends MvpView<Object> {
        void onBannersLoaded(MallBannersBean banners);

        void onTopicLoaded(HomeTopicBean topic);

        void onGoodsLoaded(ArrayList<GoodsDataBean> goodsList);

        void loadBannersFromCache();

        void loadTopicsFromCache();

        void loadGoodsFromCache();
    }
}
