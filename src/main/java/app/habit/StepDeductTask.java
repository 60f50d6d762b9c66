/*
 * Runnable that subtracts a step amount from the scores stored in the Work table, taking from the
 * rows in the order the DAO returns them. It runs its database reads and writes on whatever thread
 * runs it.
 */
package app.habit;

import com.dravitro.tool.home.db.DB;

import java.util.List;

import app.tracker.db.Work;

public final class StepDeductTask implements Runnable {

    public final int stepsToDeduct;

    @Override
    public final void run() {
        int stepsToDeduct = this.stepsToDeduct;

        List<Work> list = DB.getDatabase().getWorkDao().getAll();
        int size = list.size();

        // Deduct from each stored score in order until nothing is left
        for (int i = 0; i < size; i++) {
            // Stops once the amount is used up; an amount of zero or less changes nothing.
            if (stepsToDeduct <= 0) {
                return;
            }
            Work workItem = list.get(i);
            int score = workItem.score == null ? 0 : workItem.score;
            // Example: with scores 30 and 50 and 60 to deduct, the first row becomes 0 leaving 30,
            // and the second becomes 20. A null score counts as 0 and is written back as 0.
            if (score <= stepsToDeduct) {
                stepsToDeduct -= score;
                DB.getDatabase().getWorkDao().updateScore(workItem.id, 0);
            } else {
                DB.getDatabase().getWorkDao().updateScore(workItem.id, score - stepsToDeduct);
                stepsToDeduct = 0;
            }
        }
    }

    public StepDeductTask(int stepsToDeduct) {
        this.stepsToDeduct = stepsToDeduct;
    }
}
