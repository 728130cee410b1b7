/*
 * Pairs an abstract presenter, typed on its view through BasePresenter and built from a nullable
 * BaseActivity, with a view that receives an app dialog as a non-null type string plus possibly
 * null data.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.home.AppDialogBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface AppDialogContract {
    abstract class AppDialogPresenter extends BasePresenter<AppDialogView> {
        public AppDialogPresenter(@Nullable BaseActivity context) {
            super(context);
        }
    }

    interface AppDialogView extends MvpView<Object> {
        void showAppDialog(@NotNull String type, @Nullable AppDialogBean data);
    }
}
