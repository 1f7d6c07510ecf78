/*
 * Provides stateless members and keeps no fields. Wrapped-error methods always throw, clock checks
 * compare repeated System.currentTimeMillis samples and print the outcome, static methods print
 * Hello, and loops count to ten without effect. Each Date method returns a new Date for the
 * current instant, whatever its name.
 */
package com.calvidor.proxy.guarde.timeprobe;

import java.util.Date;

public class TimestampProbe {

    /**
     * A checked Exception with message "Failed" is thrown, caught, and rethrown as the cause of a
     * RuntimeException. A caller catching RuntimeException can reach the inner one through
     * getCause().
     */
    public void relayWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {

        // The baseline is epoch milliseconds from the wall clock.
        long timeFour = System.currentTimeMillis();

        // A new read is taken for each test. If the clock was set back, "Time travelling" prints;
        // otherwise the equality read decides between the other two messages.
        if (System.currentTimeMillis() < timeFour) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFour) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockStall() {

        long timeFive = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeFive) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFive) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void escalateWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void signalWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public void tunnelWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello; args is never read.
     */
    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void beckon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date set to the current epoch milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date epochDate() {
        return new Date();
    }

    /**
     * Returns the current instant. A Date stores no zone, which is applied only when the Date is
     * formatted.
     */
    public Date zoneDate() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    /**
     * Empty ten-step loop with no visible effect.
     */
    public void busyWait() {
        for (int i = 0; i < 10;i++) {}
    }

    public Date wallClockDate() {
        return new Date();
    }

    public Date utcDate() {
        return new Date();
    }

    public void idleWait() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Like currentDate, returns a fresh Date for the moment of the call.
     */
    public Date bootDate() {
        return new Date();
    }
}
