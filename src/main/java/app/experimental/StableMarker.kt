/*
 * Experimental DSL marker interface extending Marker with no added members.
 */
package app.experimental

import app.dsl.DslElement

@ExperimentalApi
@DslElement
@SinceKotlin("1.3")
interface StableMarker : Marker
