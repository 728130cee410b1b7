package com.zendelia.funlife.net

import android.util.ArrayMap
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.TaskListDataBean
import com.zendelia.funlife.bean.TaskPacketDataBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 任务相关的接口
 */
interface TaskApiService {
    /**
     * 任务列表
     * @return
     */
    @GET("sale/v3/activitytask/list")
    suspend fun fetchTaskList(): BaseResponse<TaskListDataBean>?

    /**
     * 获取签到金豆
     * @return
     */
    @GET("sale/v3/activitytask/signandaccount?toSign=")
    suspend fun fetchSignAccount(): BaseResponse<GoldBeanAccountBean>?

    /**
     * 7日连续签到
     * @return
     */
    @GET("sale/v3/activitytask/sevenday")
    suspend fun fetchSevenDayTask(): BaseResponse<String>?

    @GET("sale/activity/period/red/envelope")
    suspend fun fetchPeriodRedEnvelope(): BaseResponse<List<TaskPacketDataBean.DataBean>>?

    /**
     * 按日期获取红包
     * @param date 日期
     */
    @GET("sale/activity/date/red/envelope?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun fetchRedEnvelopeByDate(@Query("date") date: String): BaseResponse<List<TaskPacketDialogDataBean>>?

    /**
     * 获取游客商品列表
     */
    @GET("sale/v2/goods/extension/guest2")
    suspend fun fetchGuestGoods(@QueryMap params: ArrayMap<String, Any?>): BaseResponse<List<GoodsDataBean>>?
}
