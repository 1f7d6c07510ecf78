// Stand-in for the Firebase KTX root (the `Firebase` object and its default app) that
// app/analytics/FirebaseAnalyticsKt.kt extends; Firebase is not served by the registries here.
package app.firebase

import android.content.Context

object FirebaseRoot {
    /** The application context, set when the app starts (DualApp) or by a test. */
    @JvmField var applicationContext: Context? = null
}

class FirebaseApp(val applicationContext: Context)

fun defaultApp(root: FirebaseRoot): FirebaseApp =
    FirebaseApp(checkNotNull(root.applicationContext) { "Firebase is not initialised" })
