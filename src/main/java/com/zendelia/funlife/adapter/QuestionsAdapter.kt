/*
 * Shows a numbered FAQ list where each answer is visible only while its item is not folded, with
 * the arrow icon matching that state. The fold flag is read from the bean on each bind, and taps
 * on layout_quest are registered as child clicks for the host to handle.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.QuestionsDataBean

class QuestionsAdapter(data: List<QuestionsDataBean>) :
        BaseQuickAdapter<QuestionsDataBean, BaseViewHolder>(R.layout.layout_questions_item, data) {
    override fun convert(helper: BaseViewHolder, item: QuestionsDataBean?) {
        // Numbering follows the adapter position, so position 0 reads "Q1:".
        helper.setText(R.id.tv_faq_number, "Q" + (helper.adapterPosition + 1) + ":")
                .setText(R.id.tv_faq_title, item?.title)
                .setText(R.id.tv_faq_content, item?.content)
                .setGone(R.id.tv_faq_content, item != null && !item.isFold)
                .setImageResource(R.id.iv_faq, if (item != null && item.isFold) R.mipmap.icon_questions_down else R.mipmap.icon_questions_up)
        helper.addOnClickListener(R.id.layout_quest);
    }
}
