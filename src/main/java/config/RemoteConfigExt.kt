package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun FirebaseRemoteConfig.getConfigString(key: String): String = getString(key)

fun FirebaseRemoteConfig.getStringValue(key: String): String = getString(key)

fun FirebaseRemoteConfig.getAdUnitId(key: String): String = getString(key)
