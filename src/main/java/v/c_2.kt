package v

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** e caches the main thread; r gives one whole [DurationUnit] as a Duration. */
object c_2 {
    @JvmField
    var e: Thread? = null

    @JvmStatic
    fun r(unit: DurationUnit): Duration = 1.toDuration(unit)
}
