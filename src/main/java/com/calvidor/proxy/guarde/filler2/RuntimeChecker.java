/*
 * Bundles stateless helpers: six methods compare two clock readings and print one of three lines,
 * three throw an unchecked exception every time, one static method prints Hello, six getters
 * return a new Date and four loops count to ten. Nothing is stored between calls, so results
 * depend only on the clock at call time.
 */
package com.calvidor.proxy.guarde.filler2;

import java.util.Date;

public class RuntimeChecker {

    public void raiseIssue() {
        // Throws on every call; the cause is a plain Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkUptime() {
        long test1 = System.currentTimeMillis();

        // currentTimeMillis follows wall-clock time, which can be set back, so this branch is
        // possible; the method still returns nothing, only printed text.
        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkElapsed() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseOverflow() {
        // No overflow is detected; the body is the same wrap-and-throw as the other throwers.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkRuntimeClock() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwProblem() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkTickClock() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimer() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkMonotonic() {
        // The comparisons use currentTimeMillis, not the monotonic nanoTime, so the outcome
        // follows changes to the system clock.
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelp(String[] args) {
    	// args is unused; the printed text is Hello.
    	System.out.println("Hello");
    }

    public Date getTodayDate() {
    	// Returns the full current instant, including time of day, not just a calendar date.
    	return new Date();
    }

    public void waitTick() {
        int counter = 0;
        // Ten passes, with counter 0 to 9 on entry to the body; no result is kept.
        while (counter < 10) {
            counter++;
        }
    }

    public Date getReportDate() {
    	return new Date();
    }

    public void waitTickLoop() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinTick() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getStartDate() {
    	return new Date();
    }

    public Date getEndDate() {
    	return new Date();
    }

    public Date getPeriodDate() {
    	return new Date();
    }

    public Date getFinishDate() {
    	return new Date();
    }

    public void spinOnce() {
        // The body runs ten times, like the other loops here.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
