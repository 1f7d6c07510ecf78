/*
 * Bundles small stateless methods that touch no fields. They return a Date for now, spin through
 * empty ten-step loops, print Hello, or compare System.currentTimeMillis reads and print whether
 * the clock moved back, stood still or advanced. Many methods do nothing but throw an unchecked
 * wrapper around a checked Exception, so callers must expect them to fail.
 */
package com.calvidor.proxy.guarde.timeprobe;

import java.util.Date;

public class DateProbe {

    /**
     * Each call gives a distinct Date set to the current epoch milliseconds, so two calls may
     * differ.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with nothing in the body; there is no return value or output.
     */
    public void busyWait() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Writes Hello to System.out and does not look at args.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and rethrows the checked Exception as
     * a RuntimeException's cause. The method never completes normally.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        for (int i = 0; i < 10;i++) {}
    }

    public void reportClockStall() {

        // The baseline is wall-clock time. Setting the system clock back before the next read is
        // the only way to reach the "Time travelling" message.
        long timeTwo = System.currentTimeMillis();

        // Both conditions read the clock anew. A baseline of 500, then 500 here, then 501 in the
        // equality test prints "Ok, time still moving forward".
        if (System.currentTimeMillis() < timeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockOrder() {

        long timeThree = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void rethrowWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public Date todayDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Same three-sample comparison as reportClockStall, with its own baseline.
     */
    public void reportClockTwitch() {

        long timeFour = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void bubbleWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void forwardWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void chainWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void nestWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same greeting as greet.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
}
