/*
 * Holds stateless members with no fields. Date methods give the current instant, several loops
 * count to ten with empty bodies, static methods print Hello, and clock checks print how
 * successive System.currentTimeMillis reads compare. The five wrapped-error methods always throw,
 * so calling one ends the caller's path unless it catches RuntimeException.
 */
package com.calvidor.proxy.guarde.timeprobe;

import java.util.Date;

public class HelloProbe {

    /**
     * The checked Exception is thrown and caught locally, then rethrown inside a RuntimeException.
     * The result is an unchecked failure whose cause carries the message "Failed".
     */
    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {

        // Reference reading; later reads are compared to it one by one.
        long timeOne = System.currentTimeMillis();

        // Each comparison samples the clock again. Going backwards means the wall clock was
        // adjusted, and a third read past the baseline selects the last branch.
        if (System.currentTimeMillis() < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Constructs a new Date at the current instant on every call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Ten iterations of an empty body and no observable effect.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    /**
     * Prints Hello whatever args holds, including null.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public void tickLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    public void spinLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    public void stallLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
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

    public void bubbleWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockStall() {

        long timeThree = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeThree) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeThree) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date nowStamp() {
        return new Date();
    }

    public Date systemDate() {
        return new Date();
    }

    public void drainLoop() {
        for (int i = 0; i < 10;i++) {}
    }

    public void flushLoop() {
        for (int i = 0; i < 10;i++) {}
    }
}
