/*
 * Collects unrelated helpers with no shared state. Most of its methods throw an unchecked
 * RuntimeException that wraps a checked Exception with the message "Failed". One method reads the
 * clock and prints its direction. The remaining methods print Hello or return a new Date.
 */
package com.calvidor.proxy.guarde.filler;

import java.util.Date;

public class FailureThrower {
    
    /**
     * Never returns normally: the inner Exception is caught and rethrown as a RuntimeException.
     * getCause on it yields the Exception whose message is "Failed".
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Stores one clock read and compares it against two later reads. Equal reads print "Time stood
     * still!", and only a later read smaller than the stored one prints the time-travel message,
     * which can happen if the system clock is set back.
     */
    public void logTimeDirection() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of args; it prints Hello each time.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloUniverse(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a fresh Date on each call, so two calls give separate objects.
     */
    public Date snapshotDate() {
        return new Date();
    }
    public Date captureDate() {
        return new Date();
    }
    public void repeatLoopA() {
        for (int j = 0; j < 10; j++) {
        }
    }
    public Date stampDate() {
        return new Date();
    }
    public Date currentMoment() {
        return new Date();
    }
    public void repeatLoopB() {
        for (int j = 0; j < 10; j++) {
        }
    }
    public Date takeDate() {
        return new Date();
    }
    public void repeatLoopC() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
