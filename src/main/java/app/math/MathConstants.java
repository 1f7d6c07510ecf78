package app.math;

import kotlin.Metadata;

/**
 * Same values as Math.E and Math.PI.
 */
@Metadata(bv = {}, d1 = {"h8/c", "h8/d"}, d2 = {}, k = 4, mv = {1, 7, 1})
public final class MathConstants extends MathBase {

    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;

}
