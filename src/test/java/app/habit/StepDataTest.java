package app.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.tracker.db.Step;
import app.tracker.db.Work;
import app.tracker.db.WorkDao;

import com.dravitro.tool.home.db.DB;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepDataTest {
    private final DB db = DB.getDatabase();

    @Before
    public void setUp() {
        db.clearAllTables();
    }

    @Test
    public void todaysCountIsStoredOnceAndFoundAmongTheWeek() {
        db.runInTransaction(new HabitRecordSaver(100));
        db.runInTransaction(new HabitRecordSaver(250));
        List<Step> week = db.getStepDao().getByDates(HomeConfig.INSTANCE.getWeekDates());
        assertEquals(1, week.size());
        assertEquals(Long.valueOf(250), week.get(0).count);
        assertEquals(LocalDate.now(), week.get(0).date);
    }

    @Test
    public void deductionTakesScoresInOrderAndTheTotalFollows() {
        WorkDao works = db.getWorkDao();
        assertNull(works.getTotalScore());
        works.insert(new Work(0, LocalDate.now().minusDays(1), 30));
        works.insert(new Work(0, LocalDate.now(), 50));
        db.runInTransaction(new StepDeductTask(40));
        List<Integer> scores = new ArrayList<>();
        for (Work work : works.getAll()) {
            scores.add(work.score);
        }
        assertEquals(Arrays.asList(0, 40), scores);
        assertEquals(Integer.valueOf(40), works.getTotalScore());
    }
}
