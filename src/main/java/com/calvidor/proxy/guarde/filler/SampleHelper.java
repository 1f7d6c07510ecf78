/*
 * Groups independent helpers with no fields. Clock methods each store one system time read and
 * compare it with two further reads, then print whether time went back, stood still or moved on.
 * Throwing methods turn a checked Exception into a RuntimeException. Static methods print Hello,
 * and Date methods return the current moment. None of the methods depends on another having run
 * first.
 */
package com.calvidor.proxy.guarde.filler;

import java.util.Date;

public class SampleHelper {
    
    /**
     * Always ends by throwing a RuntimeException that wraps an Exception with the message
     * "Failed".
     */
    public void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Only a later read earlier than the stored one prints the time-travel message. For example, a
     * stored value of 5000 followed by reads of 4999 and 4999 prints "Time travelling, woo hoo!",
     * and the "==" test is never reached.
     */
    public void checkClockLeap() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockJitter() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedMarker() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * If the second read equals the stored value but the third has moved on, for example 2000,
     * 2000 and 2001, the method falls through to "Ok, time still moving forward".
     */
    public void checkClockRate() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A result of "Time stood still!" needs the second read not to be below the stored value and
     * the third read to equal it exactly.
     */
    public void checkClockReverse() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockOffset() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockSync() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedSpark() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it needs no instance; it prints Hello and does not read args.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns a new Date for the moment of the call; repeated calls never share one object.
     */
    public Date readDateSeven() {
        return new Date();
    }
    public Date readDateEight() {
        return new Date();
    }
    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date readDateNine() {
        return new Date();
    }
    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
