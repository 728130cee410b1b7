/*
 * Base fragment that inflates its layout once, caches view lookups and lazily creates a loading
 * dialog on the host activity. onAttach casts the context to BaseActivity, so every host must be
 * one. Once the view exists, subclasses get initView, initListener and initData in that order. The
 * first resume after that calls onFirstResumed, later resumes call onVisible, and pauses after
 * that first resume call onHidden.
 */
package com.zendelia.funlife.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendelia.funlife.ui.widget.dialog.LoadingDialog2

/**
 * Fragment 基类
 */
abstract class BaseFragmentV2 : Fragment() {
    /**
     * Set in onAttach; reading it earlier throws, and getLoadingDialog depends on it.
     */
    lateinit var activityOrThrow: BaseActivity
    private var loadingDialog: LoadingDialog2? = null

    // 视图缓存 Map，key 为 View 的 id，值为 View
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Kept across onDestroyView, so a recreated view reuses this inflated instance.
     */
    var rootView: View? = null
    /**
     * Becomes true in onViewCreated and is never reset; onResume ignores calls before then.
     */
    private var viewCreated = false
    var isFirstResumed = false


    /**
     * 按 id 查找 View，并缓存查找结果
     */
    open fun findViewCached(id: Int): View? {
        // The first lookup of an id searches and stores the result, and later lookups return the
        // stored view. With no view or an unknown id, it returns null and stores nothing.
        val cached = viewCache[id]
        if (cached == null) {
            val root = view ?: return null
            val found = root.findViewById<View>(id) ?: return null
            viewCache[id] = found
            return found
        }
        return cached
    }

    /**
     * 显示 Loading 对话框
     */
    open fun showLoading() {
        getLoadingDialog()?.show()
    }

    /**
     * 隐藏 Loading 对话框
     */
    open fun dismissLoading() {
        val dialog: Dialog? = getLoadingDialog()
        dialog?.dismiss()
    }

    /**
     * 获得 Loading 对话框实例
     *
     * @return Loading 对话框实例
     */
    open fun getLoadingDialog(): LoadingDialog2? {
        if (loadingDialog == null) {
            // Created lazily from activityOrThrow, so it must not be called before onAttach, or the
            // lateinit access throws.
            loadingDialog = LoadingDialog2(activityOrThrow)
        }
        return loadingDialog
    }

    /**
     * 清理视图缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 获得当前 View 的布局 ID
     *
     * @return 当前 View 的布局 ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化 View 视图
     */
    abstract fun initView()

    /**
     * 初始化监听器
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityOrThrow = context as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // Passing false for attachToRoot means the container only supplies layout params, and
            // the fragment system adds the view itself.
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the init hooks run, so the next onResume takes the first-resume path.
        viewCreated = true
        initView()
        initListener()
        initData()
    }

    /**
     * 首次获得焦点
     */
    abstract fun onFirstResumed()

    override fun onResume() {
        super.onResume()
        if (!viewCreated) return

        // The flag is set only after onFirstResumed returns, so each later resume calls onVisible.
        if (isFirstResumed) {
            onVisible()
        } else {
            onFirstResumed()
            isFirstResumed = true
        }
    }

    open fun onPrepare() {

    }

    open fun onVisible() {

    }

    open fun onHidden() {

    }

    override fun onPause() {
        super.onPause()
        // A pause before the first handled resume skips onHidden.
        if (isFirstResumed) {
            onHidden()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing them stops stale lookups
        // while rootView itself is kept.
        clearViewCache()
    }
}
