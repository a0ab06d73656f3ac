package androidx.lifecycle

typealias y_2 = LifecycleRegistry

val LifecycleRegistry.d: Lifecycle.State get() = currentState
