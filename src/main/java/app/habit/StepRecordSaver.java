/*
 * When run, saves a step count as today's record. It looks up any row for the current date and
 * reuses that row's id and date, so only the count changes.
 */
package app.habit;

import app.tracker.db.Step;
import app.tracker.db.StepDao;

import com.dravitro.tool.home.db.DB;

import java.time.LocalDate;

public final class StepRecordSaver implements Runnable {
    public final long stepCount;

    @Override
    public final void run() {
        LocalDate today = LocalDate.now();
        StepDao dao = DB.getDatabase().getStepDao();
        Step step = dao.getByDate(today);
        if (step == null) {
            // With no row for today yet, id 0 and today's date are used.
            step = new Step(0, stepCount, today);
        }
        // keep the stored id and date, replace only the value
        Step newStep = new Step(step.id, stepCount, step.date);
        DB.getDatabase().getStepDao().insert(newStep);
    }

    public StepRecordSaver(long stepCount) {
        this.stepCount = stepCount;
    }
}
