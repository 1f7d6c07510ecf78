package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.utils.ByteFormatter;
import utils.SpeedFormatter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {
    private static final long HOUR = 3600_000L;

    @Test
    public void sessionClockTexts() {
        assertEquals("01:02:03", ByteFormatter.formatDuration(HOUR + 2 * 60_000 + 3_999));
        assertEquals("25:00:00", ByteFormatter.formatTime(25 * 3600));
        assertEquals("00:00:00", ByteFormatter.formatDuration(-5_000));
    }

    @Test
    public void speedTextsUseTheLargestUnitWithOneDecimal() {
        assertEquals("512 B", SpeedFormatter.format(512).getText());
        assertEquals("1.5 KB", SpeedFormatter.format(1536).text());
        assertEquals("2.0 MB", SpeedFormatter.format(2 * 1024 * 1024).getText());
        assertEquals("1.0 GB", SpeedFormatter.format(1024L * 1024 * 1024).getText());
    }

    @Test
    public void dayAndHourCountsAreWholeUnitsSinceTheSavedTime() {
        long now = System.currentTimeMillis();
        assertEquals(0, ByteFormatter.getDayCount(now - 23 * HOUR));
        assertEquals(5, ByteFormatter.getDayCount(now - 5 * 24 * HOUR - HOUR));
        assertEquals(37, ByteFormatter.elapsedSince(now - 37 * HOUR - 60_000));
        assertEquals(7, ByteFormatter.parseCount("7"));
        assertEquals(0, ByteFormatter.parseCount("seven"));
    }

    @Test
    public void regionValuesHaveTheFormsTheRegionLimitComparesWith() {
        Context context = RuntimeEnvironment.getApplication();
        RuntimeEnvironment.setQualifiers("zh-rCN");
        assertEquals("CN_zh", AppUtils.getLocaleTag(context));
        assertEquals("zh", AppUtils.getLanguage(context));
        assertEquals("CN", AppUtils.getLocale(context).getCountry());

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperator("43211");
        assertEquals("432", AppUtils.getMcc(context));
        shadowOf(tm).setSimOperator("46001");
        assertEquals("460", AppUtils.getMcc(context));
    }

    @Test
    public void feedbackCanBeSentAgainOnlyAfterTheInterval() {
        long now = System.currentTimeMillis();
        assertTrue(TimeUtils.isIntervalPassed(null));
        assertFalse(TimeUtils.isIntervalPassed(now - 1_000));
        assertTrue(TimeUtils.isIntervalPassed(now - TimeUtils.INTERVAL_MS));
    }
}
