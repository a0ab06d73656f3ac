package ee

/** The combine array factory that reuses one array (returns none). */
object q_2 {
    @JvmField
    val q: () -> Array<Any?>? = { null }
}
