/*
 * Pairs an abstract presenter that saves a non-null search key with a view that receives an empty
 * state or a non-null key plus a non-null list of strings, bound through BasePresenter's type
 * parameter.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface SearchHistoryContract {

    abstract class SearchHistoryPresenter extends BasePresenter<SearchHistoryView> {

        public SearchHistoryPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void saveSearchHistory(@NotNull String key);

    }

    interface SearchHistoryView extends MvpView<Object> {
        void showSearchHistoryEmpty();

        void showSearchHistoryResult(@NotNull String string, @NotNull List<String> goodsDataBeans);

    }
}
