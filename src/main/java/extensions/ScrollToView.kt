package extensions

import android.view.View
import android.widget.ScrollView
import androidx.camera.core.impl.s0_2

/** Scrolls, once laid out, so that [child] is at the top. */
fun ScrollView.scrollToView(child: View) {
    post(s0_2(27, this, child))
}
