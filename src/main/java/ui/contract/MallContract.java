package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.MallDataBean;
import com.zendelia.funlife.bean.home.AppDialogBean;

import java.util.ArrayList;

import mvp.BasePresenter;
import mvp.MvpView;

public interface MallContract {

    abstract class MallPresenter extends BasePresenter<MallView> {

        /**
         * Unlike most contracts here, nothing in this one carries nullability annotations.
         */
        public MallPresenter(BaseActivity context) {
            super(context);
        }

        public abstract void loadMallList();
    }

    /**
     * Extends the raw MvpView type rather than MvpView<Object>.
     */
    interface MallView extends MvpView {
        void showMallList(ArrayList<MallDataBean.DataBean> dataBeans);

        void showAppDialog(String type,AppDialogBean appDialogBean );

    }
}
