/*
 * Shows the activity_rebate_rule layout under a fixed title with a back button. It registers no
 * listeners, so the screen stays static.
 */
package com.zendelia.funlife.ui.activity.goods;

import com.zendelia.funlife.R;
import com.zendelia.funlife.base.BaseActivity;

public class RebateRuleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_rebate_rule;
    }

    @Override
    public void initViews() {
        setTitleText("返利规则");
        initBackButton();
    }

    @Override
    public void initListeners() {

    }

}
