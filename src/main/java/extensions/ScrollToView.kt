package extensions

import android.view.View
import android.widget.ScrollView
import androidx.camera.core.impl.SwitchRunnable

/** Scrolls, once laid out, so that [child] is at the top. */
fun ScrollView.scrollToView(child: View) {
    post(SwitchRunnable(27, this, child))
}
