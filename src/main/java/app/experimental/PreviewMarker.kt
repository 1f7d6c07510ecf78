/*
 * Experimental DSL marker extending Marker, returned by BooleanGate.evaluate.
 */
package app.experimental

import app.dsl.DslElement

@ExperimentalApi
@DslElement
@SinceKotlin("1.3")
interface PreviewMarker: Marker
