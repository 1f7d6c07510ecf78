// Stand-in for the shadowsocks core module's notification configuration (the module is in no
// registry). Core.a.v(...) fills it; the app's notifiers read it.
package com.github.shadowsocks

object AppConfig {
    @JvmField var colorRes = 0
    @JvmField var smallIconRes = 0
    @JvmField var largeIconRes = 0
    @JvmField var appNameRes = 0
    @JvmField var mainAction: String? = null
    @JvmField var notifyExtraKey = ""

    fun appNameRes(): Int = appNameRes
    fun mainAction(): String? = mainAction
    fun colorRes(): Int = colorRes
    fun smallIconRes(): Int = smallIconRes
    fun largeIconRes(): Int = largeIconRes
    fun notifyExtraKey(): String = notifyExtraKey
}
