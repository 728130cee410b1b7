package mvp;

import com.zendelia.funlife.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Presenter side of a contract. It keeps the activity it was created with and the view attached by
 * BaseMvpActivity / BaseMvpFragment; getView() returns null once the view is detached, so results
 * that arrive late are dropped by the callers' null checks.
 */
public abstract class BasePresenter<V> {

    public BaseActivity activity;

    @Nullable
    private V view;

    public BasePresenter(@Nullable BaseActivity activity) {
        this.activity = activity;
    }

    public void attachView(@Nullable V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    @Nullable
    public V getView() {
        return view;
    }

    /**
     * First load of the screen's data, called by the view when it is ready.
     */
    public abstract void start();
}
