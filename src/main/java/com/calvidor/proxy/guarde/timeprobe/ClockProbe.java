/*
 * Groups stateless helpers with no shared fields. Clock checks compare repeated
 * System.currentTimeMillis reads and print the outcome. Three methods always throw, Date methods
 * return the current instant, static methods print Hello, and counting loops do no visible work.
 */
package com.calvidor.proxy.guarde.timeprobe;

import java.util.Date;

public class ClockProbe {

    public void reportClockDrift() {

        // The two comparisons below each take a fresh reading. If the first later read matches
        // this value but the next does not, the final "moving forward" branch runs.
        long timeOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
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

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * getCause() gives back the inner exception.
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockJump() {

        long timeThree = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Behaves exactly like raiseWrappedError.
     */
    public void signalWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument array is never read, so any value, including null, gives the same output.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and ends after ten passes with no effect on state.
     */
    public void busyWait() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Returns a newly built Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10;i++) {}
    }

    public Date todayDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    public Date localDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public Date wallClockDate() {
        return new Date();
    }

    public void tickLoop() {
        for (int i = 0; i < 10;i++) {}
    }
}
