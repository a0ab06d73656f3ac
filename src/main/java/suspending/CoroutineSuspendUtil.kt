package suspending

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs a DAO write in a Room transaction (CoroutinesRoom.execute with inTransaction set). */
object CoroutineSuspendUtil {
    @JvmStatic
    suspend fun <R> performInTransaction(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)
}
