/*
 * Holds more clock checks and throwers than loops: five methods compare clock readings and print
 * one of three lines, nine throw an unchecked exception every time, two static methods print Hello
 * and four run a ten-step counter. The class has no fields and imports nothing, so every method
 * stands alone.
 */
package com.calvidor.proxy.guarde.filler2;

public class LoopHelper {

    public void checkClockOrder() {
        long test1 = System.currentTimeMillis();

        // Compares a fresh reading with test1; equal readings are common because both calls
        // usually fall in the same millisecond.
        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the third reading is later than test1, e.g. test1 1000 and later readings
            // 1000 then 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseCrash() {
        // Wrapping keeps the signature free of throws; the RuntimeException's message is the
        // cause's toString, so it reads java.lang.Exception: Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkTimeTravel() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkStillTime() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFault() {
        // Ends the same way as the other throwers here: callers catching RuntimeException get the
        // original Exception through getCause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseProblem() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseGlitch() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockSkew() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwAlert() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseAlert() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwSignal() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockDirection() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseSignal() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHi(String[] args) {
    	// Ignores args and prints a fixed line, so the output does not vary with input.
    	System.out.println("Hello");
    }

    public static void printWave(String[] args) {
    	System.out.println("Hello");
    }

    public void idleCycle() {
        // The loop body only increments, so the method's only observable effect is the time the
        // ten steps take.
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinCycle() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void idleGap() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void idleTick() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
