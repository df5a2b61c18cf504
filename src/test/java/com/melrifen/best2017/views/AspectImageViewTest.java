package com.melrifen.best2017.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View.MeasureSpec;

import com.melrifen.best2017.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AspectImageViewTest {

    private static final int UNSPECIFIED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    // the start's layout sets app:aspect="1.5"; padding: 30 horizontal, 10 vertical
    private AspectImageView inflate() {
        AspectImageView view = (AspectImageView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_main, null);
        view.setPadding(10, 4, 20, 6);
        return view;
    }

    @Test
    public void exactWidthGivesHeightAndExactHeightGivesWidth() {
        AspectImageView view = inflate();
        view.measure(MeasureSpec.makeMeasureSpec(330, MeasureSpec.EXACTLY), UNSPECIFIED);
        assertEquals(330, view.getMeasuredWidth());
        assertEquals(210, view.getMeasuredHeight());

        view.measure(UNSPECIFIED, MeasureSpec.makeMeasureSpec(210, MeasureSpec.EXACTLY));
        assertEquals(330, view.getMeasuredWidth());
        assertEquals(210, view.getMeasuredHeight());
    }

    @Test
    public void neitherSideExactIsRejected() {
        AspectImageView view = inflate();
        assertThrows(IllegalArgumentException.class, () -> view.measure(UNSPECIFIED, UNSPECIFIED));
    }
}
