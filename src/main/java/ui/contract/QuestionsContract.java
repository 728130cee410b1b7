/*
 * Pairs an abstract presenter that loads questions with a view that receives them as a nullable
 * list, bound through BasePresenter's type parameter.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.QuestionsDataBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface QuestionsContract {

    abstract class QuestionsPresenter extends BasePresenter<QuestionsView> {

        public QuestionsPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadQuestions();
    }

    interface QuestionsView extends MvpView<Object> {
        void showQuestions(@Nullable List<QuestionsDataBean> questionsDataBeans);
    }
}
