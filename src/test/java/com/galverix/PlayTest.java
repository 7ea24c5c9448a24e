/*
 * Robolectric checks of the puzzle screen, opened with play(start()) on the first unanswered
 * puzzle: quiz 1, "Name of Animals", twelve letters spelling DOG, RAT, PIG and COW. Words are
 * entered with swipe, which drives touch events over the letter grid. Screen state is read through
 * solutions() and rewardedLetters(), and stored state through raw SQL on m_quiz, m_quiz_data,
 * m_solutions and m_rewarded_solution. The coin numbers follow from a 200 start: a hint costs 20,
 * a reveal 30 and a finished level pays 10. Asserts that depend on database writes use waitUntil,
 * because those writes run on the app's disk thread.
 */
package com.galverix;

import static com.galverix.TestApp.advance;
import static com.galverix.TestApp.execute;
import static com.galverix.TestApp.prefs;
import static com.galverix.TestApp.setStoredCoins;
import static com.galverix.TestApp.shownCoins;
import static com.galverix.TestApp.storedCoins;
import static com.galverix.TestApp.waitUntil;
import static org.robolectric.Shadows.shadowOf;
import static com.galverix.TestApp.play;
import static com.galverix.TestApp.query;
import static com.galverix.TestApp.start;
import static com.galverix.TestApp.swipe;
import static com.galverix.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.gridlayout.widget.GridLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galverix.db.AppDatabase;
import com.galverix.helper.GridLayoutExtension;
import com.galverix.ui.HomeActivity;
import com.galverix.ui.PlayActivity;
import com.galverix.ui.SuccessFragment;
import com.galverix.ui.TutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /** The solution cells' letters, blanks as '_', word boundaries as ' '. */
    private static String solutions(PlayActivity play) {
        // Reads every cell of the answer grid in child order and turns it into a short pattern
        // string.
        GridLayout grid = play.findViewById(R.id.solution_container);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            // A cell with neither a tag nor a background is a spacer between words, not a letter
            // slot.
            boolean letter = cell.getTag() != null || cell.getBackground() != null;
            cells.append(!letter ? " " : cell.length() == 0 ? "_" : cell.getText());
        }
        // Spacers can sit in runs and at the ends, so trimming and folding runs to one space gives
        // a stable pattern. For example, "DOG  ___ " becomes "DOG ___".
        return cells.toString().trim().replaceAll(" +", " ");
    }

    @Test
    public void opensTheFirstUnansweredPuzzle() {
        PlayActivity play = play(start());

        assertEquals("Name of Animals", text(play.findViewById(R.id.info_text)));
        assertEquals("1", text(play.findViewById(R.id.level_no)));
        // Twelve letters: four three-letter words, matching the pattern on the next line.
        assertEquals(12, ((GridLayout) play.findViewById(R.id.play_container)).getChildCount());
        assertEquals("___ ___ ___ ___", solutions(play));
        TutorialFragment tutorial = (TutorialFragment) play.getSupportFragmentManager().getFragments().get(0);
        // The tutorial overlay opens first and its cursor is already animating.
        assertNotNull(tutorial.getView().findViewById(R.id.cursor).getAnimation());
    }

    @Test
    public void swipingAWordFillsItsCells() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);

        swipe(grid, "DOG");

        assertEquals("DOG ___ ___ ___", solutions(play));
        // The three letters of DOG leave the play grid, so 12 becomes 9.
        assertEquals(9, grid.getChildCount());
        // Stored on the app's disk thread: the solution first, then its letters.
        waitUntil(() -> query("SELECT COUNT(*) FROM m_quiz_data WHERE quizId = 1 AND isAnswered = 1") == 3);
        // The solution row is written before its letters, so once three letter rows read as
        // answered this row is already set and needs no wait.
        assertEquals(1, query("SELECT isAnswered FROM m_solutions WHERE quizId = 1 AND solution = 'DOG'"));
    }

    @Test
    public void aWrongPathClearsTheSelection() throws Exception {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);

        // DO is only the start of a word. Lifting there must undo the whole path: letters stay in
        // the grid, colours reset, the wrong-answer sound plays and nothing is stored.
        swipe(grid, "DO");

        assertEquals("___ ___ ___ ___", solutions(play));
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(play.getColor(R.color.play_text_color), ((TextView) grid.getChildAt(i)).getCurrentTextColor());
        }
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(TestApp.player(play, "incorrectSound")).getState());
        assertEquals(0, query("SELECT COUNT(*) FROM m_quiz_data WHERE isAnswered = 1"));
    }

    @Test
    public void theLastWordEndsTheLevelAndNextLoadsTheNextPuzzle() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);

        // All four words answered in a row finishes level 1.
        for (String word : new String[]{"DOG", "RAT", "PIG", "COW"}) {
            swipe(grid, word);
        }

        SuccessFragment success = (SuccessFragment) play.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> query("SELECT isAnswered FROM m_quiz WHERE quizId = 1") == 1);
        assertEquals("1", text(success.getView().findViewById(R.id.level_no)));
        LottieAnimationView dance = success.getView().findViewById(R.id.animation);
        // The dance animation loads its composition asynchronously, and the level counter only
        // moves from 1 to 2 about two seconds after that.
        waitUntil(() -> dance.getComposition() != null);
        advance(2000);
        assertEquals("2", text(success.getView().findViewById(R.id.level_no)));

        // Next loads puzzle 2. The test polls for its clue, then lets the screen settle for
        // another second.
        success.getView().findViewById(R.id.next).performClick();
        advance(1500);
        waitUntil(() -> "Type of Cloth".equals(text(play.findViewById(R.id.info_text))));
        advance(1000);

        // 210 is the 200 start plus the 10 for finishing a level, both on screen and in storage.
        assertEquals(210, shownCoins(play));
        assertEquals(Integer.valueOf(210), storedCoins());
        assertEquals("2", text(play.findViewById(R.id.level_no)));
        // Puzzle 2's grid holds 23 letters.
        assertEquals(23, grid.getChildCount());
    }

    @Test
    public void withTheSoundOffTheLevelEndsInSilence() {
        HomeActivity home = start();
        // The sound preference is turned off before the puzzle screen opens, and every media
        // player created after that is recorded.
        prefs().edit().putBoolean(home.getString(R.string.is_sound_active), false).commit();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        PlayActivity play = play(home);

        for (String word : new String[]{"DOG", "RAT", "PIG", "COW"}) {
            swipe(play.findViewById(R.id.play_container), word);
        }

        assertTrue(play.getSupportFragmentManager().getFragments().get(0) instanceof SuccessFragment);
        // The listener is static, so it is cleared before later tests run. Then no recorded player
        // may have the success sound as its source.
        ShadowMediaPlayer.setCreateListener(null);
        for (ShadowMediaPlayer player : players) {
            assertNotEquals(R.raw.success, player.getSourceResId());
        }
    }

    @Test
    public void theNextWordCanBeSwipedAtOnce() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);
        // Only collects DOG's letter views along its path. The events are sent by hand below, so
        // RAT can follow without the waiting that swipe may do.
        List<View> dog = TestApp.path(grid, "DOG", new ArrayList<>());

        // RAT, whose letters close up once DOG's row empties, is swiped right after the next frame.
        TestApp.send(grid, MotionEvent.ACTION_DOWN, dog.get(0));
        for (View letter : dog) {
            TestApp.send(grid, MotionEvent.ACTION_MOVE, letter);
        }
        TestApp.send(grid, MotionEvent.ACTION_UP, dog.get(2));
        // One short step lets the grid close up the gap left by DOG before RAT's letters are
        // located.
        advance(100);
        swipe(grid, "RAT");

        assertEquals("DOG RAT ___ ___", solutions(play));
    }

    /** Letters count through the words in their listed order, each word along one row or column. */
    @Test
    public void everyPuzzleLaysOutItsWordsInOrderAlongStraightLines() {
        start();
        AppDatabase database = TestApp.database();
        try (Cursor quizzes = database.query("SELECT quizId FROM m_quiz", null)) {
            while (quizzes.moveToNext()) {
                // Wrapped in an Object[] because that is the bind-argument form the query call
                // takes. It is reused for both queries.
                Object[] quizId = {quizzes.getInt(0)};
                List<int[]> cells = new ArrayList<>();
                try (Cursor c = database.query("SELECT positionAmongSolutions, data, rowNo, columnNo FROM m_quiz_data"
                        + " WHERE quizId = ? ORDER BY positionAmongSolutions", quizId)) {
                    while (c.moveToNext()) {
                        // data holds the letter as a char code; rowNo and columnNo place it in the
                        // grid.
                        cells.add(new int[]{c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3)});
                    }
                }
                // next runs across all words of the quiz, so each word has to take the next
                // consecutive letters in positionAmongSolutions order.
                int next = 0;
                try (Cursor words = database.query("SELECT solution FROM m_solutions WHERE quizId = ? ORDER BY solutionId", quizId)) {
                    while (words.moveToNext()) {
                        String word = words.getString(0);
                        String message = quizId[0] + " " + word;
                        int direction = 0;
                        for (int i = 0; i < word.length(); i++, next++) {
                            int[] cell = cells.get(next);
                            assertEquals(message, word.charAt(i), (char) cell[1]);
                            if (i > 0) {
                                int[] before = cells.get(next - 1);
                                // Each following letter must come later in the order and share a
                                // row or a column with the letter before it.
                                assertTrue(message, cell[0] > before[0] && (cell[2] == before[2] || cell[3] == before[3]));
                                // One of the two deltas is zero, so the sign is +1 or -1 along the
                                // shared line. For example, (3,3) then (3,4) gives +1.
                                int step = Integer.signum(cell[2] - before[2] + cell[3] - before[3]);
                                // A step of 0 would be the same cell. From the third letter on,
                                // the sign must repeat, so a word never reverses.
                                assertTrue(message, step != 0 && (i == 1 || step == direction));
                                direction = step;
                            }
                        }
                    }
                }
                // Every letter row of the quiz has to be used by some word.
                assertEquals(cells.size(), next);
            }
        } finally {
            // Closed in finally, so the handle is released even when an assertion fails partway.
            database.close();
        }
    }

    @Test
    public void hintShowsTheFirstHiddenLetterAndKeepsIt() {
        HomeActivity home = start();
        PlayActivity play = play(home);

        // A hint fills the first hidden answer cell, D of DOG, for 20 coins.
        play.findViewById(R.id.hint).performClick();

        assertEquals("D__ ___ ___ ___", solutions(play));
        assertEquals(180, shownCoins(play));
        waitUntil(() -> Integer.valueOf(180).equals(storedCoins()));
        // The hint is stored against DOG's solution at index 0, its first letter.
        assertEquals(0, query("SELECT r.solutionIndex FROM m_rewarded_solution r"
                + " JOIN m_solutions s ON s.solutionId = r.solutionId WHERE s.solution = 'DOG'"));

        // Reopening the puzzle reads the hint back from storage, so the D stays without another
        // charge.
        PlayActivity again = play(home);
        assertEquals("D__ ___ ___ ___", solutions(again));
        assertEquals(180, shownCoins(again));
    }

    @Test
    public void revealMarksTheLetterFirstAmongTheSolutions() {
        HomeActivity home = start();
        PlayActivity play = play(home);

        // Two reveals at 30 coins each take 200 to 140 and mark letters in the play grid, not in
        // the answer cells.
        play.findViewById(R.id.reveal).performClick();
        play.findViewById(R.id.reveal).performClick();

        // D, then O: the first two letters of the puzzle's first word.
        assertEquals("DO", rewardedLetters(play));
        assertEquals(140, shownCoins(play));
        waitUntil(() -> Integer.valueOf(140).equals(storedCoins()));
        assertEquals(2, query("SELECT COUNT(*) FROM m_quiz_data WHERE isRewarded = 1"));
        // Two rewarded rows whose highest positionAmongSolutions is 2, together with the letters D
        // and O, place the reveals on the puzzle's opening letters.
        assertEquals(1, query("SELECT MAX(positionAmongSolutions) FROM m_quiz_data WHERE isRewarded = 1") - 1);

        // The marks survive reopening, so they are restored from the isRewarded rows.
        assertEquals("DO", rewardedLetters(play(home)));
    }

    private static String rewardedLetters(PlayActivity play) {
        GridLayout grid = play.findViewById(R.id.play_container);
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView letter = (TextView) grid.getChildAt(i);
            // Revealed letters are recognised only by their text colour.
            if (letter.getCurrentTextColor() == play.getColor(R.color.rewarded_text_color)) {
                letters.append(letter.getText());
            }
        }
        char[] sorted = letters.toString().toCharArray();
        // Sorted so the result does not depend on grid order. D and O give "DO".
        Arrays.sort(sorted);
        return new String(sorted);
    }

    @Test
    public void tooFewCoinsShowsTheDialogAndTakesNothing() {
        HomeActivity home = start();
        // One coin below the hint's cost of 20.
        setStoredCoins(19);
        PlayActivity play = play(home);

        play.findViewById(R.id.hint).performClick();
        advance(100);

        DialogFragment dialog = (DialogFragment) play.getSupportFragmentManager().findFragmentByTag("insufficientCoins");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(play.getString(R.string.insufficient_coins), text(dialog.getDialog().findViewById(R.id.dialog_msg)));
        // The neutral button dismisses the dialog. The puzzle and both balances must then be as
        // they were.
        dialog.getDialog().findViewById(R.id.neutral).performClick();
        advance(100);
        assertNull(play.getSupportFragmentManager().findFragmentByTag("insufficientCoins"));
        assertEquals("___ ___ ___ ___", solutions(play));
        assertEquals(19, shownCoins(play));
        assertEquals(Integer.valueOf(19), storedCoins());
    }

    @Test
    public void exactlyTheCostIsEnough() {
        HomeActivity home = start();
        // Exactly the hint's cost, so the check lets an equal balance through and leaves 0.
        setStoredCoins(20);
        PlayActivity play = play(home);

        play.findViewById(R.id.hint).performClick();

        assertEquals("D__ ___ ___ ___", solutions(play));
        assertEquals(0, shownCoins(play));
    }

    @Test
    public void gameCompletionWhenEveryPuzzleIsAnswered() {
        HomeActivity home = start();
        // With no unanswered puzzle left, opening the screen shows the completion dialog, and its
        // OK button finishes the activity.
        execute("UPDATE m_quiz SET isAnswered = 1");
        PlayActivity play = play(home);
        advance(100);

        DialogFragment dialog = (DialogFragment) play.getSupportFragmentManager().findFragmentByTag("gameCompletion");
        assertTrue(text(dialog.getDialog().findViewById(R.id.title)).endsWith("Game Completed."));
        dialog.getDialog().findViewById(R.id.ok).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void watchAdShowsWhileARewardedAdIsLoaded() {
        PlayActivity play = play(start());
        View watchAd = play.findViewById(R.id.watch_ad);
        assertEquals(View.VISIBLE, watchAd.getVisibility());

        // The button hides while the ad is in use and shows again once another has loaded about
        // two seconds later.
        watchAd.performClick();
        assertEquals(View.INVISIBLE, watchAd.getVisibility());

        advance(2000);
        assertEquals(View.VISIBLE, watchAd.getVisibility());

        // Leaving the screen before the next ad loads cancels that load.
        watchAd.performClick();
        // The second click starts a new load. The activity is destroyed and the clock then runs
        // past the point where that load would have finished.
        TestApp.destroy(play);
        advance(2000);
    }

    @Test
    public void backShowsTheInterstitialAtMostOncePerInterval() {
        HomeActivity home = start();
        String key = home.getString(R.string.ad_interval);
        // A last-shown time of 0 lets the interstitial show on the first exit, which then stores a
        // time later than 0.
        prefs().edit().putLong(key, 0).commit();
        PlayActivity play = play(home);

        play.findViewById(R.id.home).performClick();

        assertTrue(play.isFinishing());
        long shownAt = prefs().getLong(key, 0);
        assertTrue(shownAt > 0);

        PlayActivity again = play(home);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // The second exit comes within the interval, so no interstitial shows and the stored time
        // stays the same.
        assertEquals(shownAt, prefs().getLong(key, 0));
    }

    @Test
    public void answeredWordsStayAnswered() {
        HomeActivity home = start();
        swipe(play(home).findViewById(R.id.play_container), "DOG");

        PlayActivity again = play(home);

        assertEquals("DOG ___ ___ ___", solutions(again));
        // DOG's letters stay out of the grid on reopening, leaving 9.
        assertEquals(9, ((GridLayout) again.findViewById(R.id.play_container)).getChildCount());
    }

    // The rules the swipe rests on.

    @Test
    public void diagonalLettersDoNotJoin() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);
        // Row 1, column 3 and row 2, column 4 touch only at a corner. The first letter is selected
        // (white), and the diagonal one is not added.
        TextView t = letterAt(grid, 1, 3);
        TextView o = letterAt(grid, 2, 4);

        touchWithoutLifting(grid, t, o);

        assertEquals(play.getColor(R.color.white), t.getCurrentTextColor());
        assertEquals(play.getColor(R.color.play_text_color), o.getCurrentTextColor());
    }

    @Test
    public void aSwipeDoesNotTurnCorners() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);
        // d and o share row 3, but the letter above o would turn the path into column 4. It is
        // refused and keeps its normal colour.
        TextView d = letterAt(grid, 3, 3);
        TextView o = letterAt(grid, 3, 4);
        TextView above = letterAt(grid, 2, 4);

        touchWithoutLifting(grid, d, o, above);

        assertEquals(play.getColor(R.color.white), o.getCurrentTextColor());
        assertEquals(play.getColor(R.color.play_text_color), above.getCurrentTextColor());
    }

    @Test
    public void goingBackUndoesTheLastLetter() {
        PlayActivity play = play(start());
        GridLayoutExtension grid = play.findViewById(R.id.play_container);
        TextView d = letterAt(grid, 3, 3);
        TextView o = letterAt(grid, 3, 4);
        TextView g = letterAt(grid, 3, 5);

        // Moving from g back onto o drops g from the path and leaves d and o selected.
        touchWithoutLifting(grid, d, o, g, o);
        assertEquals(play.getColor(R.color.play_text_color), g.getCurrentTextColor());

        // Passing over g again completes DOG from the kept d and o.
        TestApp.touch(grid, Arrays.asList(g), MotionEvent.ACTION_MOVE);
        assertEquals("DOG ___ ___ ___", solutions(play));
    }

    @Test
    public void aWordFillsItsOwnCellsAmongWordsOfTheSameFirstLetter() {
        HomeActivity home = start();
        // Marking quizzes 1 to 11 answered makes quiz 12, "Starts with EA", the first one opened.
        execute("UPDATE m_quiz SET isAnswered = 1 WHERE quizId < 12");
        PlayActivity play = play(home);
        assertEquals("Starts with EA", text(play.findViewById(R.id.info_text)));

        swipe(play.findViewById(R.id.play_container), "EAT");

        // EAT fills only the second word's cells, even though other words in this puzzle start
        // with the same letters.
        assertEquals("_____ EAT ____ _____ ______", solutions(play));
    }

    /** The letter in the grid's row and column of the puzzle data. */
    private static TextView letterAt(GridLayout grid, int row, int column) {
        // Letters are found by their layout specs, because child order does not follow grid
        // position.
        for (int i = 0; i < grid.getChildCount(); i++) {
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) grid.getChildAt(i).getLayoutParams();
            // Each letter is placed with a centred spec on its row and column, so the same specs
            // are built here for an equality match.
            if (params.rowSpec.equals(GridLayout.spec(row, GridLayout.CENTER))
                    && params.columnSpec.equals(GridLayout.spec(column, GridLayout.CENTER))) {
                return (TextView) grid.getChildAt(i);
            }
        }
        // A missing position fails the test with the coordinates asked for.
        throw new AssertionError("no letter at " + row + "," + column);
    }

    private static void touchWithoutLifting(View grid, View... over) {
        // Sends no UP, so the selection is still on screen when the colours are checked. MOVE is
        // sent over the first view too, as it would be under a real finger.
        TestApp.send(grid, MotionEvent.ACTION_DOWN, over[0]);
        for (View view : over) {
            TestApp.send(grid, MotionEvent.ACTION_MOVE, view);
        }
    }
}
