/*
 * Renders one frame of the app's first screen into a PNG without a device. The activity is created
 * and resumed, and the main looper is drained. The window and any showing dialog are then drawn
 * onto one bitmap.
 */
package com.drasabex.app.news.hljc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command, not a test: launches the manifest's launcher activity under
 * Robolectric, through the manifest's application class, and writes what its window shows, with
 * any dialog over it, to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The activity class comes from the manifest's launcher entry and is not named here. The
        // !! fails if the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Draining the main looper runs posted work, such as a dialog shown after start, before
        // the frame is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        window.draw(canvas)
        // A dialog has its own window, so it is drawn separately and centred by half the size
        // difference. For example, a 720-pixel window and a 600-pixel dialog give a 60-pixel
        // offset.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate((window.width - it.width) / 2f, (window.height - it.height) / 2f)
            it.draw(canvas)
        }
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${app.javaClass.simpleName} started ${activity.javaClass.simpleName}; wrote $png")
    }
}
