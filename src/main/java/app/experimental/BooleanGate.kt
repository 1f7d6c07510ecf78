/*
 * Experimental opt-in DSL marker whose evaluate maps a Boolean to a PreviewMarker.
 */
package app.experimental

import app.dsl.DslElement

@ExperimentalApi
@DslElement
@SinceKotlin("1.3")
interface BooleanGate: Marker{
@ExperimentalApi
@DslElement
    fun evaluate(booleanExpression: Boolean): PreviewMarker

}
