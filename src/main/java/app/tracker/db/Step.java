/*
 * Immutable value pairing an integer id with a nullable step count and a nullable calendar date,
 * compared by all three fields. StepDaoImpl stores it in the step table and loads it back.
 */
package app.tracker.db;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class Step {
    public final int id;
    public final Long count;
    public final LocalDate date;

    public Step(int id, Long count, LocalDate date) {
        this.id = id;
        this.count = count;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Step)) {
            return false;
        }
        Step step = (Step) obj;
        if (this.id != step.id) {
            return false;
        }
        // The boxed Long counts are compared by value through Intrinsics.areEqual, with two nulls
        // counted as equal.
        if (!Intrinsics.areEqual(this.count, step.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, step.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (id*31 + countHash)*31 + dateHash, using 0 for null fields. For example, id
        // 2 with both fields null gives 62*31 = 1922.
        int idPart = this.id * 31;
        Long count = this.count;
        int dateHash = 0;
        int idAndCountPart = (idPart + (count == null ? 0 : count.hashCode())) * 31;
        LocalDate date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return idAndCountPart + dateHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Step(id=");
        builder.append(this.id);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(')');
        return builder.toString();
    }
}
