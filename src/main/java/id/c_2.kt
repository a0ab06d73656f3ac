package id

/** Obfuscated kotlin.Pair: q = first, x = second. */
class c_2(@JvmField val q: Any?, @JvmField val x: Any?)
