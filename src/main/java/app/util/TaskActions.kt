/*
 * Drives reward tasks against the reward API. completeTask submits a task for a logged-in user.
 * TaskConfigCallback then branches on the rule id: it reports the task, opens a browse, jump or
 * share page, or posts a sticky event. reportTaskRule asks the server to check a task, and
 * TaskRewardCallback shows a reward dialog on the UI thread through the dialog queue. Request
 * bodies are ArrayMaps holding ruleId plus optional target and id fields. Exceptions while
 * building a request are swallowed, and network failures are ignored.
 */
package app.util

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import app.constants.AppState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.TaskRewardDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import com.zendelia.funlife.utils.ext.ToastHelper
import com.zendelia.funlife.utils.ext.postEventCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TaskActions {
    fun completeTask(activity: Activity?, ruleId: Int, target: String?, taskId: Int) {
        try {
            // Without a stored token nothing is sent and no callback runs.
            if (!TextUtils.isEmpty(UserSession.getToken(activity))) {
                val jsonObject = ArrayMap<String, Any>()
                jsonObject.put("ruleId", ruleId)
                // target is added only when TextCheck deems it non-empty; the ?: "" only satisfies
                // the non-null map value type.
                if (!TextCheck.isEmptyText(target)) {
                    jsonObject.put("target", target ?: "")
                }

                // Only a taskId of 0 is left out, so negative ids are still sent, unlike recordId
                // below.
                if (taskId != 0) {
                    jsonObject.put("taskId", taskId)
                }

                // The callback captures ruleId so the response can be routed by rule.
                RetrofitProvider.retrofit.create(
                    AppUrls.RewardApi::class.java
                ).doTask(jsonObject).enqueue(TaskConfigCallback(ruleId, activity))
            }
        } catch (e: java.lang.Exception) {
        }
    }


    fun reportTaskRule(activity: Activity?, ruleId: Int, target: String?, recordId: Int) {
        try {
            val jsonObject = ArrayMap<String, Any>()
            jsonObject.put("ruleId", ruleId)
            if (!TextCheck.isEmptyText(target)) {
                jsonObject.put("target", target ?: "")
            }
            // Only positive record ids are sent; 0, as passed for rule 100, omits the field.
            if (recordId > 0) {
                jsonObject.put("recordId", recordId)
            }

            // A successful check hands the reward data to TaskRewardCallback, which shows the
            // dialog.
            RetrofitProvider.retrofit.create(AppUrls.RewardApi::class.java)
                .checkTask(jsonObject).enqueue(TaskRewardCallback(activity))
        } catch (e: java.lang.Exception) {
        }
    }

    fun handleTaskPage(dataBean: TaskConfigDataBean.DataBean?) {
        try {
            // Nothing opens when the page is missing. linkType chooses the destination, and
            // unknown types do nothing.
            if (dataBean?.page != null) {
                val bundle = Bundle()
                val taskType = dataBean.page?.linkType

                // Every web branch passes this bundle with the task type, visit time and record
                // id. ELEME starts its activity without it.
                bundle.putString("browse_task", taskType)
                bundle.putInt("visitTime", dataBean.visitTime)
                bundle.putInt("recordId", dataBean.recordId)
                when (taskType) {
                    "YIJIAYOU" -> {
                        bundle.putString("Title", "易加油")
                        bundle.putString("URL", dataBean.page?.linkUrl)
                        ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
                    }

                    "ZERO" -> {
                        bundle.putString("Title", "新人0元购")
                        // ZERO and FIRSTORDER ignore the server's linkUrl and use fixed URLs from
                        // AppUrls.
                        bundle.putString("URL", AppUrls.zeroActivityUrl())
                        ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
                    }

                    "ELEME" -> {
                        ActivityUtils.startActivity(EleMeActivity::class.java)
                    }

                    "FIRSTORDER" -> {
                        bundle.putString("Title", "首单红包")
                        bundle.putString("URL", AppUrls.firstOrderBagUrl())
                        ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
                    }

                    "FEATURE" -> {
                        // FEATURE pages get an explicit null title and use the server-supplied
                        // link.
                        bundle.putString("Title", null)
                        bundle.putString("URL", dataBean.page?.linkUrl)
                        ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
                    }

                    else -> {}
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun openShareLink(share: TaskConfigDataBean.DataBean.ShareBean?) {
        if (share != null) {
            val bundle = Bundle()
            bundle.putString("URL", share.shareLinkUrl)
            ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
        } else {
            // A null share shows this toast instead of opening a page.
            ToastHelper.showCustom("分享数据为空")
        }
    }

    /**
     * Routes a successful doTask response by the captured rule id. Null bodies, non-zero codes,
     * unlisted rules and failures do nothing.
     */
    class TaskConfigCallback(private val ruleId: Int, private val activity: Activity?) :
        Callback<TaskConfigDataBean> {
        override fun onFailure(call: Call<TaskConfigDataBean>, t: Throwable) {
        }

        override fun onResponse(
            call: Call<TaskConfigDataBean?>?,
            response: Response<TaskConfigDataBean?>?
        ) {
            val taskConfigDataBean = response?.body()
            if (taskConfigDataBean != null && taskConfigDataBean.code == 0) {
                when (ruleId) {
                    // Rule 100 chains straight into reportTaskRule with an empty target and no
                    // record id, so its reward dialog follows this response.
                    100 -> reportTaskRule(activity, ruleId, "", 0)
                    104 -> {                //浏览类任务
                        handleTaskPage(taskConfigDataBean.data)
                    }

                    // These five rules all open the returned jumpUrl with no title and none of the
                    // browse-task extras.
                    115, 116, 117, 118, 119 -> {
                        val data = taskConfigDataBean.data
                        val bundle = Bundle()
                        bundle.putString("URL", data?.jumpUrl)
                        ActivityUtils.startActivity(bundle, WebContentActivity::class.java)
                    }

                    //分享类任务
                    111 -> openShareLink(taskConfigDataBean.data?.share)
                    114 -> {
                        val state = AppState.getInstance()
                        // Sets version 10038 and the task data on the shared AppState singleton,
                        // then posts it sticky so subscribers registered later still receive it.
                        state.version = 10038
                        state.extra = taskConfigDataBean.data
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(state)
                    }
                }
            }
        }
    }

    class TaskRewardCallback(val activity: Activity?) : Callback<TaskRewardDataBean> {
        override fun onFailure(call: Call<TaskRewardDataBean>, t: Throwable) {
        }

        override fun onResponse(
            call: Call<TaskRewardDataBean>,
            response: Response<TaskRewardDataBean>
        ) {
            val taskRewardDataBean = response.body()
            // A dialog is shown only when the code is 0 and data is present.
            if (taskRewardDataBean != null && taskRewardDataBean.code == 0 && taskRewardDataBean.data != null) {
                ThreadUtils.runOnUiThread(Runnable { showRewardDialog(activity, taskRewardDataBean) })
            }
        }

        fun showRewardDialog(activity: Activity?, taskRewardDataBean: TaskRewardDataBean) {
            // Nothing is shown or posted for an activity that is finishing or destroyed.
            if (ActivityStateUtils.isFinishedOrDestroyed(activity)) return
            val mDialog: TaskFinishDialog? = if (activity != null) {
                // rewardType 2 labels the amount as cash with a ¥ sign, and any other type labels
                // it as coins. For example, type 2 with amount 5 gives "现金+¥5".
                TaskFinishDialog(
                    activity, (taskRewardDataBean.data).title,
                    if (2 == (taskRewardDataBean.data).rewardType) "现金+¥" + (taskRewardDataBean.data).amount else "金币+" + (taskRewardDataBean.data).amount,
                    2000
                )
            } else {
                null
            }
            // The dialog goes through DialogQueue with priority 50 rather than being shown
            // directly.
            DialogQueue.instance.enqueueWithPriority(mDialog, 50)
            // Event code 10015 is posted only after the dialog has been queued.
            postEventCode(10015)
        }
    }
}
