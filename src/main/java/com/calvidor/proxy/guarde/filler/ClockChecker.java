/*
 * Holds standalone helpers that share no fields and do not call one another, so they can be called
 * in any order. Several methods read the system clock and print one of three messages about its
 * direction. Two methods wrap a checked exception and throw it. Static methods print Hello, and
 * several methods return a new Date.
 */
package com.calvidor.proxy.guarde.filler;

import java.util.Date;

public class ClockChecker {
    
    /**
     * Reads the clock up to three times. The first read is stored; the second is compared with "<"
     * and the third with "==". For example, with reads of 1000, 1000 and 1001, neither test holds,
     * so the method prints "Ok, time still moving forward" even though the second read matched.
     */
    public void checkTimeMonotonic() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void compareClockTicks() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void reportClockState() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause is the original, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints Hello whatever args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call returns a new Date holding the moment of that call.
     */
    public Date currentDate() {
        return new Date();
    }
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date timestampNow() {
        return new Date();
    }
    public Date currentInstant() {
        return new Date();
    }
    public Date getDateInstance() {
        return new Date();
    }
    public Date createDate() {
        return new Date();
    }
    public Date fetchDate() {
        return new Date();
    }
    public void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date snapshotMoment() {
        return new Date();
    }
}
