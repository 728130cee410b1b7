/*
 * Holds typed references to every view of the goods detail screen, built in a single pass over an
 * inflated layout tree. Callers either inflate R.layout.activity_goods_detail through one of the
 * two inflate overloads, or hand an already inflated tree to bind. Both routes end in bind, which
 * looks up each required view by id in a fixed order and passes the results to the constructor.
 * The first id that no descendant carries stops the lookup, and bind throws a NullPointerException
 * naming that resource, so a returned instance never has an empty field. Four included sub-layouts
 * are wrapped in their own binding classes rather than stored as bare views.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.DetailScrollView;
import com.zendelia.funlife.ui.widget.view.FixTabLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that getRoot hands back the top RelativeLayout. All fields are public
 * and final: the constructor assigns each one once, and nothing here replaces them afterwards.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Holds the same object as root below, because bind passes the one rootView for both parameters,
   * so either reference reaches the top of the tree. getRoot returns this one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A Banner widget from com.youth.banner, found under the id banner_imgs. It is the first id bind
   * checks, so a layout lacking it reports banner_imgs even when other ids are missing too.
   */
  @NonNull
  public final Banner bannerImgs;

  /**
   * A TextView even though its name begins with btn. In this class the btn prefix covers
   * ImageView, TextView and LinearLayout alike, so the field type, not the name, tells what kind
   * of view it is.
   */
  @NonNull
  public final TextView btnAllComment;

  /**
   * Found through the jlys R class rather than the imported R, as are btnBackHome, btnBuy,
   * refreshLayout, tabLayout, tvFindOrder, tvGoodsName, tvTimeDown and tvTitle.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final ImageView btnBackWhite;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final LinearLayout btnBuyFree;

  @NonNull
  public final LinearLayout btnBuySpike;

  @NonNull
  public final TextView btnBuyWithNoquan;

  @NonNull
  public final ImageView btnCloseShareTips;

  @NonNull
  public final LinearLayout btnFindOrder;

  @NonNull
  public final LinearLayout btnOpenVip;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnShopDetail;

  @NonNull
  public final DetailScrollView detailScrollView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerParent;

  /**
   * A nested binding, not a view. bind finds the include's root by include_no_net and passes it to
   * LayoutNoNetworkBinding.bind, so the views inside that include are reached through this object.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNet;

  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final ImageView ivDetailBag;

  @NonNull
  public final ImageView ivFindOrder;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivShopLogoName;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBuyNormal;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutFloat;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutPriceFree;

  @NonNull
  public final LinearLayout layoutPriceNormal;

  @NonNull
  public final LinearLayout layoutPriceSpike;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final FrameLayout layoutReduce;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutShopScore;

  @NonNull
  public final LinearLayout layoutTimeDown;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llSpikeUp;

  @NonNull
  public final LinearLayout llXxx;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind casts rootView itself. findChildViewById searches only the children
   * of rootView, so it would never match the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Each of the three stubRebate fields holds a different binding class, chosen by id. stub_rebate
   * goes to LayoutDetailRebateWithnoquanBinding, stub_rebate_active to
   * LayoutDetailRebateActiveBinding, and stub_rebate_quan to LayoutDetailRebateWithquanBinding.
   */
  @NonNull
  public final LayoutDetailRebateWithnoquanBinding stubRebate;

  @NonNull
  public final LayoutDetailRebateActiveBinding stubRebateActive;

  @NonNull
  public final LayoutDetailRebateWithquanBinding stubRebateQuan;

  /**
   * Despite the stub prefix, this one is held as a plain LinearLayout with no nested binding, so
   * its children are reached only through ordinary view calls.
   */
  @NonNull
  public final LinearLayout stubShare;

  /**
   * A FixTabLayout from the app's widget package, found by the jlys R id tab_layout, so the view
   * at that id must be that class or a subclass of it.
   */
  @NonNull
  public final FixTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountXdf;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuySpike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentUser;

  @NonNull
  public final TextView tvCountDownSpike;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvDetailBag;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPriceDsj;

  @NonNull
  public final TextView tvPriceDsjFree;

  @NonNull
  public final TextView tvPriceDsjSpike;

  @NonNull
  public final TextView tvPriceReduce;

  @NonNull
  public final TextView tvPriceShare;

  @NonNull
  public final TextView tvPriceSpike;

  @NonNull
  public final TextView tvPriceTbj;

  @NonNull
  public final TextView tvPriceTbjFree;

  @NonNull
  public final TextView tvPriceTbjSpike;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRebateResult;

  @NonNull
  public final TextView tvRebateRule;

  @NonNull
  public final TextView tvRebateTime;

  /**
   * tvScore1 to tvScore3 map to the ids tv_score_1 to tv_score_3. The id names carry an underscore
   * before the digit, which the field names drop, so search for the underscored form in the
   * layout.
   */
  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSpikeSuccessRate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Typed as CountdownView from cn.iwgang.countdownview, not TextView, though it shares the tv
   * prefix. Code that assigns it to a TextView variable will not compile.
   */
  @NonNull
  public final CountdownView tvTimeDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvTitleProcess;

  @NonNull
  public final TextView tvTitleRecommend;

  /**
   * An ImageView, not a TextView, even with the tv prefix. Text setters are not available on it.
   */
  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeFree;

  public ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImgs,
      @NonNull TextView btnAllComment, @NonNull ImageView btnBack,
      @NonNull TextView btnBackHome, @NonNull ImageView btnBackWhite,
      @NonNull LinearLayout btnBuy, @NonNull LinearLayout btnBuyFree,
      @NonNull LinearLayout btnBuySpike, @NonNull TextView btnBuyWithNoquan,
      @NonNull ImageView btnCloseShareTips, @NonNull LinearLayout btnFindOrder,
      @NonNull LinearLayout btnOpenVip, @NonNull LinearLayout btnShare,
      @NonNull TextView btnShopDetail, @NonNull DetailScrollView detailScrollView,
      @NonNull RelativeLayout header, @NonNull LinearLayout headerParent,
      @NonNull LayoutNoNetworkBinding includeNoNet, @NonNull ImageView ivCommentUser,
      @NonNull ImageView ivDetailBag, @NonNull ImageView ivFindOrder,
      @NonNull ImageView ivOrderType, @NonNull ImageView ivShop, @NonNull ImageView ivShopLogo,
      @NonNull ImageView ivShopLogoName, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBuyNormal, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutDetail, @NonNull RelativeLayout layoutFloat,
      @NonNull RelativeLayout layoutOne, @NonNull RelativeLayout layoutPriceFree,
      @NonNull LinearLayout layoutPriceNormal, @NonNull LinearLayout layoutPriceSpike,
      @NonNull LinearLayout layoutProcess, @NonNull RelativeLayout layoutProgress,
      @NonNull LinearLayout layoutRecommend, @NonNull FrameLayout layoutReduce,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout layoutShopScore,
      @NonNull LinearLayout layoutTimeDown, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout llImgs, @NonNull LinearLayout llSpikeUp, @NonNull LinearLayout llXxx,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvRecommend,
      @NonNull LayoutDetailRebateWithnoquanBinding stubRebate,
      @NonNull LayoutDetailRebateActiveBinding stubRebateActive,
      @NonNull LayoutDetailRebateWithquanBinding stubRebateQuan,
      @NonNull LinearLayout stubShare, @NonNull FixTabLayout tabLayout,
      @NonNull TextView tvAmountXdf, @NonNull TextView tvBannerCount, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvBuySpike, @NonNull TextView tvComment,
      @NonNull TextView tvCommentUser, @NonNull TextView tvCountDownSpike,
      @NonNull TextView tvCountLimit, @NonNull TextView tvDetailBag, @NonNull TextView tvFindOrder,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOpenVip, @NonNull TextView tvOrderType,
      @NonNull TextView tvPriceDsj, @NonNull TextView tvPriceDsjFree,
      @NonNull TextView tvPriceDsjSpike, @NonNull TextView tvPriceReduce,
      @NonNull TextView tvPriceShare, @NonNull TextView tvPriceSpike,
      @NonNull TextView tvPriceTbj, @NonNull TextView tvPriceTbjFree,
      @NonNull TextView tvPriceTbjSpike, @NonNull TextView tvProgress,
      @NonNull TextView tvRebateResult, @NonNull TextView tvRebateRule,
      @NonNull TextView tvRebateTime, @NonNull TextView tvScore1, @NonNull TextView tvScore2,
      @NonNull TextView tvScore3, @NonNull TextView tvShareTips, @NonNull TextView tvShop,
      @NonNull TextView tvSpikeSuccessRate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTaskTime, @NonNull CountdownView tvTimeDown,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleComment,
      @NonNull TextView tvTitleProcess, @NonNull TextView tvTitleRecommend, @NonNull ImageView tvVip,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumeFree) {
    this.rootView = rootView;
    this.bannerImgs = bannerImgs;
    this.btnAllComment = btnAllComment;
    this.btnBack = btnBack;
    this.btnBackHome = btnBackHome;
    this.btnBackWhite = btnBackWhite;
    this.btnBuy = btnBuy;
    this.btnBuyFree = btnBuyFree;
    this.btnBuySpike = btnBuySpike;
    this.btnBuyWithNoquan = btnBuyWithNoquan;
    this.btnCloseShareTips = btnCloseShareTips;
    this.btnFindOrder = btnFindOrder;
    this.btnOpenVip = btnOpenVip;
    this.btnShare = btnShare;
    this.btnShopDetail = btnShopDetail;
    this.detailScrollView = detailScrollView;
    this.header = header;
    this.headerParent = headerParent;
    this.includeNoNet = includeNoNet;
    this.ivCommentUser = ivCommentUser;
    this.ivDetailBag = ivDetailBag;
    this.ivFindOrder = ivFindOrder;
    this.ivOrderType = ivOrderType;
    this.ivShop = ivShop;
    this.ivShopLogo = ivShopLogo;
    this.ivShopLogoName = ivShopLogoName;
    this.layoutBottom = layoutBottom;
    this.layoutBuyNormal = layoutBuyNormal;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutFloat = layoutFloat;
    this.layoutOne = layoutOne;
    this.layoutPriceFree = layoutPriceFree;
    this.layoutPriceNormal = layoutPriceNormal;
    this.layoutPriceSpike = layoutPriceSpike;
    this.layoutProcess = layoutProcess;
    this.layoutProgress = layoutProgress;
    this.layoutRecommend = layoutRecommend;
    this.layoutReduce = layoutReduce;
    this.layoutShop = layoutShop;
    this.layoutShopScore = layoutShopScore;
    this.layoutTimeDown = layoutTimeDown;
    this.layoutTwo = layoutTwo;
    this.llImgs = llImgs;
    this.llSpikeUp = llSpikeUp;
    this.llXxx = llXxx;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvRecommend = rvRecommend;
    this.stubRebate = stubRebate;
    this.stubRebateActive = stubRebateActive;
    this.stubRebateQuan = stubRebateQuan;
    this.stubShare = stubShare;
    this.tabLayout = tabLayout;
    this.tvAmountXdf = tvAmountXdf;
    this.tvBannerCount = tvBannerCount;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuySpike = tvBuySpike;
    this.tvComment = tvComment;
    this.tvCommentUser = tvCommentUser;
    this.tvCountDownSpike = tvCountDownSpike;
    this.tvCountLimit = tvCountLimit;
    this.tvDetailBag = tvDetailBag;
    this.tvFindOrder = tvFindOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvOpenVip = tvOpenVip;
    this.tvOrderType = tvOrderType;
    this.tvPriceDsj = tvPriceDsj;
    this.tvPriceDsjFree = tvPriceDsjFree;
    this.tvPriceDsjSpike = tvPriceDsjSpike;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceShare = tvPriceShare;
    this.tvPriceSpike = tvPriceSpike;
    this.tvPriceTbj = tvPriceTbj;
    this.tvPriceTbjFree = tvPriceTbjFree;
    this.tvPriceTbjSpike = tvPriceTbjSpike;
    this.tvProgress = tvProgress;
    this.tvRebateResult = tvRebateResult;
    this.tvRebateRule = tvRebateRule;
    this.tvRebateTime = tvRebateTime;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvShareTips = tvShareTips;
    this.tvShop = tvShop;
    this.tvSpikeSuccessRate = tvSpikeSuccessRate;
    this.tvStartTime = tvStartTime;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleProcess = tvTitleProcess;
    this.tvTitleRecommend = tvTitleRecommend;
    this.tvVip = tvVip;
    this.tvVolume = tvVolume;
    this.tvVolumeFree = tvVolumeFree;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns RelativeLayout rather than View, so a
   * caller gets the concrete layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The top RelativeLayout therefore has no parent to
   * build layout params from at inflation time, and the result still passes through bind with all
   * its checks.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called
   * directly on it. With false, parent may be null and is used only as a layout-params source.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach. The inflater then uses parent only to build
    // layout params for the root. Attaching is done below by hand so that bind runs on the new
    // root; when the inflater attaches itself, it returns parent instead.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the inflated
      // tree has already been placed inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree, but rootView must be a RelativeLayout or the cast at root fails.
   * Every listed id must also sit somewhere beneath rootView, not on rootView itself.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message at the end names.
    int id;
    // A labeled block. Every failed lookup breaks out of it, skipping the constructor call and
    // landing on the throw, so all ids share one error path instead of each view having its own
    // throw.
    missingId: {
      // Each step writes id before looking up the view. The order of these steps fixes which id
      // gets reported when several are missing: a layout lacking both banner_imgs and tv_title
      // reports banner_imgs.
      id = R.id.banner_imgs;
      Banner bannerImgs = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgs == null) {
        break missingId;
      }

      // The lookups follow the same order as the fields and constructor parameters. A view added
      // to the layout needs a step here, a field, a constructor parameter and an argument in the
      // final call, all kept in matching positions.
      id = R.id.btn_all_comment;
      TextView btnAllComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAllComment == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.jlys.R, not the imported R. The lookup succeeds only if
      // the inflated layout holds a view with that same integer id.
      id = com.zendelia.funlife.jlys.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Another id taken from the jlys R class. If the layout's view carries a different integer,
      // this lookup returns null and bind reports btn_back_home by its jlys resource name.
      id = com.zendelia.funlife.jlys.R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_back_white;
      ImageView btnBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWhite == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_free;
      LinearLayout btnBuyFree = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyFree == null) {
        break missingId;
      }

      id = R.id.btn_buy_spike;
      LinearLayout btnBuySpike = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySpike == null) {
        break missingId;
      }

      id = R.id.btn_buy_with_noquan;
      TextView btnBuyWithNoquan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithNoquan == null) {
        break missingId;
      }

      id = R.id.btn_close_share_tips;
      ImageView btnCloseShareTips = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseShareTips == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      LinearLayout btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      LinearLayout btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shop_detail;
      TextView btnShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShopDetail == null) {
        break missingId;
      }

      id = R.id.detail_scroll_view;
      // findChildViewById is generic and returns its result through an unchecked cast, so the real
      // type check happens at this assignment. A view of another class under detail_scroll_view
      // throws ClassCastException here rather than returning null.
      DetailScrollView detailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_parent;
      LinearLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.include_no_net;
      // Fetched as a plain View and only then wrapped. The null check comes first, so
      // LayoutNoNetworkBinding.bind is never handed null and a missing include reports
      // include_no_net through the shared error path.
      View includeNoNet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNet == null) {
        break missingId;
      }
      LayoutNoNetworkBinding binding_includeNoNet = LayoutNoNetworkBinding.bind(includeNoNet);

      id = R.id.iv_comment_user;
      ImageView ivCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUser == null) {
        break missingId;
      }

      id = R.id.iv_detail_bag;
      ImageView ivDetailBag = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBag == null) {
        break missingId;
      }

      id = R.id.iv_find_order;
      ImageView ivFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivFindOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo_name;
      ImageView ivShopLogoName = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogoName == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_buy_normal;
      LinearLayout layoutBuyNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyNormal == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_float;
      RelativeLayout layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_price_free;
      RelativeLayout layoutPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFree == null) {
        break missingId;
      }

      id = R.id.layout_price_normal;
      LinearLayout layoutPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNormal == null) {
        break missingId;
      }

      id = R.id.layout_price_spike;
      LinearLayout layoutPriceSpike = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceSpike == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_reduce;
      FrameLayout layoutReduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutReduce == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_shop_score;
      LinearLayout layoutShopScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = R.id.layout_time_down;
      LinearLayout layoutTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeDown == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_spike_up;
      LinearLayout llSpikeUp = ViewBindings.findChildViewById(rootView, id);
      if (llSpikeUp == null) {
        break missingId;
      }

      id = R.id.ll_xxx;
      LinearLayout llXxx = ViewBindings.findChildViewById(rootView, id);
      if (llXxx == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The refresh_layout id also comes from the jlys R class. A mismatch fails at this step, and
      // the message carries that resource's name rather than one from the imported R.
      id = com.zendelia.funlife.jlys.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast here, midway through the lookups. A wrong root type throws ClassCastException only
      // once every earlier id has been found, while a missing earlier id reports a
      // NullPointerException first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stub_rebate;
      // Same pattern as include_no_net: find the view, check it for null, then wrap it in the
      // nested binding, so the caller reaches the sub-layout's views through stubRebate.
      View stubRebate = ViewBindings.findChildViewById(rootView, id);
      if (stubRebate == null) {
        break missingId;
      }
      LayoutDetailRebateWithnoquanBinding binding_stubRebate = LayoutDetailRebateWithnoquanBinding.bind(stubRebate);

      id = R.id.stub_rebate_active;
      View stubRebateActive = ViewBindings.findChildViewById(rootView, id);
      if (stubRebateActive == null) {
        break missingId;
      }
      LayoutDetailRebateActiveBinding binding_stubRebateActive = LayoutDetailRebateActiveBinding.bind(stubRebateActive);

      id = R.id.stub_rebate_quan;
      View stubRebateQuan = ViewBindings.findChildViewById(rootView, id);
      if (stubRebateQuan == null) {
        break missingId;
      }
      LayoutDetailRebateWithquanBinding binding_stubRebateQuan = LayoutDetailRebateWithquanBinding.bind(stubRebateQuan);

      id = R.id.stub_share;
      // Unlike the three rebate ids, stub_share is cast straight to LinearLayout and kept as a
      // view rather than wrapped.
      LinearLayout stubShare = ViewBindings.findChildViewById(rootView, id);
      if (stubShare == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tab_layout;
      FixTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_xdf;
      TextView tvAmountXdf = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountXdf == null) {
        break missingId;
      }

      id = R.id.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_spike;
      TextView tvBuySpike = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySpike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_user;
      TextView tvCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_count_down_spike;
      TextView tvCountDownSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSpike == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bag;
      TextView tvDetailBag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBag == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_find_order;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj;
      TextView tvPriceDsj = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDsj == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj_free;
      TextView tvPriceDsjFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDsjFree == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj_spike;
      TextView tvPriceDsjSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDsjSpike == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      TextView tvPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_share;
      TextView tvPriceShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShare == null) {
        break missingId;
      }

      id = R.id.tv_price_spike;
      TextView tvPriceSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSpike == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj;
      TextView tvPriceTbj = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTbj == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj_free;
      TextView tvPriceTbjFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTbjFree == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj_spike;
      TextView tvPriceTbjSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTbjSpike == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rebate_result;
      TextView tvRebateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateResult == null) {
        break missingId;
      }

      id = R.id.tv_rebate_rule;
      TextView tvRebateRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateRule == null) {
        break missingId;
      }

      id = R.id.tv_rebate_time;
      TextView tvRebateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTime == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score_3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_share_tips;
      TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_spike_success_rate;
      TextView tvSpikeSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_time_down;
      // The unchecked generic cast lands on CountdownView at this assignment, so the view under
      // tv_time_down must be a CountdownView or a subclass of it.
      CountdownView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = com.zendelia.funlife.jlys.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_comment;
      TextView tvTitleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComment == null) {
        break missingId;
      }

      id = R.id.tv_title_process;
      TextView tvTitleProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_free;
      TextView tvVolumeFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeFree == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. It passes the wrapped bindings
      // (binding_includeNoNet and the three binding_stub values) rather than the raw include
      // views. It also passes rootView twice: once cast as the first argument and once as root.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bannerImgs, btnAllComment,
          btnBack, btnBackHome, btnBackWhite, btnBuy, btnBuyFree, btnBuySpike, btnBuyWithNoquan,
          btnCloseShareTips, btnFindOrder, btnOpenVip, btnShare, btnShopDetail, detailScrollView,
          header, headerParent, binding_includeNoNet, ivCommentUser, ivDetailBag, ivFindOrder,
          ivOrderType, ivShop, ivShopLogo, ivShopLogoName, layoutBottom, layoutBuyNormal,
          layoutComment, layoutDetail, layoutFloat, layoutOne, layoutPriceFree, layoutPriceNormal,
          layoutPriceSpike, layoutProcess, layoutProgress, layoutRecommend, layoutReduce, layoutShop,
          layoutShopScore, layoutTimeDown, layoutTwo, llImgs, llSpikeUp, llXxx, progressBar,
          refreshLayout, root, rvRecommend, binding_stubRebate, binding_stubRebateActive,
          binding_stubRebateQuan, stubShare, tabLayout, tvAmountXdf, tvBannerCount, tvBuy,
          tvBuyPrice, tvBuySpike, tvComment, tvCommentUser, tvCountDownSpike, tvCountLimit,
          tvDetailBag, tvFindOrder, tvGoodsName, tvOpenVip, tvOrderType, tvPriceDsj, tvPriceDsjFree,
          tvPriceDsjSpike, tvPriceReduce, tvPriceShare, tvPriceSpike, tvPriceTbj, tvPriceTbjFree,
          tvPriceTbjSpike, tvProgress, tvRebateResult, tvRebateRule, tvRebateTime, tvScore1,
          tvScore2, tvScore3, tvShareTips, tvShop, tvSpikeSuccessRate, tvStartTime, tvTaskTime,
          tvTimeDown, tvTitle, tvTitleComment, tvTitleProcess, tvTitleRecommend, tvVip, tvVolume,
          tvVolumeFree);
    }
    // Runs only after a break. getResourceName turns the failed id into its full name in the form
    // package:type/entry, so a missing tv_volume_free yields a name ending in id/tv_volume_free.
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly filled binding. The message names only the first missing id, so fixing that one may
    // expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
