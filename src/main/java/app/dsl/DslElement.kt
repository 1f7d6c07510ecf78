package app.dsl

/**
 * Marks the declarations of the app's small builder DSL.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class DslElement
