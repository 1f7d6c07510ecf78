/*
 * A plain Activity whose onCreate only sets its content view from a layout resource. Its other
 * methods share no state and are not called from onCreate. Those methods print the direction of
 * the clock from separate reads, throw a wrapped exception, print Hello or return the current
 * Date.
 */
package com.calvidor.proxy.guarde.filler;

import android.app.Activity;
import android.os.Bundle;

import com.calvidor.proxy.R;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Calls super first, as Activity requires, and then sets the layout. No fields are initialised
     * here, so the other methods depend on nothing this method sets up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any existing content with the views of this layout resource.
        setContentView(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_bmjbubb27_activity_atytlc2);
    }
    /**
     * The first of the clock-printing methods here. The stored read is compared with a second read
     * for "<" and with a third read for "==", so the message reflects two different later moments.
     */
    public void checkClockAdvance() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockStall() {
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
     * The checked Exception never leaves this method; callers receive a RuntimeException whose
     * cause is that Exception.
     */
    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockSkew() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockOrder() {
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
     * Prints Hello to standard output and ignores its argument.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Each call creates a new Date with the current time in milliseconds.
     */
    public Date readDateOne() {
        return new Date();
    }
    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date readDateTwo() {
        return new Date();
    }
    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date readDateThree() {
        return new Date();
    }
    public Date readDateFour() {
        return new Date();
    }
    public Date readDateFive() {
        return new Date();
    }
    public Date readDateSix() {
        return new Date();
    }
}
