package contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.GoldNubBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

/**
 * Gold beans: the account, the exchange rate and exchanging beans.
 */
public interface GoldContract {

    abstract class GoldPresenter extends BasePresenter<GoldView> {
        public GoldPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void exchangeGoldBean();

        public abstract void loadGoldBeanRate();

        public abstract void loadGoldBeanAccount();
    }

    interface GoldView extends MvpView<Object> {
        void showExchangeSuccess(@NotNull String result);

        void showExchangeError(@NotNull String message);

        void showGoldBeanRate(@NotNull String rate);

        void showGoldBeanAccount(@Nullable GoldNubBean account);
    }
}
