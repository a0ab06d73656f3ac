package utils

import android.content.Context
import helpers.ActivityHelpers

/** Whether this screen may show ads (see ActivityHelpers.shouldShowAds). */
fun Context.canShowAds() = ActivityHelpers.shouldShowAds(this)
