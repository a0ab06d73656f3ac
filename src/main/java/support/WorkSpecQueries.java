/*
 * Runs one query per work spec id in the given map and appends each returned row's first column to
 * that id's list: tag strings for tags, progress decoded from bytes for progress. Each list must
 * already exist in the map.
 */
package support;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import work.WorkData;

/** Fills the tags and progress of WorkSpec rows, keyed by work spec id, from WorkManager's tables. */
public final class WorkSpecQueries {
    public final RoomDatabase database;

    public WorkSpecQueries(RoomDatabase database) {
        this.database = database;
    }

    public void fillTags(ArrayMap<String, ArrayList<Object>> byId) {
        fill(byId, "SELECT tag, work_spec_id FROM WorkTag WHERE work_spec_id = ?", false);
    }

    public void fillProgress(ArrayMap<String, ArrayList<Object>> byId) {
        fill(byId, "SELECT progress, work_spec_id FROM WorkProgress WHERE work_spec_id = ?", true);
    }

    private void fill(ArrayMap<String, ArrayList<Object>> byId, String sql, boolean blob) {
        // Each key costs one query; for example three ids run the statement three times, and an id
        // with no rows keeps its list unchanged.
        for (int i = 0; i < byId.size(); i++) {
            try (Cursor cursor = database.query(sql, new Object[]{byId.keyAt(i)})) {
                while (cursor.moveToNext()) {
                    byId.valueAt(i).add(blob ? WorkData.fromBytes(cursor.getBlob(0)) : cursor.getString(0));
                }
            }
        }
    }
}
