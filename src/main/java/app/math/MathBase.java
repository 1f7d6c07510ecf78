package app.math;

/**
 * Base of the math constant holders such as MathConstants.
 */
public class MathBase {
}
