package ta

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

object b1_2 {
    /** CoroutinesRoom.execute: runs the query callable on Room's dispatcher. */
    suspend fun <R> i(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    /** Collects the flow to its end. */
    suspend fun e(flow: Flow<*>) = flow.collect()
}
