/*
 * Root experimental DSL marker interface; declares no members of its own.
 */
package app.experimental

import app.dsl.DslElement

@ExperimentalApi
@DslElement
@SinceKotlin("1.3")
interface Marker
