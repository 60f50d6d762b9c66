/*
 * Immutable value holding an integer id, a nullable date and a nullable score, equal only when all
 * three fields match. WorkDaoImpl keeps it in the work table.
 */
package app.tracker.db;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class Work {
    public final int id;
    public final LocalDate date;
    public final Integer score;

    public Work(int id, LocalDate date, Integer score) {
        this.id = id;
        this.date = date;
        this.score = score;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Work)) {
            return false;
        }
        Work work = (Work) o;
        if (this.id != work.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, work.date)) {
            return false;
        }
        // Intrinsics.areEqual compares the boxed scores by value and treats two null scores as
        // equal.
        if (!Intrinsics.areEqual(this.score, work.score)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (id*31 + dateHash)*31 + scoreHash, with 0 for a null field. For example, id
        // 1 with a null date and score 5 gives (31+0)*31+5 = 966.
        int idPart = this.id * 31;
        LocalDate date = this.date;
        int scoreHash = 0;
        int idAndDatePart = (idPart + (date == null ? 0 : date.hashCode())) * 31;
        Integer score = this.score;
        if (score != null) {
            scoreHash = score.hashCode();
        }
        return idAndDatePart + scoreHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Work(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", score=");
        builder.append(this.score);
        builder.append(')');
        return builder.toString();
    }
}
