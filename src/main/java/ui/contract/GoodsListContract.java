package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.GoodsDataBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Goods of one home tab; the server hands back the page id to send with the next page.
 */
public interface GoodsListContract {

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadGoodsList(int id, int pageNum, @NotNull String pageId, int disposeType,
                                           @NotNull String jumpType, @NotNull String jumpData);
    }

    interface View2 extends MvpView<Object> {
        void setPageId(@NotNull String pageId);

        void onGoodsLoaded(@NotNull ArrayList<GoodsDataBean> goodsList);

        void onError(@Nullable String msg);
    }
}
