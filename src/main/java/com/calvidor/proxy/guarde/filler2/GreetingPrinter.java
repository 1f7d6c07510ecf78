/*
 * Holds stateless helpers: five methods read the time and print whether a later reading went back,
 * matched or moved ahead, two always raise a RuntimeException, and six static methods print Hello.
 * Alongside them are Date getters and ten-step counting loops, none sharing state.
 */
package com.calvidor.proxy.guarde.filler2;

import java.util.Date;

public class GreetingPrinter {

    public void checkTimeDrop() {
        long test1 = System.currentTimeMillis();

        // test1 is fixed before the comparisons; on a steady clock the later reading is equal or
        // greater, so this branch needs the system time to be set back in between.
        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            // The printed line depends on timing: a call that crosses a millisecond boundary
            // between the second and third readings skips this line and prints the forward message
            // instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRun() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimePass() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStall() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseEvent() {
        // No event is delivered anywhere; the only effect is the thrown RuntimeException wrapping
        // an Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkTimeElapsed() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwEvent() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printLine(String[] args) {
    	// Output goes to System.out, so it appears wherever standard output is routed.
    	System.out.println("Hello");
    }

    public static void printBlock(String[] args) {
    	System.out.println("Hello");
    }

    public static void printNote(String[] args) {
    	System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
    	System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
    	System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
    	System.out.println("Hello");
    }

    public void spinNoise() {
        int counter = 0;
        // Ten increments and no other effect; the method returns once counter equals 10.
        while (counter < 10) {
            counter++;
        }
    }

    public void idleNoise() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getQueuedDate() {
    	// Each getter returns an independent Date, so comparing two of them reflects only the time
    	// between the calls.
    	return new Date();
    }

    public Date getProcessedDate() {
    	return new Date();
    }

    public Date getFinishedDate() {
    	return new Date();
    }

    public void waitNoise() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void pauseNoise() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
