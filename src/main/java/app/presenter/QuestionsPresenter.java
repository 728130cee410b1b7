/*
 * Loads the question list from the withdraw API and hands it to the view. On error the view is
 * sent null instead of a toast, so showQuestions handles both the loaded and the failed case, and
 * the view is skipped when it is gone.
 */
package app.presenter;

import app.util.ApiCallback;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.QuestionsDataBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ui.contract.QuestionsContract;

public final class QuestionsPresenter extends QuestionsContract.QuestionsPresenter {

    public QuestionsPresenter(@Nullable BaseActivity activity) {
        super(activity);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadQuestions() {
        RetrofitProvider.getRetrofit().create(AppUrls.WithdrawApi.class).getQuestions().enqueue(new ApiCallback<List<QuestionsDataBean>>() {
            @Override
            public void onSuccess(@Nullable List<QuestionsDataBean> questions) {
                QuestionsContract.QuestionsView view = QuestionsPresenter.this.getView();
                if (view != null) {
                    view.showQuestions(questions);
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                QuestionsContract.QuestionsView view = QuestionsPresenter.this.getView();
                if (view != null) {
                    // Null here is the same value a successful response with an empty body would
                    // pass.
                    view.showQuestions(null);
                }
            }
        });
    }

}
