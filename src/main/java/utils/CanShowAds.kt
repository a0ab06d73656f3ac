package utils

import android.content.Context
import helpers.ActivityHelpers

/** Whether this screen may show ads (see ActivityHelpers.isNetworkAvailable). */
fun Context.canShowAds() = ActivityHelpers.isNetworkAvailable(this)
