/*
 * Shows an Android screen: when the system creates the activity, onCreate restores base state and
 * sets its layout from a resource. The other methods do not touch the activity: throwers that
 * always raise a RuntimeException, clock comparisons printing to standard output, static Hello
 * printers, Date getters and ten-step loops.
 */
package com.calvidor.proxy.guarde.filler2;

import android.app.Activity;
import android.os.Bundle;

import com.calvidor.proxy.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    public void failOnCreate() {
        // Not part of the lifecycle, since onCreate never calls it; any call throws a
        // RuntimeException wrapping an Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseTimeout() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkTimeDrift() {
        long test1 = System.currentTimeMillis();

        // A later reading below test1 only comes from the system clock being set back between the
        // calls.
        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTimeFlow() {
        long test1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < test1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == test1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseAlarm() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseBreak() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseHalt() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate must run first; Android throws SuperNotCalledException if a subclass
		// skips it, and savedInstanceState is null on a first launch.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the activity's content; views from it can only
		// be looked up after this call.
		setContentView(R.layout.dual_vpn_res_com_calvidor_proxy_guarde_jkqkpf5_activity_qnpiwb1);
	}

    public static void showHello(String[] args) {
    	// Static, so it is unrelated to any activity instance and prints even when none exists.
    	System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
    	System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
    	System.out.println("Hello");
    }

    public Date getSessionStart() {
    	return new Date();
    }

    public void pauseMedium() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getLoginDate() {
    	return new Date();
    }

    public void idleShort() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinRound() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public Date getLastLogin() {
    	return new Date();
    }

    public void spinBriefly() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinLong() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void spinIdle() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    public void pauseCycle() {
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
