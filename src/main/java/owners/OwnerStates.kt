package owners

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object OwnerStates {
    @JvmStatic
    fun of(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
