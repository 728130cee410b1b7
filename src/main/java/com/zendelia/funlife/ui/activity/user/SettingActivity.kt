/*
 * Builds the settings screen: a list of agreement rows, the cache size with a confirm-to-clear
 * dialog, an ad personalisation switch, two privacy list links, and logout and account deletion
 * buttons. List rows open either a web page or AccountSafeActivity. The activity itself, as
 * View.OnClickListener, handles logout, account deletion and cache clearing by view id. It is
 * registered with the default EventBus from initViews until onDestroy, so while alive it closes on
 * an AppState event whose version is 10033.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.view.View
import com.anythink.core.api.ATSDK
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.AgreementAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AgreementBean
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.databinding.ActivitySettingBinding
import com.zendelia.funlife.net.AppUrls
import app.constants.AppConfig
import com.zendelia.funlife.ui.widget.dialog.MemberTipsDialog
import com.zendelia.funlife.utils.ext.restOpenWebContent
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import app.constants.AppState
import org.litepal.LitePal
import app.melrano.InstallConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.CacheCleaner
import app.util.UserSession

class SettingActivity : BaseActivity(), View.OnClickListener {
    private val binding: ActivitySettingBinding by ActivityViewBinding(ActivitySettingBinding::class.java, this)

    private val agreementList = ArrayList<AgreementBean>()
    private var adapter: AgreementAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initViews() {
        binding.includeTitle.tvTitle.setText("设置")
        binding.includeTitle.btnBack.setOnClickListener { finish() }

        val appUrls = AppUrls
        // Logged out, the list has two rows. Logged in, it has five, or four in audit mode, where
        // the membership agreement is left out.
        agreementList.add(AgreementBean("免责声明", appUrls.disclaimerUrl()))
        agreementList.add(AgreementBean("隐私政策", appUrls.privacyPolicyUrl()))
        if (isLogin()) {
            agreementList.add(AgreementBean("用户协议", appUrls.userAgreementUrl()))
            if (!AppConfig.isAuditMode())
                agreementList.add(AgreementBean("甄选增值服务协议", appUrls.membershipAgreementUrl()))

            // The empty URL marks this row as the one that opens AccountSafeActivity instead of a
            // web page.
            agreementList.add(AgreementBean("账号安全", ""))
        }
        adapter = AgreementAdapter(agreementList)
        binding.recyclerView.adapter = adapter


        // Matched by EventBus.getDefault().unregister(this) in onDestroy, both on this activity.
        EventBus.getDefault().register(this)

        // Read once here; afterwards it is only changed by the cache-clear confirm button.
        binding.tvCacheSize.text = CacheCleaner.getInstance().cacheSize

        // The logout button is shown only to a logged-in user.
        binding.btnLogout.visibility = if (isLogin()) View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        adapter?.setOnItemClickListener { adapter, view, i ->
            val bean = agreementList[i]
            // A null or empty jumpUrl opens the account security screen; any other value opens
            // that URL titled with agreementTitle.
            if (bean.jumpUrl.isNullOrEmpty()) {
                val intent = Intent(this, AccountSafeActivity::class.java)
                // A negative request code means Android returns no result, so this behaves like
                // startActivity.
                startActivityForResult(intent, -1, null)
            } else
                openWebPage(bean.agreementTitle, bean.jumpUrl)
        }

        binding.btnLogout.setOnClickListener(this)
        binding.btnDeleteAccount.setOnClickListener(this)
        binding.llCleanCache.setOnClickListener(this)

        //广告个性化
        binding.switchPersonalise.isChecked = InstallConfig.UserSettings.adPersonalise
        // The stored setting is written before the ad SDK is told, with checked sent as 1 and
        // unchecked as 2; the switch reads the stored value back when the screen is next built.
        binding.switchPersonalise.setOnCheckedChangeListener { _, b ->
            InstallConfig.UserSettings.adPersonalise = b
            ATSDK.setPersonalizedAdStatus(if (b) 1 else 2)
        }
        //个人信息列表
        binding.tvPrivacyShareList.setOnNotMultiClickListener {
            restOpenWebContent(this, AppUrls.privacyShareListUrl())
        }
        binding.tvPrivacyCollectList.setOnNotMultiClickListener {
            restOpenWebContent(this, AppUrls.privacyCollectListUrl())
        }
    }


    /**
     * A null view falls to the else branch and does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_logout -> {
                // Logout and tracking happen before finish, while the activity is still valid as a
                // context.
                UserSession.logout(this)
                trackEvent(10022)
                this.finish()
            }

            com.zendelia.funlife.jlys.R.id.btn_delete_account -> {
                startActivityForResult(Intent(this, LogoutActivity::class.java), -1, null)
            }

            R.id.ll_clean_cache -> {
                // Nothing is cleared unless the confirm button is pressed; cancel only closes the
                // dialog.
                val dialog = MemberTipsDialog(mContext, "温馨提示", "确认要清除缓存吗？", true)
                dialog.setCancelLayoutVisible(true)
                dialog.setCancelButton("取消") {
                    dialog.cancel()
                }
                dialog.setConfirmButton("确认") {
                    dialog.cancel()
                    CacheCleaner.getInstance().clearCaches()
                    // Shows a fixed zero label instead of reading the cache size again.
                    binding.tvCacheSize.text = "0Kb"
                    // 清除缓存时 清除本地缓存数据库
                    LitePal.deleteAll(LocalCacheBean::class.java)
                    ToastUtils.showShort("清除成功")
                }
                dialog.show()
            }

            else -> {
            }
        }
    }

    @Subscribe
    fun onEvent(event: AppState) {
        // AppState events with any other version are ignored.
        if (event.version == 10033) finish()
    }

    override fun onDestroy() {
        // Without this, the default EventBus would keep holding and delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
