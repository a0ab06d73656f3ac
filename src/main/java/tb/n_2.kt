package tb

import com.google.gson.Gson

/** Gson under its shrunk name: g(src) is toJson(src). */
class n_2 {
    fun g(src: Any?): String = Gson().toJson(src)
}
