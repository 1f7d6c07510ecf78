package app.shared

/**
 * Base of the expression types; ExpressionImpl extends it without adding members.
 */
open class Expression
