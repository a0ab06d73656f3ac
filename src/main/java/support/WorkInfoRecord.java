/*
 * Gathers the columns of one work spec row together with the tag and progress lists that
 * WorkSpecQueries fills per id; every field is final and set once in the constructor.
 */
package support;

import androidx.work.WorkInfo;

import java.util.List;

import work.WorkData;

/** One WorkSpec row with its tags and progress, as WorkManager's work-info query reads it. */
public final class WorkInfoRecord {
    public final String id;
    public final WorkInfo.State state;
    public final WorkData output;
    public final int runAttemptCount;
    public final int generation;
    /**
     * The lists are kept by reference, so later additions to them show through this record.
     */
    public final List<String> tags;
    public final List<WorkData> progress;

    public WorkInfoRecord(String id, WorkInfo.State state, WorkData output, int runAttemptCount, int generation, List<String> tags, List<WorkData> progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.tags = tags;
        this.progress = progress;
    }
}
