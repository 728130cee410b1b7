/*
 * Binds each agreement entry to a list row by writing its agreementTitle into the row's title text
 * view; a null item passes null as the text.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AgreementBean

class AgreementAdapter(data: List<AgreementBean>) : BaseQuickAdapter<AgreementBean, BaseViewHolder>(R.layout.layout_agreement_list_item, data) {

    public override fun convert(helper: BaseViewHolder, item: AgreementBean?) {
        helper.setText(com.zendelia.funlife.jlys.R.id.tv_agreement_title, item?.agreementTitle)
    }

}
