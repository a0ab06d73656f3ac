package receipts.scanner.receiptscanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import receipts.scanner.receiptscanner.Launch.launcher
import receipts.scanner.receiptscanner.Launch.next
import receipts.scanner.receiptscanner.Launch.snapshot
import receipts.scanner.receiptscanner.ui.lang.LanguagesActivity
import receipts.scanner.receiptscanner.ui.main.MainActivity
import receipts.scanner.receiptscanner.ui.splash.SplashActivity

/**
 * The start command (README): the app from its launcher intent through MainApp, the screens a first-run user sees
 * (Splash, Languages, a language picked, Main), then a later run (Splash, Main); each screen is written to
 * target/start/ as a PNG and a view-tree dump.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun firstRunThenLaterRun() {
        val splash = launcher() as SplashActivity
        snapshot(splash, "1-splash")
        val languages = next(splash) as LanguagesActivity
        snapshot(languages, "2-languages")
        val list = languages.findViewById<RecyclerView>(R.id.rvLanguages)!!
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        Launch.settle()
        snapshot(languages, "3-language-picked")
        languages.findViewById<View>(R.id.action_done)!!.performClick()
        val main = next(languages) as MainActivity
        snapshot(main, "4-main")
        Launch.settle { Launch.app.getSharedPreferences("app_local", 0).getString("local", null) == "fr" }

        val later = launcher() as SplashActivity
        val mainAgain = next(later) as MainActivity
        snapshot(mainAgain, "5-main-later-run")
    }
}
