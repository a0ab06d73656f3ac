package app.prefs

/** PrefsCache.read under its other name. */
suspend fun <T> PrefsCache.get(key: String, defaultValue: T, classType: Class<T>): T = read(key, defaultValue, classType)

/** PrefsCache.write under its other name. */
suspend fun PrefsCache.save(key: String, value: Any?) = write(key, value)
