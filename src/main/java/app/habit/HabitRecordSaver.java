package app.habit;

import app.tracker.db.Step;
import app.tracker.db.StepDao;

import com.dravitro.tool.home.db.DB;

import java.time.LocalDate;

public final class HabitRecordSaver implements Runnable {
    public final long timeMillis;

    @Override
    public final void run() {
        final long millis = timeMillis;
        // Today's date uses the system clock and default zone, so the looked-up row changes at
        // local midnight.
        LocalDate now = LocalDate.now();
        StepDao dao = DB.getDatabase().getStepDao();
        Step step = dao.getByDate(now);
        if (step == null) {
            // With no row for today yet, start from id 0.
            step = new Step(0, millis, now);
        }
        // keep the stored id and date, replace only the value
        Step newStep = new Step(step.id, millis, step.date);
        DB.getDatabase().getStepDao().insert(newStep);
    }

    public HabitRecordSaver(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
