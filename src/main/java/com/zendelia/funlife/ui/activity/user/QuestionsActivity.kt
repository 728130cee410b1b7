/*
 * Shows a list of question items, each of which folds or unfolds when one of its child views is
 * tapped, with the data loaded by the presenter from createPresenter. initViews installs an empty
 * adapter before asking the presenter to load, so showQuestions always has an adapter to hand the
 * list to. initListeners attaches the toggle handler to that same adapter, so it has to run after
 * initViews.
 */
package com.zendelia.funlife.ui.activity.user

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.QuestionsAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.databinding.ActivityQuestionsBinding
import ui.contract.QuestionsContract
import app.presenter.QuestionsPresenter

/**
 * @Description: 常见问题
 */
class QuestionsActivity : BaseMvpActivity<QuestionsContract.QuestionsView, QuestionsPresenter>(), QuestionsContract.QuestionsView {
    private val binding: ActivityQuestionsBinding by ActivityViewBinding(ActivityQuestionsBinding::class.java, this)
    private var adapter: QuestionsAdapter? = null

    override fun createPresenter(): QuestionsPresenter {
        return QuestionsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_questions
    }

    override fun initViews() {
        binding.titleBar.tvTitle.text = "常见问题"
        binding.titleBar.btnBack.setOnClickListener { finish() }
        // Starts empty; rows appear only once showQuestions passes data in.
        adapter = QuestionsAdapter(ArrayList())
        binding.rvQuestions.adapter = adapter
        presenter?.loadQuestions()
    }

    override fun initListeners() {
        // Because of the safe call, the handler is attached only if initViews has already created
        // the adapter.
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            val questionsDataBean = adapter.getItem(i) as QuestionsDataBean
            // Flips isFold on the adapter's own item in place, so the new state stays in its data.
            questionsDataBean.isFold = !questionsDataBean.isFold
            // Redraws every row, not just position i, and each row then renders from its current
            // isFold value.
            this.adapter?.notifyDataSetChanged()
        }
    }

    override fun showQuestions(questionList: MutableList<QuestionsDataBean>?) {
        // setNewData replaces the whole list, and a null list is passed straight through.
        adapter?.setNewData(questionList)
    }
}
