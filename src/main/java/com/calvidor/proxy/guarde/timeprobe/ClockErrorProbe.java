/*
 * Holds unrelated, stateless probes. Clock checks sample System.currentTimeMillis and print which
 * way time appeared to move. Date methods return the current instant, empty loops count to ten,
 * one method always throws a wrapped exception, and static methods print a greeting. There are no
 * fields, so no call depends on an earlier one. Output goes to System.out, and the Date objects
 * are the only return values.
 */
package com.calvidor.proxy.guarde.timeprobe;

import java.util.Date;

public class ClockErrorProbe {

    public void reportClockDrift() {

        // The baseline is wall-clock milliseconds since the epoch. A system clock adjustment
        // between reads can make a later read smaller.
        long timeOne = System.currentTimeMillis();

        // Each condition reads the clock again, so the equality test sees a third sample. For
        // example, with a baseline of 1000, this read gives 1000 (not less), the equality read
        // gives 1001, and the last branch prints.
        if (System.currentTimeMillis() < timeOne) {
            // Only reached when the wall clock went backwards after the baseline, such as when it
            // was set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the third sample is later than the baseline.
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockStall() {

        long timeTwo = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeTwo) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTwo) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockBlip() {

        long timeThree = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockGlitch() {

        long timeFour = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally. A checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause.
     */
    public void packWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockFlip() {

        long timeFive = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockOrder() {

        long timeSix = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeSix) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeSix) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The empty body runs for i from 0 to 9 and returns with no result or side effect.
     */
    public void waitLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Each call builds a new Date stamped with the current epoch milliseconds, so repeated calls
     * give separate objects.
     */
    public Date todayDate() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Date wallClockDate() {
        return new Date();
    }

    /**
     * A Date holds only epoch milliseconds and no zone; a zone comes in only when the Date is
     * formatted or printed.
     */
    public Date utcDate() {
        return new Date();
    }

    public void checkClockSkew() {

        long timeSeven = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeSeven) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeSeven) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void idleWait() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Prints Hello and ignores args, even if it is null.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void offerGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date bootDate() {
        return new Date();
    }

    public Date stampDate() {
        return new Date();
    }
}
