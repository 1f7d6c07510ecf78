/*
 * Wraps one Android Bundle and forwards each typed put to it, so a receiver block can fill the
 * bundle field before callers read it.
 */
package app.analytics

import android.os.Bundle

class BundleBuilder {
  val bundle = Bundle()

  fun putDouble(key: String, value: Double) {
    bundle.putDouble(key, value)
  }

  fun putLong(key: String, value: Long) {
    bundle.putLong(key, value)
  }

  fun putBundle(key: String, value: Bundle) {
    bundle.putBundle(key, value)
  }

  fun putString(key: String, value: String) {
    bundle.putString(key, value)
  }

  fun putParcelableArray(key: String, value: Array<Bundle>) {
    bundle.putParcelableArray(key, value)
  }
}
