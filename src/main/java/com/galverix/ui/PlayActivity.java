/*
 * Runs one word-puzzle screen. It observes the view model's next unanswered quiz and builds two
 * grids of TextViews: a letter grid (play_container) and a solution grid (solution_container).
 * Each view's tag is a map holding that letter's data ("value", "id", "isRewarded",
 * "positionAmongSolutions"). The tag also acts as state: in the solution grid, a non-null tag
 * means the letter has not been filled, and filling a word clears it. When the letter grid turns
 * out empty after layout, a success fragment is shown and the quiz is marked answered, which makes
 * the view model emit the next quiz. Coins are shown in a TextSwitcher and spent on hints and
 * letter reveals.
 */
package com.galverix.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.galverix.R;
import com.galverix.db.entity.Quiz;
import com.galverix.db.entity.QuizDataEntity;
import com.galverix.db.entity.RewardedSolutionsEntity;
import com.galverix.db.entity.SolutionsEntity;
import com.galverix.db.model.GalveRixViewModel;
import com.galverix.helper.ActivityHelper;
import com.galverix.helper.AlertDialogFragment;
import com.galverix.helper.GridLayoutExtension;
import com.galverix.helper.TransitionHelper;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class PlayActivity extends AppCompatActivity {

    private GalveRixViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    public TransitionHelper transitionHelper;
    @Inject
    public ActivityHelper helper;
    /**
     * Read once in initializeSound. It decides whether the four players are created, and therefore
     * whether playSound and releaseSoundResources touch them.
     */
    private boolean isSoundActive;
    /**
     * Set each time a quiz grid is built. setLocationDataInLayout uses it to show the tutorial (id
     * 1) and to mark the quiz answered, and updateAnsweredSolution uses it as well.
     */
    private int quizId;
    /**
     * Created together, only when sound is on. Despite its name, clickSound plays the water_drop
     * resource; textClickSound plays click.
     */
    private MediaPlayer textClickSound, solutionSound, incorrectSound, clickSound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next lines, because helper, transitionHelper and
        // viewModelFactory are null until it runs.
        AndroidInjection.inject(this);

        helper.setScreenOrientation(this);
        setContentView(R.layout.play_activity);
        // The view model must exist before initializePuzzle and initializeCoinCount below register
        // their observers on it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GalveRixViewModel.class);
        helper.setNavigationBarColor(this);
        initializePuzzle();
        initializeCoinCount();

        helper.initializeBannerAd(this);
        helper.initializeInterstitialAd(this);
        helper.initializeRewardAd(this);
        initializeSound();

        // Shows level 0 until the quiz observer fires and updateLevel writes the real level into
        // the same TextSwitcher.
        initializeLevel(0);
        setCircularBorder();

        GridLayoutExtension gridLayoutExtension = findViewById(R.id.play_container);
        // Installs the layout animation that initializePuzzle(Quiz) later starts with
        // startLayoutAnimation after clearing the grid.
        transitionHelper.setGridLayoutAnimation(this, gridLayoutExtension);


    }

    private void setCircularBorder() {
        helper.setCircularBorder(getApplicationContext(), (RelativeLayout) findViewById(R.id.home_border));
    }

    private void initializeSound() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isSoundActive = sharedPreferences.getBoolean(getString(R.string.is_sound_active), true);

        // The clickSound null check stops a second call from creating another set of players over
        // the existing ones.
        if (isSoundActive && clickSound == null) {
            textClickSound = MediaPlayer.create(this, R.raw.click);
            incorrectSound = MediaPlayer.create(this, R.raw.incorrect);
            solutionSound = MediaPlayer.create(this, R.raw.solution);
            clickSound = MediaPlayer.create(this, R.raw.water_drop);
        }
    }

    private void initializeCoinCount() {

        // Bound to the activity lifecycle, so each new coin value from the database re-renders the
        // count until the activity is destroyed.
        viewModel.getCoinCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer coinCount) {
                helper.setUpCoinCount(PlayActivity.this, coinCount);
            }
        });
    }

    public void initializePuzzle() {

        // Each emission rebuilds the screen: info text, solution grid and level. A null quiz means
        // nothing is left unanswered, which triggers the "gameCompletion" dialog. The letter grid
        // itself is built only after the info animation ends.
        viewModel.getUnAnsweredQuiz().observe(this, new Observer<Quiz>() {
            @Override
            public void onChanged(Quiz quiz) {
                if (quiz != null) {
                    initializeQuizInfo(quiz);
                    initializeSolutions(quiz.getSolutionsEntities(), quiz.getQuizDataEntities().size(), quiz.getQuizEntity().getSize());
                    updateLevel(quiz.getQuizEntity().getLevel());
                } else {
                    showDialog("gameCompletion");
                }
            }
        });
    }

    /**
     * Finds the first unfilled solution letter and, only for D, R or P, animates a hint between
     * two fixed letter-grid children. The offsets are multiples of the first child's width. For
     * example, with width 100 and letter D, the move goes from child 4 to child 6, shifted by 200
     * in x and 250 in y. Any other letter, or "" when nothing is unfilled, shows nothing, though
     * existing fragments are still cleared.
     */
    private void showTutorial() {

        String letter = getLetterForTutorial();
        GridLayoutExtension gridLayoutExtension = findViewById(R.id.play_container);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int width = gridLayoutExtension.getChildAt(0).getWidth();
        // Clears the back stack first so a repeated call does not stack a second overlay on top of
        // the first.
        removeAllFragments(fragmentManager);
        View fromView, toView;
        int toAddX = 0;

        if ("D".equals(letter)) {
            fromView = gridLayoutExtension.getChildAt(4);
            toView = gridLayoutExtension.getChildAt(6);

            toAddX = width * 2;
            openTutorialFragment(fragmentManager, fromView, toView, toAddX, toAddX + width / 2);
        } else if ("R".equals(letter)) {
            fromView = gridLayoutExtension.getChildAt(6);
            toView = gridLayoutExtension.getChildAt(1);
            toAddX = width * 2;
            openTutorialFragment(fragmentManager, fromView, toView, toAddX - width / 2, toAddX);
        } else if ("P".equals(letter)) {
            fromView = gridLayoutExtension.getChildAt(4);
            toView = gridLayoutExtension.getChildAt(2);
            openTutorialFragment(fragmentManager, fromView, toView, width, width * 2);
        }
    }

    /**
     * Passes the child coordinates inside the grid minus the given offsets. The last parameter,
     * despite its name, is subtracted from the y values.
     */
    private void openTutorialFragment(FragmentManager fragmentManager, View fromView, View toView, int toAddX, int toAddY) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        TutorialFragment tutorialFragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromX", (int) fromView.getX() - toAddX);
        bundle.putInt("toX", (int) toView.getX() - toAddX);
        bundle.putInt("fromY", (int) fromView.getY() - toAddY);
        bundle.putInt("toY", (int) toView.getY() - toAddY);

        tutorialFragment.setArguments(bundle);
        transaction.add(android.R.id.content, tutorialFragment);
        transaction.addToBackStack("TutorialAnimation").commit();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    }

    private void removeAllFragments(FragmentManager fragmentManager) {

        // popBackStackImmediate runs synchronously, so the count drops on each pass and the loop
        // ends.
        while (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    @SuppressWarnings("unchecked")
    private String getLetterForTutorial() {
        // Stays "" when every tagged cell already shows text, for example after a hint.
        // showTutorial then matches no branch.
        String letter = "";
        GridLayout solutionGrid = findViewById(R.id.solution_container);
        for (int i = 0; i < solutionGrid.getChildCount(); i++) {
            TextView textView = (TextView) solutionGrid.getChildAt(i);
            // Tagged means the word is not yet found; empty text means no hint has shown the
            // letter.
            if (textView.getTag() != null && "".equals(textView.getText())) {
                Map<String, Object> letterDataHashMap = (HashMap<String, Object>) textView.getTag();
                letter = (String) letterDataHashMap.get("value");
                break;
            }
        }
        return letter;
    }

    /**
     * The letter grid is built in onAnimationEnd, not here. Until the info animation finishes, the
     * previous grid contents remain.
     */
    private void initializeQuizInfo(final Quiz quiz) {

        TextView quizInfo = findViewById(R.id.info_text);
        quizInfo.setText(quiz.getQuizEntity().getInfo());

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.quiz_info_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                initializePuzzle(quiz);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        quizInfo.startAnimation(animation);
    }


    private void initializeLevel(int level) {
        helper.setUpLevel(this, level);
    }

    private void updateLevel(int level) {

        TextSwitcher levelSwitcher = findViewById(R.id.level_no);
        levelSwitcher.setText(String.valueOf(level));
    }


    /**
     * Lays out each solution as consecutive cells in rows of columnSize and never splits a word
     * across rows. Each word is followed by one blank separator cell, and at the start of each row
     * blank cells are added to centre the words that fit in that row. lettersCount is the number
     * of quiz letters and only affects the row count; size picks the top margin.
     */
    private void initializeSolutions(List<SolutionsEntity> solutions, int lettersCount, int size) {
        GridLayout solutionContainer = findViewById(R.id.solution_container);
        Resources resources = getResources();

        int solutionGridRowCountTotal;
        int columnSize;
        if (resources.getBoolean(R.bool.isTablet)) {
            columnSize = resources.getInteger(R.integer.solution_column_count_tablet);
        } else {
            columnSize = resources.getInteger(R.integer.solution_column_count);
        }
        int solutionGridRowCount;

        solutionGridRowCountTotal = lettersCount / columnSize;
        // Example: 14 letters, 3 solutions, 8 columns gives 14 / 8 = 1 row, and since (3 + 14) % 8
        // = 1 is not 0, the pre-increment makes it 2. Padding cells are not included in this
        // count.
        solutionGridRowCount = (solutions.size() + lettersCount) % columnSize == 0 ? solutionGridRowCountTotal : ++solutionGridRowCountTotal;

        int textBorder;
        // Puzzles larger than 9 use the solution_top_margin value; all others use
        // solution_top_margin_big.
        if (size > 9) {
            textBorder = resources.getInteger(R.integer.solution_top_margin);
        } else {
            textBorder = resources.getInteger(R.integer.solution_top_margin_big);
        }

        // Old cells are removed first, because new cells are inserted by position starting at
        // index 0.
        solutionContainer.removeAllViews();
        solutionContainer.setAlignmentMode(GridLayout.ALIGN_MARGINS);
        solutionContainer.setRowCount(solutionGridRowCount);
        solutionContainer.setColumnCount(columnSize);
        int viewPos = 0;
        for (int si = 0; si < solutions.size(); si++) {

            SolutionsEntity solution = solutions.get(si);

            // Since viewPos % columnSize is below columnSize, this is always between 1 and
            // columnSize. Example: 8 columns and viewPos 11 give column 3 and capacity 5. A
            // 6-letter word then gets 5 blanks, moving viewPos to 16, the start of the next row.
            int gridRemainingCapacity = columnSize - viewPos % columnSize;
            int solutionLength = solution.getSolution().length();

            if (gridRemainingCapacity != 0 && solutionLength > gridRemainingCapacity) {
                for (int i = 0; i < gridRemainingCapacity; i++) {
                    addEmptyViewInSolutionGrid(solutionContainer, resources, viewPos, textBorder);
                    viewPos++;
                }
            }

            // viewPos 0 needs its own test because 0 >= columnSize is false, even though 0 is a
            // row start.
            if (viewPos == 0 || (viewPos >= columnSize && viewPos % columnSize == 0)) {

                int viewsToBeAddedAtRowStart = getViewCountToBeAddedAtRowStart(viewPos, columnSize, solutions, si);
                if (viewsToBeAddedAtRowStart > 0) {
                    for (int i = 0; i < viewsToBeAddedAtRowStart; i++) {
                        addEmptyViewInSolutionGrid(solutionContainer, resources, viewPos, textBorder);
                        viewPos++;
                    }
                }
            }

            // Returns the position after the word's last letter, so the separator below lands
            // right after the word.
            viewPos = addViewsInSolutionGrid(solution, resources, textBorder, viewPos, solutionContainer);

            addEmptyViewInSolutionGrid(solutionContainer, resources, viewPos, textBorder);
            viewPos++;
        }
    }

    // Number of empty cells needed at the row start so the solutions fitting in this row are centered.
    private int getViewCountToBeAddedAtRowStart(int viewPos, int columnSize, List<SolutionsEntity> solutions, int si) {

        // The column is recomputed from the running width, and each word costs its length plus one
        // separator. Example with 8 columns: CAT takes 4 (total 4); HORSE would need 5 + 4 + 1 =
        // 10 > 8, so the loop stops and (8 - 4) / 2 = 2 blanks are returned. With CAT, DOG and
        // EMU, the total reaches 8, the column becomes 9 and the loop exits, returning 0.
        int column = viewPos % columnSize;

        int totalWidth = 0;
        while (column <= columnSize && si < solutions.size()) {
            int solutionLength = solutions.get(si++).getSolution().length();
            if (solutionLength + totalWidth + 1 > columnSize) {
                break;
            }
            totalWidth += (solutionLength + 1);
            column = totalWidth + 1;
        }
        return (columnSize - totalWidth) / 2;
    }

    /**
     * Adds one cell per character and returns the next free position. Cells of answered solutions
     * get the letter and a plain border with no tag. Cells of unanswered solutions get an empty
     * text and a tag holding the letter and the solution id, which is what updateSolutionGrid,
     * hints and the tutorial look for.
     */
    @SuppressWarnings("unchecked")
    private int addViewsInSolutionGrid(SolutionsEntity solution, Resources resources, int textBorder, int viewPos, GridLayout solutionContainer) {

        int solutionContainerTextSize = resources.getInteger(R.integer.solution_cont_length);
        Set<Integer> rewardedSolutionSet = solution.getRewardedPositionSet();
        String solutionStr = solution.getSolution();
        for (int i = 0; i < solutionStr.length(); i++) {
            Character letter = solutionStr.charAt(i);
            // solution_text_size is passed as a resource id; getTextView resolves it to an sp
            // value.
            TextView tv = getTextView(resources, solutionContainerTextSize, R.integer.solution_text_size, R.drawable.solution_text_border, textBorder);

            if (solution.isAnswered()) {
                tv.setText(letter.toString());
                tv.setBackground(resources.getDrawable(R.drawable.text_border));
            } else {
                Map<String, Object> letterDataHashMap = new HashMap<>();
                letterDataHashMap.put("value", letter.toString());
                letterDataHashMap.put("id", solution.getSolutionId());
                tv.setTag(letterDataHashMap);
            }


            // The rewarded set holds indexes within this word. Such a letter is shown with
            // rewarded styling but keeps its tag, so the word can still be matched and filled
            // later.
            if (rewardedSolutionSet != null && rewardedSolutionSet.contains(i)) {
                if ("".equals(tv.getText().toString())) {
                    tv.setText(letter.toString());
                }
                tv.setBackground(resources.getDrawable(R.drawable.rewarded_solution_border));
                tv.setTextColor(resources.getColor(R.color.rewarded_text_color));
            }

            solutionContainer.addView(tv, viewPos++);
        }
        return viewPos;
    }

    /**
     * Blank cells have no tag and no background. Matching in updateIfSolutionInRange stops at
     * them, which keeps words apart.
     */
    private void addEmptyViewInSolutionGrid(GridLayout solutionContainer, Resources resources, int viewPos, int textBorder) {

        int solutionContainerTextSize = resources.getInteger(R.integer.solution_cont_length);
        TextView tv = getTextView(resources, solutionContainerTextSize, R.integer.font_size_small, 0, textBorder);
        solutionContainer.addView(tv, viewPos);
    }

    /**
     * Tries each tagged cell whose letter equals the item's first character as a start point and
     * stops at the first start where the whole item matches. If no start matches, nothing changes.
     * The item must be non-empty, because charAt(0) throws on an empty string.
     */
    @SuppressWarnings("unchecked")
    public void updateSolutionGrid(String item) {

        TextView textView;
        GridLayout solutionContainer = findViewById(R.id.solution_container);

        String firstCharacter = String.valueOf(item.charAt(0));
        for (int i = 0; i < solutionContainer.getChildCount(); i++) {
            textView = (TextView) solutionContainer.getChildAt(i);
            Map<String, Object> letterDataHashMap = (HashMap<String, Object>) textView.getTag();
            boolean tagExists = letterDataHashMap != null;
            if (tagExists && firstCharacter.equals(letterDataHashMap.get("value"))) {

                if (updateIfSolutionInRange(i, item, solutionContainer)) {
                    break;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean updateIfSolutionInRange(int startPosition, String item, GridLayout solutionContainer) {
        StringBuilder sb = new StringBuilder();

        // endPosition is exclusive. For example, item CAT with startPosition 10 checks cells 10,
        // 11 and 12.
        int endPosition = item.length() + startPosition;
        // A cheap early reject: the last cell must exist and still be tagged before the full range
        // is walked.
        boolean isLastPositionWithinLimit = endPosition <= solutionContainer.getChildCount() && solutionContainer.getChildAt(endPosition - 1).getTag() != null;
        if (isLastPositionWithinLimit) {
            for (int j = startPosition; j < endPosition; j++) {
                TextView tempTextView = (TextView) solutionContainer.getChildAt(j);
                if (tempTextView.getTag() != null) {
                    Map<String, Object> hashMap = (HashMap<String, Object>) tempTextView.getTag();
                    sb.append(hashMap.get("value"));
                } else {
                    // An untagged cell inside the range is a separator, padding or an
                    // already-filled letter, so the item cannot be here.
                    return false;
                }
            }
            if (item.equals(sb.toString())) {
                updateTextViewInRange(startPosition, endPosition - 1, solutionContainer);
                return true;
            }
        }
        return false;
    }

    /**
     * endPosition is inclusive here. Each cell shows its stored letter, and it gets the rewarded
     * style only if a hint set "isRewarded" in its map. The tag is then cleared so the cell never
     * matches again and hints skip it.
     */
    @SuppressWarnings("unchecked")
    private void updateTextViewInRange(int startPosition, int endPosition, GridLayout solutionContainer) {

        Resources resources = getResources();
        while (startPosition <= endPosition) {
            TextView tempTextView = (TextView) solutionContainer.getChildAt(startPosition);
            Map<String, Object> hashMap = (HashMap<String, Object>) tempTextView.getTag();

            transitionHelper.animateTextSelection(tempTextView, this);
            tempTextView.setText((String) hashMap.get("value"));
            if (hashMap.get("isRewarded") != null && (Boolean) hashMap.get("isRewarded")) {
                tempTextView.setBackground(resources.getDrawable(R.drawable.rewarded_solution_border));
                tempTextView.setTextColor(resources.getColor(R.color.rewarded_text_color));
            } else {
                tempTextView.setBackground(resources.getDrawable(R.drawable.text_border));
            }
            tempTextView.setTag(null);

            startPosition++;
        }
    }


    /**
     * Sizes the grid to size × size, passes the solution set to the extension and adds the
     * unanswered letters. setLocationDataInLayout runs 500 ms later instead of at once, which
     * gives the new children time to be laid out before their locations are read.
     */
    private void initializePuzzle(final Quiz quiz) {

        GridLayoutExtension playContainer = findViewById(R.id.play_container);
        Resources resources = getResources();

        int puzzleTableLength = quiz.getQuizEntity().getSize();
        playContainer.removeAllViews();
        // Uses the animation that transitionHelper installed on this grid in onCreate.
        playContainer.startLayoutAnimation();

        quizId = quiz.getQuizEntity().getQuizId();

        playContainer.setAlignmentMode(GridLayout.ALIGN_MARGINS);
        playContainer.setColumnCount(puzzleTableLength);
        playContainer.setRowCount(puzzleTableLength);
        playContainer.setSolutionSet(quiz.getSolutionSet());
        setLettersInPuzzle(quiz.getQuizDataEntities(), resources, playContainer, puzzleTableLength);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setLocationDataInLayout();
            }
        }, 500);

    }

    /**
     * Skips answered letters, so dataCount counts only the views actually added. Each is inserted
     * at that index and placed by its row and column, and the count is handed to transitionHelper.
     * Each tag stores the "isRewarded" flag that getViewToRevealInPlayGrid later unboxes.
     */
    private void setLettersInPuzzle(List<QuizDataEntity> quizDataEntityList, Resources resources, GridLayoutExtension playContainer, int puzzleTableLength) {

        int letterTextSize = getPlayTextDimension(puzzleTableLength);
        int playContSize = getPlayContainerSize(puzzleTableLength, resources);
        int dataCount = 0;
        for (QuizDataEntity data : quizDataEntityList) {

            if (data.isAnswered()) {
                continue;
            }
            int textBorder = helper.getTextBorder();
            // The fourth argument is the background drawable from helper.getTextBorder(). The last
            // argument is the top margin in dp, and 0 means no margin params are set.
            TextView tv = getTextView(resources, playContSize, letterTextSize, textBorder, 0);
            Map<String, Object> letterDataHashMap = new HashMap<>();
            letterDataHashMap.put("id", data.getId());
            letterDataHashMap.put("positionAmongSolutions", data.getPositionAmongSolutions());
            letterDataHashMap.put("isRewarded", data.isRewarded());
            letterDataHashMap.put("textBorder", textBorder);
            tv.setText(data.getData().toString());
            tv.setTag(letterDataHashMap);

            if (data.isRewarded()) {
                tv.setBackground(resources.getDrawable(R.drawable.rewarded_letter_border));
                tv.setTextColor(resources.getColor(R.color.rewarded_text_color));
            }

            playContainer.addView(tv, dataCount++, getGridLayoutParams(data.getRowNo(), data.getColumnNo()));
        }
        transitionHelper.setViewCount(dataCount);
    }

    private int getPlayContainerSize(int puzzleTableLength, Resources resources) {
        // Up to 5 cells per side is big, 6 or 7 is medium, and 8 or more is small.
        // getPlayTextDimension uses the same thresholds.
        if (puzzleTableLength <= 5) {
            return resources.getInteger(R.integer.play_cont_size_big);
        } else if (puzzleTableLength <= 7) {
            return resources.getInteger(R.integer.play_cont_size_medium);
        } else {
            return resources.getInteger(R.integer.play_cont_size_small);
        }
    }

    /**
     * Builds a square cell. solutionContainerTextSize is both the width and the height in dp.
     * solutionTextSize is an integer resource id read as sp. border is a drawable id, with 0
     * meaning no background. textBorder is a top margin in dp, applied only when positive.
     */
    private TextView getTextView(Resources resources, int solutionContainerTextSize, int solutionTextSize, int border, int textBorder) {
        TextView tv = new TextView(this);

        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, solutionContainerTextSize, resources.getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resources.getInteger(solutionTextSize), resources.getDisplayMetrics());
        float elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());

        if (textBorder > 0) {
            tv.setLayoutParams(getTextViewLayoutParams(textBorder, resources));
        }
        tv.setHeight((int) height);
        tv.setWidth((int) height);
        tv.setTextSize(textSize);
        tv.setClickable(true);
        tv.setTextColor(resources.getColor(R.color.play_text_color));
        tv.setShadowLayer(1, 2, 2, resources.getColor(R.color.black));

        if (border != 0) {
            tv.setBackground(getResources().getDrawable(border));
        }

        tv.setGravity(Gravity.CENTER);
        tv.setElevation(elevation);
        return tv;
    }

    private GridLayout.LayoutParams getGridLayoutParams(int rowNo, int columnNo) {
        // Row and column come from the letter's data, so letters sit at their stored coordinates
        // rather than in insertion order.
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(rowNo, GridLayout.CENTER), GridLayout.spec(columnNo, GridLayout.CENTER));
        lp.setGravity(Gravity.CENTER);
        return lp;
    }

    private GridLayout.LayoutParams getGridLayoutParams() {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.layoutAnimationParameters = new GridLayoutAnimationController.AnimationParameters();
        return lp;
    }

    private GridLayout.LayoutParams getTextViewLayoutParams(int textBorder, Resources resources) {
        // Converts the dp margin to pixels for the current display.
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textBorder, resources.getDisplayMetrics());
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.setMargins(0, (int) height, 0, 0);
        lp.setGravity(Gravity.CENTER);
        return lp;
    }

    /**
     * Letters remaining: their positions are recorded, and quiz id 1 also gets the tutorial. No
     * letters: every letter of the quiz was already answered, so success is shown and the quiz is
     * marked answered.
     */
    public void setLocationDataInLayout() {
        GridLayoutExtension playContainer = findViewById(R.id.play_container);
        if (playContainer.getChildCount() != 0) {
            playContainer.readViewLocations();
            if (quizId == 1) {
                showTutorial();
            }
        } else {
            playSuccessAnimation();
            viewModel.updateAnsweredQuiz(quizId);
        }
    }


    /**
     * Pops the top fragment, shows an interstitial and calls initializePuzzle again, which
     * registers another observer on the unanswered-quiz data.
     */
    public void initializeNextPuzzle() {
        closeFragment();
        helper.showInterstitialAd(this);
        initializePuzzle();
    }

    public void playSuccessAnimation() {

        // The level is read from the displayed text rather than stored. The fragment is added over
        // the content under the back-stack name "success" so that closeFragment can pop it.
        SuccessFragment successFragment = new SuccessFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("currentLevel", getCurrentLevel());
        bundle.putBoolean("isSoundActive", isSoundActive);
        successFragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.zoom_out, R.anim.zoom_in, R.anim.zoom_out, R.anim.zoom_in);
        transaction.add(android.R.id.content, successFragment).addToBackStack("success").commit();
    }

    private int getCurrentLevel() {

        TextSwitcher levelTextSwitcher = findViewById(R.id.level_no);
        TextView levelTextView = (TextView) levelTextSwitcher.getCurrentView();
        // Throws NumberFormatException if the current level view's text is not a plain integer.
        return Integer.parseInt(levelTextView.getText().toString());
    }

    public void closeFragment() {
        // Pops a single entry, and the pop runs asynchronously.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Adds the completion reward to the shown count only. rewardCoin already stored it through the
     * view model.
     */
    public void updateCoinCountAfterReward() {
        TextSwitcher textSwitcher = findViewById(R.id.coin_count);
        TextView textView = (TextView) textSwitcher.getCurrentView();
        int currentCoinCount = Integer.parseInt(textView.getText().toString());
        transitionHelper.animateClick(findViewById(R.id.coins), this);

        textSwitcher.setText(String.valueOf(currentCoinCount + getResources().getInteger(R.integer.level_completion_reward)));
        initializeNextPuzzle();
    }

    /**
     * Closes the top fragment, stores the reward through the view model, then shows the coin
     * animation fragment with the sound flag.
     */
    public void rewardCoin() {
        closeFragment();
        CoinAnimationFragment coinAnimationFragment = new CoinAnimationFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();

        viewModel.updateCoinCount(getResources().getInteger(R.integer.level_completion_reward));

        bundle.putBoolean("isSoundActive", isSoundActive);
        coinAnimationFragment.setArguments(bundle);
        transaction.add(android.R.id.content, coinAnimationFragment);
        transaction.addToBackStack("CoinAnimation").commit();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    }

    public void updateAnsweredQuizData(List<Integer> dataIdArray) {
        viewModel.updateAnsweredQuizData(dataIdArray);
    }

    public void updateAnsweredSolution(String solution) {
        viewModel.updateAnsweredSolution(quizId, solution);
    }

    /**
     * The balance is read from the displayed text. The hint button costs hint_reward_cost; any
     * other view costs reveal_reward_cost. With too few coins it plays the click sound and shows
     * the "insufficientCoins" dialog; nothing is spent and no letter is shown.
     */
    public void checkCoinAvailability(View view) {

        TextSwitcher textSwitcher = findViewById(R.id.coin_count);
        TextView textView = (TextView) textSwitcher.getCurrentView();
        int currentCoinCount = Integer.parseInt(textView.getText().toString());

        Resources resources = getResources();

        boolean showHintProvided = view.getId() == R.id.hint;
        transitionHelper.animateClick(view, this);
        boolean isSufficientCoinsPresent = currentCoinCount >= resources.getInteger(showHintProvided ? R.integer.hint_reward_cost : R.integer.reveal_reward_cost);

        if (isSufficientCoinsPresent) {
            if (showHintProvided) {
                showHintInSolutionGrid(resources);
            } else {
                revealLetterInPlayGrid(resources);
            }
        } else {
            playSound(R.raw.click);
            showDialog("insufficientCoins");
        }

    }

    /**
     * Stores the delta through the view model and applies the same delta to the displayed count. A
     * negative count deducts coins.
     */
    private void updateCoinCount(int count) {
        viewModel.updateCoinCount(count);
        TextSwitcher textSwitcher = findViewById(R.id.coin_count);
        TextView textView = (TextView) textSwitcher.getCurrentView();
        int currentCoinCount = Integer.parseInt(textView.getText().toString());
        textSwitcher.setText(String.valueOf(currentCoinCount + count));
    }

    /**
     * The tag names which dialog this is; only the sound flag is passed as an argument.
     */
    private void showDialog(String tag) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSoundActive", isSoundActive);
        alertDialogFragment.setArguments(bundle);
        transaction.add(alertDialogFragment, tag).commit();
    }

    /**
     * Reveals the first unfilled solution letter. "isRewarded" is set in its map so a later fill
     * keeps the rewarded style, and the tag is kept so the word is still matchable. The hint is
     * stored and its cost deducted. If no cell qualifies, nothing is charged.
     */
    @SuppressWarnings("unchecked")
    private void showHintInSolutionGrid(Resources resources) {
        GridLayout solutionContainer = findViewById(R.id.solution_container);

        for (int i = 0; i < solutionContainer.getChildCount(); i++) {

            TextView textView = (TextView) solutionContainer.getChildAt(i);
            if (textView.getTag() != null && "".equals(textView.getText().toString())) {
                Map<String, Object> letterDataHashMap = (HashMap<String, Object>) textView.getTag();
                textView.setText((String) letterDataHashMap.get("value"));
                textView.setBackground(resources.getDrawable(R.drawable.rewarded_solution_border));
                textView.setTextColor(resources.getColor(R.color.rewarded_text_color));
                letterDataHashMap.put("isRewarded", true);
                updateRewardedSolution(solutionContainer, i, (Integer) letterDataHashMap.get("id"));
                playCoinSound();
                updateCoinCount(-resources.getInteger(R.integer.hint_reward_cost));
                break;
            }
        }
    }

    private void updateRewardedSolution(GridLayout solutionContainer, int solutionPosition, int solutionId) {
        RewardedSolutionsEntity rewardedSolutionEntity = new RewardedSolutionsEntity();
        rewardedSolutionEntity.setSolutionIndex(getLetterPositionInSolution(solutionContainer, solutionPosition));
        rewardedSolutionEntity.setSolutionId(solutionId);
        viewModel.insertRewardedSolution(rewardedSolutionEntity);
    }

    /**
     * Counts the tagged cells directly to the left. Example: an unanswered word at cells 10 to 12
     * with a blank at 9 gives a hint at 12 index 2. This works because a word's cells keep their
     * tags until the whole word is filled.
     */
    private int getLetterPositionInSolution(GridLayout solutionContainer, int solutionPosition) {
        int letterPosition = 0, temp;

        if (solutionPosition == 0) {
            return 0;
        }
        temp = solutionPosition - 1;
        while (temp >= 0 && solutionContainer.getChildAt(temp).getTag() != null) {
            letterPosition++;
            temp--;
        }
        return letterPosition;
    }

    private void revealLetterInPlayGrid(Resources resources) {
        // getViewToRevealInPlayGrid throws before any change when no unrewarded letter is left,
        // because Collections.min fails on an empty set. The catch then means no coins are
        // deducted.
        try {
            TextView textView = getViewToRevealInPlayGrid();
            @SuppressWarnings("unchecked") Map<String, Object> letterDataHashMap = (HashMap<String, Object>) textView.getTag();
            letterDataHashMap.put("isRewarded", true);
            textView.setBackground(getResources().getDrawable(R.drawable.rewarded_letter_border));
            textView.setTextColor(resources.getColor(R.color.rewarded_text_color));

            viewModel.updateRewardedQuizData((Integer) letterDataHashMap.get("id"));
            updateCoinCount(-resources.getInteger(R.integer.reveal_reward_cost));
            playCoinSound();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public TextView getViewToRevealInPlayGrid() {
        GridLayout playContainer = findViewById(R.id.play_container);
        Map<Integer, Integer> positionMap = new HashMap<>();

        for (int i = 0; i < playContainer.getChildCount(); i++) {

            TextView tv = (TextView) playContainer.getChildAt(i);
            Map<String, Object> letterDataHashMap = (HashMap<String, Object>) tv.getTag();
            boolean isLetterRewarded = (Boolean) letterDataHashMap.get("isRewarded");
            if (!isLetterRewarded) {
                positionMap.put((Integer) letterDataHashMap.get("positionAmongSolutions"), i);
            }
        }
        int smallestVisitedPosition = Collections.min(positionMap.keySet());
        int viewPos = positionMap.get(smallestVisitedPosition);

        return (TextView) playContainer.getChildAt(viewPos);
    }

    /**
     * The reward flow itself is handled by helper.playRewardAd.
     */
    public void playRewardAd(View view) {
        transitionHelper.animateClick(view, this);
        helper.playRewardAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.hideNavigationAndStatusBar(this);
    }

    /**
     * Back behaves like the home button, without the click animation and sound.
     */
    @Override
    public void onBackPressed() {
        goToHome(null);
    }

    public void goToHome(View view) {
        // A null view, as from onBackPressed, skips the click animation and sound.
        if (view != null) {
            transitionHelper.animateClick(view, this);
            playSound(R.raw.water_drop);
        }
        helper.showInterstitialAd(this);
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private void releaseSoundResources() {
        // Guarded by the same flag that decided creation, so the players exist when released.
        // solutionSound is null-checked separately.
        if (isSoundActive) {
            textClickSound.release();
            incorrectSound.release();
            if (solutionSound != null) {
                solutionSound.release();
            }
            clickSound.release();
        }
    }

    public void playSound(int soundResourceId) {
        if (isSoundActive) {
            // The click sound is rewound first so rapid clicks restart it; the others continue
            // from their current position. Ids other than these four do nothing.
            if (soundResourceId == R.raw.click && textClickSound != null) {
                textClickSound.seekTo(0);
                textClickSound.start();
            } else if (soundResourceId == R.raw.incorrect && incorrectSound != null) {
                incorrectSound.start();
            } else if (soundResourceId == R.raw.solution && solutionSound != null) {
                solutionSound.start();
            } else if (soundResourceId == R.raw.water_drop && clickSound != null) {
                clickSound.start();
            }
        }
    }

    public void playCoinSound() {

        if (isSoundActive) {
            // A new player for each coin so coin sounds can overlap. Each releases itself on
            // completion.
            final MediaPlayer sound = MediaPlayer.create(this, R.raw.coin);
            sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    sound.release();
                }
            });
            sound.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ads and sound players are released only after super.onDestroy.
        helper.releaseAdResources();
        releaseSoundResources();
    }

    /**
     * Returns a resource id, not a size; getTextView resolves it.
     */
    private int getPlayTextDimension(int puzzleTableLength) {
        if (puzzleTableLength <= 5) {
            return R.integer.play_text_size_big;
        } else if (puzzleTableLength <= 7) {
            return R.integer.play_text_size_medium;
        } else {
            return R.integer.play_text_size_small;
        }
    }
}
