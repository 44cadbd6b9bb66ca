package com.spring.video.quiz.ui.task

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.common.ClickViews.setOnClick
import com.google.gson.Gson
import com.solroto.base.base.BaseFragment
import com.solroto.base.vm.DispatchObserver
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.dialog.TaskRewardDialogFragment
import com.spring.video.quiz.dialog.Toast2SecDialogFragment
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.TaskBean
import com.spring.video.quiz.net.TaskItemBean
import com.spring.video.quiz.view.TargetViewProvider
import com.who.video.quiz1.R
import kotlinx.coroutines.cancel

/**
 * The tasks tab: the balance and the tasks that ship with the app (res/raw/task_list, ask_time
 * right answers each). A task's button claims its reward; the server decides whether it is due.
 */
class TaskFragment : BaseFragment(), TaskView, TargetViewProvider {

    companion object {
        /** The quiz result (DispatchObserver kind 2): the balance and each task's progress. */
        @JvmStatic
        fun onQuizResult(fragment: TaskFragment, result: QuizResult) {
            // Uses the default locale; for example, 12.5 shows as "12.50".
            fragment.balanceTextView.text = "%.2f".format(result.amount_balance)
            // taskRows holds the rows of the current view; onViewCreated clears it before
            // rebuilding.
            fragment.taskRows.forEach { (task, title) ->
                val ask = task.ask_time ?: 0
                // Progress is capped at the target: 7 right answers on a 5-answer task shows
                // "(5/5)".
                title.text = "${task.task_title} (${minOf(result.correct_answer_times, ask)}/$ask)"
            }
        }
    }

    /** Made for this fragment, which it reports to; its calls end with the fragment. */
    private val viewModel = TaskViewModel(this)

    private lateinit var balanceTextView: TextView

    private val taskRows = mutableListOf<Pair<TaskItemBean, TextView>>()

    override fun layoutId() = R.layout.__video_fragment_task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balanceTextView = view.findViewById(R.id.balanceTextView)
        val listLayout = view.findViewById<LinearLayout>(R.id.taskListLayout)
        // Parsed again on the main thread each time the view is created; use closes the reader.
        val tasks = resources.openRawResource(R.raw.task_list).reader().use { Gson().fromJson(it, TaskBean::class.java) }
        taskRows.clear()
        (tasks.day_task_list + tasks.extra_task_list1 + tasks.extra_task_list2).forEach { task ->
            val row = layoutInflater.inflate(R.layout.__video_item_task, listLayout, false)
            val title = row.findViewById<TextView>(R.id.taskTitleTextView)
            title.text = task.task_title
            // A task with no id sends 0.
            row.findViewById<View>(R.id.taskButton).setOnClick { viewModel.fetchTaskReward(task.id ?: 0) }
            taskRows += task to title
            listLayout.addView(row)
        }
        // balanceTextView and taskRows are filled first, because this observer writes to both.
        GlobalLiveData.quizResultLiveData.observe(viewLifecycleOwner, DispatchObserver(this, 2))
        viewModel.fetchUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is constructed directly rather than by a provider, so its scope is cancelled
        // here when the fragment ends.
        viewModel.viewModelScope.cancel()
    }

    /**
     * Null while the fragment has no view.
     */
    override fun targetView(): View? = view?.let { balanceTextView }

    /** A claimed reward: the reward dialog, whose coins fly to the balance, then the 2 s toast. */
    override fun taskReward(result: QuizResult?) {
        // A refused claim shows nothing and does not refresh the user info.
        result ?: return
        TaskRewardDialogFragment().apply {
            arguments = bundleOf("quizResult" to result)
            iCoinAnimaPage = this@TaskFragment
            mCallback = { Toast2SecDialogFragment().show(this@TaskFragment.childFragmentManager) }
        }.show(childFragmentManager)
        // Refreshes the user info straight after the claim.
        viewModel.fetchUserInfo()
    }
}
