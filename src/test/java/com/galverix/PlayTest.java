package com.galverix;

import static com.galverix.TestApp.advance;
import static com.galverix.TestApp.play;
import static com.galverix.TestApp.query;
import static com.galverix.TestApp.start;
import static com.galverix.TestApp.swipe;
import static com.galverix.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.galverix.helper.GridLayoutExtension;
import com.galverix.ui.PlayActivity;
import com.galverix.ui.TutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** The solution cells' letters, blanks as '_', word boundaries as ' '. */
    private static String solutions(PlayActivity play) {
        GridLayout grid = play.findViewById(R.id.solution_container);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            boolean letter = cell.getTag() != null || cell.getBackground() != null;
            cells.append(!letter ? " " : cell.length() == 0 ? "_" : cell.getText());
        }
        return cells.toString().trim().replaceAll(" +", " ");
    }

    @Test
    public void opensTheFirstUnansweredPuzzle() {
        PlayActivity play = play(start());

        assertEquals("Name of Animals", text(play.findViewById(R.id.info_text)));
        assertEquals("1", text(play.findViewById(R.id.level_no)));
        assertEquals(12, ((GridLayout) play.findViewById(R.id.play_container)).getChildCount());
        assertEquals("___ ___ ___ ___", solutions(play));
        assertTrue(play.getSupportFragmentManager().getFragments().get(0) instanceof TutorialFragment);
    }

    @Test
    public void swipingAWordFillsItsCells() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);

        swipe(grid, "DOG");

        assertEquals("DOG ___ ___ ___", solutions(play));
        assertEquals(9, grid.getChildCount());
        assertEquals(1, query("SELECT isAnswered FROM m_solutions WHERE quizId = 1 AND solution = 'DOG'"));
        assertEquals(3, query("SELECT COUNT(*) FROM m_quiz_data WHERE quizId = 1 AND isAnswered = 1"));
    }
}
