/*
 * Keeps Android dialogs in a priority stack, so that a newer dialog with a higher priority is
 * shown over the current one and the one below it is made invisible. addToQueue either shows a new
 * entry at once, when nothing is showing or its priority beats the top of showingQueue, or puts it
 * in waitingQueue. It also installs a dismiss listener, so each dismissal removes the entry,
 * updates countLiveData and calls showNext. showNext picks the best waiting entry and shows it
 * only if it outranks the current top; otherwise it makes the top visible again. suspendAll and
 * resumeSuspended take the showing dialogs down and later re-enqueue them with their old
 * priorities.
 */
package app.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 按优先级排队显示的弹窗管理
 */
public class DialogQueue {
    public static DialogQueue instance;
    /**
     * Larger numbers mean higher priority, because addToQueue and showNext compare with > and <;
     * so PRIORITY_URGENT (101) outranks PRIORITY_HIGH (100), which outranks PRIORITY_NORMAL (99).
     */
    public static final int PRIORITY_NORMAL = 99;
    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_URGENT = 101;

    /**
     * onDialogDismissed skips the count update for entries whose priority is exactly this value.
     */
    public final static int PRIORITY_LOW = 51;
    // 该优先级的弹窗可以重复加入队列
    public final static int PRIORITY_DEFAULT=60;
    public final static int PRIORITY_MIN=50; // 低优先级

    /**
     * Not kept in any order: showNext scans the whole list for the highest priority every time it
     * runs.
     */
    public final List<DialogEntry> waitingQueue = new ArrayList<>();
    /**
     * Kept in the order the dialogs were shown; addToQueue, showNext, hideUnderlyingDialog and
     * getTopDialog all treat the last element as the top dialog.
     */
    public final List<DialogEntry> showingQueue = new ArrayList<>();
    /**
     * Written only after a dismissal, with the size of showingQueue; setValue means it must be
     * updated on the main thread.
     */
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    /**
     * While false, addToQueue only parks new entries in waitingQueue, and setEnabled(true) later
     * calls showNext to show them.
     */
    public boolean enabled = true;
    /**
     * Lazily created singleton using double-checked locking on the class.
     */
    public static DialogQueue getInstance() {
        if (instance == null) {
            synchronized (DialogQueue.class) {
                if (instance == null) {
                    instance = new DialogQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Holds a dialog together with its window's decor view, which is used to hide and reveal the
     * dialog without dismissing it, and with its priority; the priority stays at the int default
     * of 0 when the entry comes from enqueue.
     */
    public static class DialogEntry {
        private Dialog dialog;
        private View decorView;
        private int priority;

        public Dialog getDialog() {
            return dialog;
        }

        public View getDecorView2() {
            return decorView;
        }

        public int getPriority() {
            return priority;
        }

        public void setDialog(Dialog dialog) {
            this.dialog = dialog;
        }

        public void setDecorView(View decorView) {
            this.decorView = decorView;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }
    }

    /**
     * Runs from the listener set in addToQueue. The entry is removed by identity, since
     * DialogEntry keeps Object.equals; then the count is published and showNext brings up a
     * waiting dialog or reveals the one underneath again.
     */
    private void onDialogDismissed(DialogEntry entry, DialogInterface dialogInterface) {
        showingQueue.remove(entry);
        // 低优先级的弹窗不更新数量
        if (entry.priority != PRIORITY_LOW) {
            countLiveData.setValue(showingQueue.size());
        }
        showNext();
    }

    /**
     * 隐藏倒数第二个正在显示的弹窗
     */
    private void hideUnderlyingDialog() {
        try {
            // Example: with three showing entries, index 1 is made invisible and index 2, the
            // newest, stays visible; with fewer than two entries nothing changes.
            if (showingQueue.size() >= 2) {
                showingQueue.get(showingQueue.size() - 2).getDecorView2().setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry keeps priority 0, which is below every named constant, so it only reaches the top
     * when nothing else is showing.
     */
    public void enqueue(Dialog dialog) {
        if (dialog != null) {
            DialogEntry entry = new DialogEntry();
            entry.setDialog(dialog);
            entry.setDecorView(dialog.getWindow().getDecorView());

            addToQueue(entry);
        }
    }
    
    /**
     * Same as enqueue, but with an explicit priority that addToQueue uses for both the duplicate
     * check and the ordering.
     */
    public void enqueueWithPriority(Dialog dialog, int priority) {
        if (dialog != null) {
            DialogEntry entry = new DialogEntry();
            entry.setDialog(dialog);
            entry.setDecorView(dialog.getWindow().getDecorView());
            entry.setPriority(priority);

            addToQueue(entry);
        }
    }

    /**
     * Holds the entries taken down by suspendAll until resumeSuspended re-enqueues them;
     * dismissAll does not clear it.
     */
    public final List<DialogEntry> suspended=new ArrayList<>();
    public void suspendAll(){
        // Copied first, because dismissAll clears showingQueue afterwards.
        suspended.addAll(showingQueue);
        for (DialogEntry dialogEntry : showingQueue) {
            dialogEntry.getDialog().dismiss();
        }
        dismissAll();
    }
    /**
     * Dismisses every showing dialog and empties both queues; waiting dialogs are dropped without
     * ever being shown.
     */
    public void dismissAll(){
        for (DialogEntry dialogEntry : showingQueue) {
            dialogEntry.getDialog().dismiss();
        }
        showingQueue.clear();
        waitingQueue.clear();
    }

    /**
     * Returns the dialog shown most recently; showingQueue must not be empty, or get throws
     * IndexOutOfBoundsException.
     */
    public Dialog getTopDialog(){
        return showingQueue.get(showingQueue.size()-1).getDialog();
    }
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 最高优先级的dialog先被弹出
     */
    public final void showNext() {
        try {
            // When nothing is waiting, the only step is to reveal the top dialog, which
            // hideUnderlyingDialog may have made invisible.
            if (waitingQueue.size() == 0) {
                if (showingQueue.size() > 0)
                    showingQueue.get(showingQueue.size() - 1).getDecorView2().setVisibility(View.VISIBLE);
            } else {
                // 取得队列最高优先级
                if (showingQueue.size() > 0) {
                    DialogEntry top = showingQueue.get(showingQueue.size() - 1);
                    DialogEntry nextent = waitingQueue.get(0);

                    // A linear scan for the maximum; the strict < keeps the earliest-queued entry
                    // among equal priorities, so waiting priorities 99, 101, 101 pick the first
                    // 101.
                    for (int i = 0; i < waitingQueue.size(); i++) {
                        // 取得优先级最高的dialog
                        if (nextent.getPriority() < waitingQueue.get(i).getPriority())
                            nextent = waitingQueue.get(i);
                    }

                    // The waiting entry must strictly outrank the top. With a top of 100 and a
                    // best waiting entry of 100, the top is made visible again and the waiting
                    // entry stays queued.
                    if (top.getPriority() < nextent.getPriority()) {
                        nextent.getDialog().show();
                        showingQueue.add(nextent);
                        // 显示后从等待队列移除
                        waitingQueue.remove(nextent);
                    } else {
                        showingQueue.get(showingQueue.size() - 1).getDecorView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    // Nothing is showing, so the best waiting entry is shown without any
                    // comparison.
                    DialogEntry nextent = waitingQueue.get(0);

                    for (int i = 0; i < waitingQueue.size(); i++) {
                        // 取得优先级最高的dialog
                        if (nextent.getPriority() < waitingQueue.get(i).getPriority())
                            nextent = waitingQueue.get(i);
                    }
                    nextent.getDialog().show();
                    showingQueue.add(nextent);
                    // 显示后从等待队列移除
                    waitingQueue.remove(nextent);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Each entry goes back through enqueueWithPriority, so it passes the duplicate-priority check
     * in addToQueue again and gets a new dismiss listener.
     */
    public void resumeSuspended() {
        for (DialogEntry dialogEntry : suspended) {
            enqueueWithPriority(dialogEntry.getDialog(),dialogEntry.getPriority());
        }
        suspended.clear();
    }
    /**
     * Enabling calls showNext so that dialogs parked while disabled get shown.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled)
            showNext();
    }
    /**
     * Returns silently, without showing the dialog, when any showing or waiting entry already has
     * the same priority; only PRIORITY_DEFAULT may repeat. Example: a second PRIORITY_HIGH dialog
     * enqueued while one is waiting is never shown.
     */
    public final void addToQueue(DialogEntry dialogEntry) {
        for (DialogEntry entry :
                showingQueue) {
            // 默认的可以多次弹出
            if (dialogEntry.priority!=PRIORITY_DEFAULT) {
                if (entry.priority == dialogEntry.priority) {
                    return;
                }
            }
        }

        for (DialogEntry entry :
                waitingQueue) {
            if (dialogEntry.priority!=PRIORITY_DEFAULT) {
                if (entry.priority == dialogEntry.priority) {
                    return;
                }
            }
        }

        // The listener is set before the dialog is shown, so every dismissal, including one from
        // dismissAll, goes through onDialogDismissed.
        dialogEntry.getDialog().setOnDismissListener(dialog -> {
            onDialogDismissed(dialogEntry, dialog);
        });
        if (enabled) {
            // 如果当前显示弹窗0个，这个弹窗就是最优先显示的
            if(showingQueue.size()==0) {
                dialogEntry.getDialog().show();
                showingQueue.add(dialogEntry);
            }else{
                // 高优先级先显示
                if(dialogEntry.priority>showingQueue.get(showingQueue.size()-1).priority){
                    // The newcomer strictly outranks the current top, so it is shown over it; a
                    // newcomer of equal or lower priority waits instead.
                    dialogEntry.getDialog().show();
                    // The hide runs 300 ms later on the main thread. By then the newcomer has been
                    // added as the last entry, so the previous top is the second-to-last entry,
                    // and that is the one hidden.
                    new Handler(Looper.getMainLooper()).postDelayed(()->{
                        hideUnderlyingDialog();
                    },300);

                    showingQueue.add(dialogEntry);
                }else{
                    waitingQueue.add(dialogEntry);
                }
            }
        } else {
            waitingQueue.add(dialogEntry);
        }
    }
}
