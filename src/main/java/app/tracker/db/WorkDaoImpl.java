package app.tracker.db;

import android.database.Cursor;

import app.tracker.converter.DateConverter;

import b.h.b.i;
import b.u.e_2;
import b.u.j;
import b.u.l;
import b.u.n;
import b.u.p.b_2;
import b.w.a.f_2;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkDaoImpl implements WorkDao {
    public final j __db;
    public final DateConverter __dateConverter = new DateConverter();
    public final e_2<Work> __insertionAdapterOfWork;
    public final n __preparedStmtOfUpdateScore;

    public WorkDaoImpl(j database) {
        this.__db = database;
        this.__insertionAdapterOfWork = new e_2<Work>(database) {
            @Override
            public String c() {
                // An id of 0 is bound as NULL through nullif. A clash on a unique key replaces the
                // old row, score included.
                return "INSERT OR REPLACE INTO `work` (`_id`,`date`,`score`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 statement, Work work) {
                statement.m(1, work.id);
                // The date goes through the same converter that getByDate uses for its exact
                // match.
                String dateString = WorkDaoImpl.this.__dateConverter.fromLocalDate(work.date);
                if (dateString == null) {
                    statement.u(2);
                } else {
                    statement.l(2, dateString);
                }
                Integer score = work.score;
                if (score == null) {
                    statement.u(3);
                } else {
                    statement.m(3, score.intValue());
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateScore = new n(database) {
            @Override // b.u.n
            public String c() {
                // Score is the first parameter and id the second. updateScore binds them in that
                // order.
                return "update work set score=? where _id=?";
            }
        };
    }

    @Override // app.tracker.db.WorkDao
    public Work getByDate(LocalDate localDate) {
        Work work;
        // If the converter yields null, NULL is bound. date=NULL matches nothing, so null is
        // returned.
        l query = l.e("select * from work where date=?", 1);
        String dateString = this.__dateConverter.fromLocalDate(localDate);
        if (dateString == null) {
            query.u(1);
        } else {
            query.l(1, dateString);
        }
        this.__db.b();
        Cursor cursor = b_2.b(this.__db, query, false, null);
        try {
            // Columns are located by name because select * does not fix their order in this code.
            int idIndex = i.B(cursor, "_id");
            int dateIndex = i.B(cursor, "date");
            int scoreIndex = i.B(cursor, "score");
            // Only the first matching row is read. A NULL score stays null.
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
            query.f();
        }
    }

    @Override // app.tracker.db.WorkDao
    public Integer getTotalScore() {
        Integer num = null;
        // SUM over no rows, or over only NULL scores, yields NULL. The isNull check turns that
        // into a null result instead of 0.
        l query = l.e("select SUM(score) from work", 0);
        this.__db.b();
        Cursor cursor = b_2.b(this.__db, query, false, null);
        try {
            // The sum is read with getInt, so the result is an Integer.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                num = Integer.valueOf(cursor.getInt(0));
            }
            return num;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override // app.tracker.db.WorkDao
    public void insert(Work work) {
        this.__db.b();
        this.__db.a();
        this.__db.i();
        try {
            this.__insertionAdapterOfWork.f(work);
            this.__db.o();
        } finally {
            this.__db.j();
        }
    }

    @Override // app.tracker.db.WorkDao
    public List<Work> getAll() {
        // The explicit select list fixes positions 0, 1, 2 that the loop reads. Reordering the
        // columns breaks them.
        l query = l.e("select `work`.`_id` AS `_id`, `work`.`date` AS `date`, `work`.`score` AS `score` from work", 0);
        this.__db.b();
        Cursor cursor = b_2.b(this.__db, query, false, null);
        try {
            ArrayList<Work> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                Integer score = null;
                // A NULL date is handed to the converter as null.
                String storedDate = cursor.isNull(1) ? null : cursor.getString(1);
                LocalDate date = this.__dateConverter.toLocalDate(storedDate);
                if (!cursor.isNull(2)) {
                    score = Integer.valueOf(cursor.getInt(2));
                }
                arrayList.add(new Work(id, date, score));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override // app.tracker.db.WorkDao
    public void updateScore(int id, int score) {
        this.__db.b();
        f_2 statement = this.__preparedStmtOfUpdateScore.a();
        statement.m(1, score);
        statement.m(2, id);
        this.__db.a();
        this.__db.i();
        try {
            // The cleanup and statement release in finally run whether or not the update throws.
            statement.o();
            this.__db.o();
        } finally {
            this.__db.j();
            // release the shared statement
            if (statement == this.__preparedStmtOfUpdateScore.c) {
                this.__preparedStmtOfUpdateScore.a.set(false);
            }
        }
    }
}
