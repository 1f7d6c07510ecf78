/*
 * Opt-in requirement annotation: marked APIs need explicit opt-in, and it is retained in binary
 * output.
 */
package app.experimental

import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceKotlin("1.3")
annotation class ExperimentalApi
