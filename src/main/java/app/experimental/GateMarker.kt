/*
 * Experimental DSL marker interface that extends BooleanGate and adds nothing.
 */
package app.experimental

import app.dsl.DslElement

@ExperimentalApi
@DslElement
@SinceKotlin("1.3")
interface GateMarker: BooleanGate
