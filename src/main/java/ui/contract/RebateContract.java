/*
 * Pairs an abstract rebate presenter, typed on its view through BasePresenter, with a view. The
 * presenter claims or loads a rebate pack by a nullable id. The view shows a pack or an advert
 * entry tagged with a nullable source string.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.RebatePackDataBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface RebateContract {
    abstract class RebatePresenter extends BasePresenter<RebateView> {
        public RebatePresenter(@Nullable BaseActivity context) {
            super(context);
        }

        /**
         * Both presenter methods take a nullable pack id, so implementations must handle a missing
         * id.
         */
        public abstract void claimRebatePack(@Nullable String packId);

        public abstract void loadRebatePack(@Nullable String packId);

    }


    interface RebateView extends MvpView<Object> {
        void showRebateAdvert(@Nullable String from, @Nullable BannerDataBean.DataBean dataBean);

        void showRebatePack(@Nullable RebatePackDataBean rebatePackDataBean);

    }
}
