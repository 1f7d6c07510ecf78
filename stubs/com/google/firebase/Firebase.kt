// Stand-in for the Firebase Kotlin root (the `Firebase` object and its default app) that
// app/analytics/FirebaseAnalyticsKt.kt extends; Firebase is not served by the registries here.
package com.google.firebase

object Firebase

/** The default app, as FirebaseApp.getInstance() gives it. */
val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
