package com.calvidor.proxy.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvidor.proxy.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingButtonTest {
    @Test
    public void eachAttributeLandsAtTheIndexTheButtonReads() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loadingBackground, "#FFFF0000")
                .addAttribute(R.attr.loadingDuration, "100")
                .addAttribute(R.attr.loadingForground, "#FF0000FF")
                .addAttribute(R.attr.loadingInitText, "Go")
                .addAttribute(R.attr.loadingPbText, "%d%%")
                .build();
        LoadingButton button = new LoadingButton(RuntimeEnvironment.getApplication(), attrs);
        TextView text = button.findViewById(R.id.tv_content);
        // The inflated layout's own card is the one that takes loadingBackground.
        assertEquals(Color.RED, ((CardView) button.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.BLUE, ((ColorDrawable) button.findViewById(R.id.btn_loading).getBackground()).getColor());
        assertEquals("Go", text.getText().toString());

        button.findViewById(R.id.btn_loading).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals("100%", text.getText().toString());
    }
}
