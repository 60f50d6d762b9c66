/*
 * Room-backed implementation of WorkDao that keeps Work objects in the work table of a
 * RoomDatabase. One DateConverter turns dates into text for both writing and querying. Reads
 * acquire a query, map cursor rows into Work objects or a score total, then close and release
 * everything in finally blocks. Writes run inside a transaction and assert they are off the main
 * thread. The insert uses an insertion adapter, while the score update uses a reusable shared
 * statement that changes only the score of the row with a given id.
 */
package app.tracker.db;

import android.database.Cursor;

import app.tracker.converter.DateConverter;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkDaoImpl implements WorkDao {
    public final RoomDatabase __db;
    public final DateConverter __dateConverter = new DateConverter();
    public final EntityInsertionAdapter<Work> __insertionAdapterOfWork;
    public final SharedSQLiteStatement __preparedStmtOfUpdateScore;

    public WorkDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWork = new EntityInsertionAdapter<Work>(database) {
            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL. OR REPLACE overwrites a row that conflicts on
                // a constraint rather than failing, so the new date and score take that row's
                // place.
                return "INSERT OR REPLACE INTO `work` (`_id`,`date`,`score`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Work work) {
                statement.bindLong(1, work.id);
                // The date is bound in the converter's text form, the same form getByDate binds
                // when searching, so a stored date and its search key match.
                String dateString = WorkDaoImpl.this.__dateConverter.fromLocalDate(work.date);
                if (dateString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dateString);
                }
                Integer score = work.score;
                if (score == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, score.intValue());
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateScore = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update work set score=? where _id=?";
            }
        };
    }

    @Override // app.tracker.db.WorkDao
    public Work getByDate(LocalDate localDate) {
        Work work;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from work where date=?", 1);
        String dateString = this.__dateConverter.fromLocalDate(localDate);
        // A null converted date binds NULL, which date=? never matches, so the method then returns
        // null.
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are resolved by name because select * fixes no order, and a missing
            // column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            // Only the first matching row becomes the result. If several rows share the date,
            // which one is returned depends on database order.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String storedDate = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                LocalDate date = this.__dateConverter.toLocalDate(storedDate);
                Integer score = cursor.isNull(scoreIndex) ? null : Integer.valueOf(cursor.getInt(scoreIndex));
                work = new Work(id, date, score);
                return work;
            }
            work = null;
            return work;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.tracker.db.WorkDao
    public Integer getTotalScore() {
        Integer totalScore = null;
        // SUM skips NULL scores, so scores 3, NULL and 4 give 7. With no rows, or only NULL
        // scores, SUM yields SQL NULL, which the isNull check below turns into a null return.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select SUM(score) from work", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                totalScore = Integer.valueOf(cursor.getInt(0));
            }
            return totalScore;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.tracker.db.WorkDao
    public void insert(Work work) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWork.insert(work);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.tracker.db.WorkDao
    public List<Work> getAll() {
        // Columns are aliased in a fixed order, so each row is read by position 0 (id), 1 (date)
        // and 2 (score).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `work`.`_id` AS `_id`, `work`.`date` AS `date`, `work`.`score` AS `score` from work", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            ArrayList<Work> works = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                Integer score = null;
                String storedDate = cursor.isNull(1) ? null : cursor.getString(1);
                // A null stored date is passed to the converter as null, and whatever it returns
                // becomes the Work's date.
                LocalDate date = this.__dateConverter.toLocalDate(storedDate);
                if (!cursor.isNull(2)) {
                    score = Integer.valueOf(cursor.getInt(2));
                }
                works.add(new Work(id, date, score));
            }
            return works;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.tracker.db.WorkDao
    public void updateScore(int id, int score) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. score goes to
        // parameter 1 and id to parameter 2, matching the SET and WHERE placeholders in that
        // order.
        SupportSQLiteStatement statement = this.__preparedStmtOfUpdateScore.acquire();
        statement.bindLong(1, score);
        statement.bindLong(2, id);
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // An id with no row updates nothing and raises no error. If this throws,
            // setTransactionSuccessful is skipped, so the endTransaction in finally rolls back,
            // and the statement is still released.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // release the shared statement
            this.__preparedStmtOfUpdateScore.release(statement);
        }
    }
}
