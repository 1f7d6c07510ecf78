/*
 * Gives Firebase a lazily created FirebaseAnalytics singleton, plus helpers that build a parameter
 * Bundle from a BundleBuilder block and hand it on.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

const val libraryName = "fire-analytics-ktx"

val Firebase.analytics: FirebaseAnalytics
  get() {
    // Double-checked locking: the volatile field is read without the lock, then checked again
    // under it so that concurrent first calls create one instance.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = FirebaseAnalytics.getInstance(app.applicationContext)
        }
      }
    }
    return instance!!
  }

inline fun FirebaseAnalytics.logEvent(name: String, block: BundleBuilder.() -> Unit) {
  val bundle = BundleBuilder().apply(block).bundle
  logEvent(name, bundle)
}

inline fun FirebaseAnalytics.setDefaultEventParameters(block: BundleBuilder.() -> Unit) {
  val bundle = BundleBuilder().apply(block).bundle
  setDefaultEventParameters(bundle)
}

@Volatile
internal var instance: FirebaseAnalytics? = null

internal val lock = Any()
