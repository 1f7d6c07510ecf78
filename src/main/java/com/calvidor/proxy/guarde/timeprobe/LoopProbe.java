/*
 * Gathers stateless members and imports no Date type. Most methods compare a baseline
 * System.currentTimeMillis reading with fresh reads and print one of three messages. Others run
 * empty ten-step loops, print Hello from static methods, or throw a RuntimeException wrapping a
 * checked Exception. With no fields, each call stands alone.
 */
package com.calvidor.proxy.guarde.timeprobe;

public class LoopProbe {

    /**
     * The body is empty, so the loop only increments i from 0 to 10 and exits.
     */
    public void busyWait() {
        for (int i = 0; i < 10;i++) {}
    }

    public void reportClockStall() {

        // The baseline comes from the wall clock, so a clock change between this read and the next
        // can make the next one smaller.
        long timeTwo = System.currentTimeMillis();

        // The condition here and the one on the else-if each make a new call. With a baseline of
        // 2000, a read of 2000 here, and 2002 at the else-if, the method prints "Ok, time still
        // moving forward".
        if (System.currentTimeMillis() < timeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ignores args and prints Hello.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public void idleWait() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Repeats reportClockStall's check with a separate baseline.
     */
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

    public void pauseLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    public void tickLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Always throws; the RuntimeException's cause is the checked Exception "Failed".
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as reportClockStall, using its own baseline.
     */
    public void reportClockStatus() {

        long timeSeven = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeSeven) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeSeven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Independent repeat of the three-read clock check.
     */
    public void checkClockSkew() {

        long timeEight = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeEight) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeEight) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Behaves like raiseWrappedError and also never returns normally.
     */
    public void signalWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Another copy of the three-read clock check.
     */
    public void checkClockJitter() {

        long timeNine = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void spinLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * The message depends only on the clock at call time, not on any earlier probe call.
     */
    public void checkClockDelta() {

        long timeTen = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeTen) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTen) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Third and second reads can land in different milliseconds, just as in the checks above.
     */
    public void checkClockPhase() {

        long timeEleven = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeEleven) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeEleven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same outcomes as reportClockStall.
     */
    public void reportClockShift() {

        long timeTwelve = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeTwelve) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTwelve) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ends after ten empty passes with nothing returned.
     */
    public void yieldLoop() {
        for (int i = 0; i < 10;i++) {}
    }
}
