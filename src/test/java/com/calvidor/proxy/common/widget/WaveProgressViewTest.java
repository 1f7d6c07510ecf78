package com.calvidor.proxy.common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaveProgressViewTest {
    @Test
    public void layoutAttributesReachTheViewThroughCoreR() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.waveColor, "#FF00FF00")
                .addAttribute(R.attr.waveForegroundColor, "#FF0000FF")
                .addAttribute(R.attr.Progress, "40")
                .build();
        WaveProgressView view = new WaveProgressView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(Color.GREEN, view.getWaveColor());
        assertEquals(Color.BLUE, view.getWaveForeGroundColor());
        assertEquals(40, view.getProgress());
    }
}
