/*
 * Groups stateless helpers with no fields and no calls between them, so order and instance do not
 * matter. The clock checks print one of three lines to standard output, and the throwers always
 * end in an unchecked exception. The static methods print a fixed greeting, the getters build a
 * Date for the current moment, and the loops count to ten.
 */
package com.calvidor.proxy.guarde.filler2;

import java.util.Date;

public class ClockProbe {

    public void raiseFault() {
        // The checked Exception is caught at once and wrapped, so every call ends in a
        // RuntimeException whose cause carries the message Failed, and callers need no throws
        // clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkTimeSkew() {
        long test1 = System.currentTimeMillis();

        // Each branch test reads the clock again, so the equality check compares test1 with a
        // third reading: with readings 1000, 1000 and 1001 the first test fails, the second fails
        // too, and the forward message prints.
        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockStability() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseTrap() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockJump() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
    	// The args array is never read, so null or empty input changes nothing.
    	System.out.println("Hello");
    }

    public static void printHeartbeat(String[] args) {
    	System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
    	System.out.println("Hello");
    }

    public Date getLaunchDate() {
    	// Each call builds a new Date holding the time of that call, so two calls can differ by
    	// some milliseconds.
    	return new Date();
    }

    public void pauseShort() {
        // The loop runs exactly ten times and leaves no result; counter is local, so nothing
        // outside sees it.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getReleaseDate() {
    	return new Date();
    }

    public void waitBriefly() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void pauseLong() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getBuildDate() {
    	return new Date();
    }

    public Date getExpiryDate() {
    	return new Date();
    }

    public Date getUpdateDate() {
    	return new Date();
    }

    public Date getCloseDate() {
    	return new Date();
    }

    public Date getSyncDate() {
    	return new Date();
    }
}
