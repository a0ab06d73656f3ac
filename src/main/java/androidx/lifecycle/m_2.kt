package androidx.lifecycle

typealias m_2 = Lifecycle.Event

fun Lifecycle.Event.Companion.c(state: Lifecycle.State): Lifecycle.Event? = upTo(state)

fun Lifecycle.Event.Companion.a(state: Lifecycle.State): Lifecycle.Event? = downFrom(state)
