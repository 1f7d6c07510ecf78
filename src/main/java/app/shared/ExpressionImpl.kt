/*
 * Concrete subclass of Expression that declares no members of its own.
 */
package app.shared

class ExpressionImpl: Expression()
