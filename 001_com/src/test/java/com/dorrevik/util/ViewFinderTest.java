/*
 * Checks with Robolectric that ViewFinder.findCachedView finds a child by its id under a parent,
 * still returns that same child after it has left the parent, and gives null for an id that was
 * never there.
 */
package com.dorrevik.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {

    @Test
    public void findsChildOnceThenFromCacheAndNullForMissingId() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        child.setId(42);
        parent.addView(child);

        assertSame(child, ViewFinder.findCachedView(parent, 42));
        // With the child gone, the next lookup can only succeed if the first result was kept and
        // reused.
        parent.removeView(child);
        assertSame(child, ViewFinder.findCachedView(parent, 42));
        assertNull(ViewFinder.findCachedView(parent, 7));
    }
}
