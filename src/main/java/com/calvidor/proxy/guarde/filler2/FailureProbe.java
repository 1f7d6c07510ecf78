/*
 * Collects stateless helpers whose behaviour is fixed by their bodies: throwers that always end in
 * a RuntimeException, a clock comparison that prints one of three lines, static Hello printers,
 * Date getters for the current moment and ten-step counting loops.
 */
package com.calvidor.proxy.guarde.filler2;

import java.util.Date;

public class FailureProbe {

    public void raiseFailure() {
        // The method never returns normally; any caller must expect the RuntimeException, whose
        // getCause is the Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseAbort() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDrift() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
    	// Prints the same line whatever args holds.
    	System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
    	System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
    	System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
    	System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
    	System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
    	System.out.println("Hello");
    }

    public Date getCurrentDate() {
    	// The Date reflects the instant this call constructs it.
    	return new Date();
    }

    public Date getTimestamp() {
    	return new Date();
    }

    public Date getStartTime() {
    	return new Date();
    }

    public Date getDeadline() {
    	return new Date();
    }

    public void idleLoop() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getExpiry() {
    	return new Date();
    }

    public void spinWait() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getPausedDate() {
    	return new Date();
    }

    public Date getSnapshotTime() {
    	return new Date();
    }

    public Date getLastUpdate() {
    	return new Date();
    }
}
