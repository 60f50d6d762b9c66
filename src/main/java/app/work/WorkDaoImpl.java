package app.work;

import android.database.Cursor;

import b.h.b.i;
import b.u.e_2;
import b.u.j;
import b.u.l;
import b.u.n;
import b.w.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class WorkDaoImpl implements WorkDao {
    public final n deleteStatement;

    public final e_2<Work> insertionAdapter;

    public final j database;

    public WorkDaoImpl(j database) {
        this.database = database;
        this.insertionAdapter = new e_2<Work>(database) {
            @Override
            public String c() {
                // An id of 0 is bound as NULL through nullif. OR REPLACE overwrites any row that
                // already holds a conflicting key.
                return "INSERT OR REPLACE INTO `work` (`_id`,`name`,`text`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 supportSQLiteStatement, Work work) {
                // Indexes 1 to 3 follow the column order in the INSERT above.
                supportSQLiteStatement.m(1, work.id);
                if (work.name == null) {
                    supportSQLiteStatement.u(2);
                } else {
                    supportSQLiteStatement.l(2, work.name);
                }
                if (work.text == null) {
                    supportSQLiteStatement.u(3);
                } else {
                    supportSQLiteStatement.l(3, work.text);
                }
            }
        };
        this.deleteStatement = new n(database) {
            @Override
            public String c() {
                return "delete from work where _id=?";
            }
        };
    }

    public void insert(Work work) {
        this.database.b();
        this.database.a();
        this.database.i();
        try {
            this.insertionAdapter.f(work);
            this.database.o();
        } finally {
            this.database.j();
        }
    }

    public List<Work> getAll() {
        // Column indexes 0, 1 and 2 below rely on this select order, so reorder both together.
        l acquire = l.e("select `work`.`_id` AS `_id`, `work`.`name` AS `name`, `work`.`text` AS `text` from work", 0);
        this.database.b();
        Cursor query = b.u.p.b_2.b(this.database, acquire, false, null);
        // The cursor and query object are released in finally even if reading fails.
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Work(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.f();
        }
    }

    public Work getById(int id) {
        int workId;
        l acquire = l.e("select * from work where _id=?", 1);
        acquire.m(1, id);
        this.database.b();
        Cursor query = b.u.p.b_2.b(this.database, acquire, false, null);
        try {
            // select * gives no fixed column order, so columns are looked up by name.
            int idIndex = i.B(query, "_id");
            int nameIndex = i.B(query, "name");
            int textIndex = i.B(query, "text");
            // Stays null when no row matches the id.
            Work work = null;
            if (query.moveToFirst()) {
                workId = query.getInt(idIndex);
                String string = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                if (!query.isNull(textIndex)) {
                    work = new Work(workId, string, query.getString(textIndex));
                } else {
                    work = new Work(workId, string, null);
                }
            }
            return work;
        } finally {
            query.close();
            acquire.f();
        }
    }

    public void deleteById(int id) {
        this.database.b();
        // If statement is deleteStatement's cached c, its flag a is cleared in finally, whether or
        // not the delete succeeds.
        f_2 statement = this.deleteStatement.a();
        statement.m(1, id);
        this.database.a();
        this.database.i();
        try {
            statement.o();
            this.database.o();
        } finally {
            this.database.j();
            n sharedStatement = this.deleteStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    public void deleteByIds(List<Integer> ids) {
        this.database.b();
        StringBuilder newStringBuilder = new StringBuilder();
        newStringBuilder.append("delete from work where _id in (");
        // One placeholder per id; the binding loop below fills indexes 1 to ids.size().
        b.u.p.c_2.a(newStringBuilder, ids.size());
        newStringBuilder.append(") ");
        String sb = newStringBuilder.toString();
        j roomDatabase = this.database;
        roomDatabase.a();
        roomDatabase.b();
        f_2 statement = roomDatabase.c_4.y().p(sb);
        int i = 1;
        for (Integer num : ids) {
            // A null id is bound as NULL, which never matches in an IN list, so it deletes
            // nothing.
            if (num == null) {
                statement.u(i);
            } else {
                statement.m(i, num.intValue());
            }
            i++;
        }
        j transactionDatabase = this.database;
        transactionDatabase.a();
        transactionDatabase.i();
        try {
            statement.o();
            this.database.o();
        } finally {
            this.database.j();
        }
    }
}
