/*
 * Presenter for a paged list and its payment requests. page and pageSize drive loadPage, and page
 * advances only after a page that has published items. loadGeneration marks a reset, so responses
 * to requests made before the reset are discarded. The two pay calls send the device id from
 * UserSession and pass the returned PayUrlBean to the view.
 */
package app.presenter;

import android.app.Dialog;
import android.util.ArrayMap;

import app.util.ResponseCallback;
import app.util.UserSession;

import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.SquareHot;
import com.zendelia.funlife.bean.SquareHotBean;
import com.zendelia.funlife.bean.onepay.PayUrlBean;
import com.zendelia.funlife.net.AppUrls;
import com.zendelia.funlife.net.RetrofitProvider;
import com.zendelia.funlife.utils.ext.ToastHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import ui.contract.SquareHotContract;

public final class SquarePresenter extends SquareHotContract.SquareHotPresenter {
    /**
     * The next page to request, counted from 1; page 1 is treated as a full refresh.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Raised by loadPayUrl; each loadPage captures it, and its callbacks return early when it has
     * changed.
     */
    private int loadGeneration;

    public SquarePresenter(@Nullable BaseActivity activity) {
        super(activity);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadSquareHot() {
        // Continues from the current page without resetting it.
        loadPage();
    }

    @Override
    public void loadPayUrl() {
        page = 1;
        // Example: a page-3 request is in flight under generation 2. This call sets page 1 and
        // generation 3, so the late page-3 reply sees 2 ≠ 3 and can neither append to the
        // refreshed list nor advance page.
        loadGeneration++;
        loadPage();
    }

    @Override
    public void onSquareHotClick(@Nullable SquareHot squareHot, int payType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A null item or a null goodsId sends 0.
        Long goodsId = squareHot != null ? squareHot.getGoodsId() : null;
        params.put("goodsId", goodsId != null ? goodsId : 0);
        params.put("payType", payType);
        params.put("deviceId", UserSession.getDeviceId());

        RetrofitProvider.getRetrofit()
                .create(AppUrls.SeckillApi.class)
                .createScheme(params)
                .enqueue(new ResponseCallback<PayUrlBean>() {
                    @Override
                    public void onSuccess(@Nullable PayUrlBean payUrlBean) {
                        SquareHotContract.SquareHotView view = SquarePresenter.this.getView();
                        if (view != null) {
                            view.showPayUrlResult(payUrlBean);
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        BaseActivity activity = SquarePresenter.this.activity;
                        if (activity != null) {
                            // On error the activity's loading dialog, if present, is closed before
                            // the toast.
                            Dialog dialog = activity.getLoadingDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        ToastHelper.showCustom(message);
                    }
                });
    }

    @Override
    public void loadSquareDetail(long squareDetailId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The detail id is sent under the goodsId key.
        params.put("goodsId", squareDetailId);
        params.put("deviceId", UserSession.getDeviceId());

        RetrofitProvider.getRetrofit()
                .create(AppUrls.SeckillApi.class)
                .getPayScheme(params)
                .enqueue(new ResponseCallback<PayUrlBean>() {
                    @Override
                    public void onSuccess(@Nullable PayUrlBean payUrlBean) {
                        SquareHotContract.SquareHotView view = SquarePresenter.this.getView();
                        if (view != null) {
                            view.showPayUrl(payUrlBean);
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        ToastHelper.showCustom(message);
                    }
                });
    }

    public final void loadPage() {
        // Captured as final so each callback compares against the generation of its own request.
        final int generation = loadGeneration;
        RetrofitProvider.getRetrofit()
                .create(AppUrls.WithdrawApi.class)
                .getSquareHot(page, pageSize)
                .enqueue(new ResponseCallback<SquareHotBean>() {
                    @Override
                    public void onSuccess(@Nullable SquareHotBean bean) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        ArrayList<SquareHot> list = bean != null ? bean.getPubList() : null;
                        ArrayList<SquareHot> result = bean != null ? bean.getMsgList() : null;

                        // The page is read when the reply arrives, not when the request was made.
                        if (page == 1) {
                            // the first page shows the messages followed by the published items
                            if (result != null) {
                                ArrayList<SquareHot> pushList = list != null ? list : new ArrayList<SquareHot>();
                                // Appends into the bean's own message list. A null message list
                                // leaves the published items on their own.
                                result.addAll(pushList);
                            } else {
                                result = list;
                            }
                            SquareHotContract.SquareHotView view = SquarePresenter.this.getView();
                            if (view != null) {
                                // The second argument is true on success and false from onError.
                                view.showSquareHotList(result, true);
                            }
                        } else {
                            SquareHotContract.SquareHotView view = SquarePresenter.this.getView();
                            if (view != null) {
                                view.showSquareHotMore(list, true);
                            }
                        }
                        // Only the published list decides paging, e.g. 20 items on page 1 move
                        // page to 2, while an empty page 2 leaves it at 2, so the next load asks
                        // for page 2 again.
                        boolean isEmpty = list == null || list.isEmpty();
                        if (!isEmpty) {
                            page++;
                        }
                    }

                    @Override
                    public void onError(int errorCode, @Nullable String message, @Nullable String cause) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // A failed first page reports through the list method and later pages
                        // through the append method, both with null.
                        if (page == 1) {
                            SquareHotContract.SquareHotView view = SquarePresenter.this.getView();
                            if (view != null) {
                                view.showSquareHotList(null, false);
                            }
                        } else {
                            SquareHotContract.SquareHotView view = SquarePresenter.this.getView();
                            if (view != null) {
                                view.showSquareHotMore(null, false);
                            }
                        }
                    }
                });
    }
}
