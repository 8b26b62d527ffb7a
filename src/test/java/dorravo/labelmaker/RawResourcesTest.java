/*
 * Opens every raw resource id listed in Constants' frame rows, logo rows and text pattern, reading
 * one byte from each to prove it exists and holds at least one byte. It counts them against the
 * fixed total 2261, so adding or removing an asset, or listing an id twice, changes the count and
 * must update that number. It also requires one title per frame row.
 */
package dorravo.labelmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import dorravo.labelmaker.Utility.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RawResourcesTest {
    @Test
    public void everyFrameLogoAndTextPatternOpensAndEveryFrameRowHasATitle() throws IOException {
        List<int[]> rows = new ArrayList<>(List.of(Constants.ALL_FRAMES));
        rows.addAll(List.of(Constants.ALL_LOGOS));
        rows.add(Constants.TEXT_PATTERN);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int opened = 0;
        for (int[] row : rows) {
            for (int id : row) {
                try (InputStream raw = resources.openRawResource(id)) {
                    assertTrue(raw.read() >= 0);
                    opened++;
                }
            }
        }
        assertEquals(2261, opened);
        assertEquals(Constants.ALL_FRAMES.length, Constants.All_FRAMES_TITLE.length);
    }
}
