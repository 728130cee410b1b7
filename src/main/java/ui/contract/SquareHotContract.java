/*
 * Pairs an abstract presenter for the square-hot list, typed on its view through BasePresenter,
 * with its view. The presenter loads the list, handles a click on an item at a position, loads a
 * pay URL and loads a detail by id. The view receives list pages and pay-URL results.
 */
package ui.contract;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.SquareHot;
import com.zendelia.funlife.bean.onepay.PayUrlBean;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import mvp.BasePresenter;
import mvp.MvpView;

public interface SquareHotContract {

    abstract class SquareHotPresenter extends BasePresenter<SquareHotView> {

        public SquareHotPresenter(@Nullable BaseActivity context) {
            super(context);
        }

        public abstract void loadSquareHot();

        public abstract void onSquareHotClick(@Nullable SquareHot squareHot, int position);

        public abstract void loadPayUrl();

        /**
         * The detail id is a long, unlike the String ids used by other presenters here.
         */
        public abstract void loadSquareDetail(long id);
    }

    interface SquareHotView extends MvpView<Object> {
        /**
         * Both list callbacks take a nullable ArrayList together with the isRefresh flag.
         */
        void showSquareHotList(@Nullable ArrayList<SquareHot> squareHots, boolean isRefresh);

        void showSquareHotMore(@Nullable ArrayList<SquareHot> squareHots, boolean isRefresh);

        void showPayUrl(@Nullable PayUrlBean payUrlBean);

        void showPayUrlResult(@Nullable PayUrlBean payUrlBean);
    }
}
