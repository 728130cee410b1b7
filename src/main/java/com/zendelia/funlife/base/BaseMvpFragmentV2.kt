package com.zendelia.funlife.base

import android.os.Bundle
import android.view.View
import mvp.BasePresenter
import mvp.MvpView

/**
 * 支持 MVP 模式的 Fragment 基类
 */
abstract class BaseMvpFragmentV2<V, T : BasePresenter<V>> : BaseFragmentV2(), MvpView<Any> {
    // 视图缓存 Map，key 为 View 的 id，值为 View
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 按 id 查找 View，并缓存查找结果
     */
    override fun findViewCached(id: Int): View? {
        // This replaces the base lookup with this class's own map, so views are never cached in
        // the base class's map.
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
     * 清理视图缓存
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    // Presenter 接口的实例对象
    var presenter: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created once per instance, but it is attached on every onCreate.
        if (presenter == null) {
            presenter = createPresenter()
        }
        presenter?.attachView(this as V)
    }

    /**
     * 获取实现的 Presenter 实例
     *
     * @return 实现的 Presenter 实例
     */
    abstract fun createPresenter(): T


    override fun onDestroy() {
        super.onDestroy()
        // The presenter stays attached while only the view is destroyed. It is detached only when
        // the fragment itself is destroyed.
        presenter?.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
