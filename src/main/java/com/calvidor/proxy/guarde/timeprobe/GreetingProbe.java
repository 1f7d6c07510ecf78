/*
 * Collects stateless members that share no fields. Static methods print Hello, clock checks
 * compare successive System.currentTimeMillis samples and print the result, Date methods return
 * the current instant, loops count to ten without effect, and four methods always throw. Calls are
 * independent and may come in any order.
 */
package com.calvidor.proxy.guarde.timeprobe;

import java.util.Date;

public class GreetingProbe {

    public void reportClockDrift() {

        // Milliseconds since the epoch from the wall clock, used as the reference for the next two
        // reads.
        long timeOne = System.currentTimeMillis();

        // This read and the one in the else-if are separate, so their results can disagree. For
        // example, if both equal the baseline, "Time stood still!" prints; if only this one does,
        // the else branch prints.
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
     * Unconditionally throws a RuntimeException wrapping a checked Exception with message
     * "Failed".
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

    public void rethrowWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * args is unused; the method only prints Hello.
     */
    public static void bowTo(String[] args) {
        System.out.println("Hello");
    }

    public static void toast(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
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

    public static void addressCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date holding the current epoch milliseconds; no zone is stored in it.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Empty loop over i from 0 to 9; it changes nothing and returns nothing.
     */
    public void burnLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Returns the same kind of value as currentDate: a new Date for now.
     */
    public Date isoDate() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10;i++) {}
    }
}
