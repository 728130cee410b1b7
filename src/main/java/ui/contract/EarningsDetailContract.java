package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.EarningsDetailBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Revenue breakdown: incoming details, refreshed or paged by the view.
 */
public interface EarningsDetailContract {

    abstract class EarningsDetailPresenter extends BasePresenter<RevenueBreakdownView> {
        public EarningsDetailPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadEarnings(boolean isMore);
    }

    interface RevenueBreakdownView extends MvpView<Object> {
        void showEarningsDetail(@Nullable EarningsDetailBean data);

        void onFailed(@Nullable String message);
    }
}
