/*
 * Pairs an abstract task-reward presenter, typed on its view through BasePresenter, with its view.
 * The presenter claims a task by a nullable id and loads the task config, a banner and a rebate
 * pack. The view shows a task advert with a nullable task id, a rebate pack or the task config.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.BannerDataBean;
import com.zendelia.funlife.bean.RebatePackDataBean;
import com.zendelia.funlife.bean.TaskConfigDataBean;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface TaskRewardContract {

    abstract class TaskRewardPresenter extends BasePresenter<TaskRewardView> {

        public TaskRewardPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void claimTask(@Nullable String packId);

        public abstract void loadTaskConfig();

        public abstract void loadTaskBanner();

        public abstract void loadRebatePack();
    }

    interface TaskRewardView extends MvpView<Object> {
        void showTaskAdvert(@Nullable String taskId, @Nullable BannerDataBean.DataBean dataBean);

        void showRebatePack(@Nullable RebatePackDataBean rebatePackDataBean);

        void showTaskConfig(@Nullable TaskConfigDataBean.DataBean dataBean);
    }
}
