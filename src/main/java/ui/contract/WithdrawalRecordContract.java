package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.WithdrawalRecordDataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface WithdrawalRecordContract {

    abstract class Presenter extends BasePresenter<RecordView> {
        public Presenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void refreshRecords(int pageNo);

        public abstract void loadMoreRecords(int pageNo);
    }

    interface RecordView extends MvpView<Object> {
        void showRecords(@NotNull List<WithdrawalRecordDataBean> data);
    }
}
