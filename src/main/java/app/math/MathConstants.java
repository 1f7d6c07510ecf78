/*
 * Exposes e and pi as constants taken from java.lang.Math.
 */
package app.math;

public final class MathConstants extends MathBase {

    public static final double E = Math.E;
    public static final double PI = Math.PI;

}
