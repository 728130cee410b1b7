package app.constants

/**
 * Run-time app config: the splash switches (bflag, bottom activity type, bottom shield flag,
 * HOME_ACTIVITY_SHOW, privacy-agreement check), the sidebar config, the BDConvert clickId and the
 * login scene set by H5 pages (-1 = none). The B/audit flags below all read bflag.
 */
object AppConfig {

    @JvmField
    val instance: AppConfig = this

    private var bFlag = false

    private var loginScene = -1

    private var alipaySigned = false

    @set:JvmName("updateBottomActivityType")
    var bottomActivityType = 0

    var bottomShieldFlag = ""

    var homeActivityShow = ""

    var privacyAgreed = true

    var sidebarSceneClick: Int? = 0

    var sidebarScenes: List<Int>? = emptyList()

    @get:JvmName("clickIdValue")
    var clickId: String? = null

    fun getClickId(): String? = clickId

    fun setBFlag(flag: Boolean) {
        bFlag = flag
    }

    fun setBottomActivityType(type: Int) {
        bottomActivityType = type
    }

    fun setAlipaySigned(signed: Boolean) {
        alipaySigned = signed
    }

    fun setState(scene: Int) {
        loginScene = scene
    }

    fun getScene(): Int = loginScene

    fun getLastScene(): Int = loginScene

    val loginType: Int
        get() = loginScene

    fun isAuditMode(): Boolean = bFlag

    fun isDebugMode(): Boolean = bFlag

    val isOneKeyDisabled: Boolean
        get() = bFlag

    fun isPageTypeOne(): Boolean = bFlag

    val isEnabled: Boolean
        get() = bFlag

    fun isPromotionHidden(): Boolean = bFlag

    fun isLabelHidden(): Boolean = bFlag

    fun isSimpleMode(): Boolean = bFlag

    fun shouldHideEquip(): Boolean = bFlag

    fun getMode(): Int = if (bFlag) 1 else 0

    fun getReportStatus(): Int = getMode()

    fun getReportMode(): Int = getMode()

    fun isPrivacyDefaultChecked(): Boolean = privacyAgreed

    fun isPrivacyPreChecked(): Boolean = privacyAgreed

    val isAgreementChecked: Boolean
        get() = privacyAgreed

    fun homeActivityTypes(): List<String> = homeActivityShow.split(",")
}
