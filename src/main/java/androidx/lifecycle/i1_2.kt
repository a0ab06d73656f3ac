package androidx.lifecycle

typealias i1_2 = ViewModelStoreOwner
