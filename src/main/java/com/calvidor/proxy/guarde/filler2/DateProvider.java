/*
 * Offers stateless helpers: three timestamp checks that print a message chosen by comparing clock
 * readings, methods that always throw an unchecked exception, static greeting printers, getters
 * returning a new Date for the moment of the call, and counting loops of ten steps. With no
 * fields, any instance behaves like any other and call order does not matter.
 */
package com.calvidor.proxy.guarde.filler2;

import java.util.Date;

public class DateProvider {

    public void checkTimeStamp() {
        long test1 = System.currentTimeMillis();

        // Only a backwards step of the wall clock between the two readings, such as a manual
        // adjustment, takes this branch, since currentTimeMillis gives no guarantee of never going
        // back.
        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseBadState() {
        // Wrapping the checked exception makes the throw unchecked; the caught Exception becomes
        // the cause, so a stack trace shows both.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwBadState() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockState() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseCorrupt() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockLapse() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseUnexpected() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) {
    	// Static and independent of args, so it can be called without an instance.
    	System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
    	System.out.println("Hello");
    }

    public Date getCreatedDate() {
    	// A new Date per call, so callers can change the returned object without touching later
    	// results.
    	return new Date();
    }

    public Date getModifiedDate() {
    	return new Date();
    }

    public void spinGap() {
        // Counts from 0 up to 10; the test fails when counter reaches 10, after ten increments.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void waitSpan() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getArchiveDate() {
    	return new Date();
    }

    public void pauseIdle() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinSpan() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void idleSpan() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinQuick() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void idleQuick() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getDeletedDate() {
    	return new Date();
    }
}
