package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Binding for activity_setting; includeTitle wraps the layout_title_bar include.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final Switch switchPersonalise;

  @NonNull
  public final TextView tvPrivacyShareList;

  @NonNull
  public final TextView tvPrivacyCollectList;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding includeTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvCacheSize, @NonNull TextView btnLogout, @NonNull TextView btnDeleteAccount, @NonNull LinearLayout llCleanCache, @NonNull Switch switchPersonalise, @NonNull TextView tvPrivacyShareList, @NonNull TextView tvPrivacyCollectList) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.tvCacheSize = tvCacheSize;
    this.btnLogout = btnLogout;
    this.btnDeleteAccount = btnDeleteAccount;
    this.llCleanCache = llCleanCache;
    this.switchPersonalise = switchPersonalise;
    this.tvPrivacyShareList = tvPrivacyShareList;
    this.tvPrivacyCollectList = tvPrivacyCollectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      LayoutTitleBarBinding includeTitle = LayoutTitleBarBinding.bind(includeTitleView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_clean_cache;
      LinearLayout llCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.switch_personalise;
      Switch switchPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalise == null) {
        break missingId;
      }

      id = R.id.tv_privacy_share_list;
      TextView tvPrivacyShareList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyShareList == null) {
        break missingId;
      }

      id = R.id.tv_privacy_collect_list;
      TextView tvPrivacyCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCollectList == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, includeTitle, recyclerView, tvCacheSize, btnLogout, btnDeleteAccount, llCleanCache, switchPersonalise, tvPrivacyShareList, tvPrivacyCollectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
