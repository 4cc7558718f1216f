package ui

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Notes in the Crashlytics log which screen was open, then passes the exception on to the handler
 * that was installed before it.
 */
class CrashHandler(
    context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    private val screen = context.javaClass.simpleName

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        FirebaseCrashlytics.getInstance().log("uncaught exception on $screen")
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
