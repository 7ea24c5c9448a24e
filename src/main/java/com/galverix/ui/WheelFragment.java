/*
 * Runs a daily reward wheel inside HomeActivity with one spin button that works in two states.
 * While its text is the spin string, a tap disables it and spins the wheel to a random slice; when
 * the wheel stops, the selected-item listener records the slice, locks the wheel, relabels the
 * button to claim, re-enables it and hides close. A tap in the claim state passes that slice's
 * coin amount and icon to the host's rewardCoin, and close asks the host to remove the fragment.
 */
package com.galverix.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galverix.R;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.LuckyWheelView;
import rubikstudio.library.model.LuckyItem;

public class WheelFragment extends Fragment {

    /**
     * Six slices as {coin amount, icon drawable, slice color}; only amount and color are drawn on
     * the wheel, while amount and icon go to rewardCoin.
     */
    private Object[][] wheelData = {
            {20, R.drawable.ic_reward_coin, R.color.primary_green},
            {40, R.drawable.ic_two_coins, R.color.primary_blue},
            {60, R.drawable.ic_three_coins, R.color.primary_yellow},
            {20, R.drawable.ic_reward_coin, R.color.primary_green},
            {40, R.drawable.ic_two_coins, R.color.primary_blue},
            {60, R.drawable.ic_three_coins, R.color.primary_yellow}
    };

    /**
     * Slice chosen by the last finished spin; it is read when claiming, and the claim label only
     * appears after the listener has set it.
     */
    private int rewardIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daily_reward, container, false);
        initializeRewardWheel(view);
        return view;
    }

    private void initializeRewardWheel(final View view) {
        final LuckyWheelView rewardWheel = view.findViewById(R.id.luckyWheel);
        final Resources resources = getResources();
        setDataInRewardWheel(rewardWheel);
        rewardWheel.setRound(resources.getInteger(R.integer.wheel_spin_count));
        addRewardWheelListeners(view, rewardWheel);
        rewardWheel.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                rewardIndex = index;
                Button spin = view.findViewById(R.id.spin);
                TextView close = view.findViewById(R.id.close);
                rewardWheel.setTouchEnabled(false);
                spin.setText(resources.getText(R.string.claim));
                spin.setEnabled(true);
                close.setVisibility(View.GONE);
            }
        });
    }

    private void setDataInRewardWheel(LuckyWheelView rewardWheel) {
        List<LuckyItem> data = new ArrayList<>();
        Resources resources = getContext().getResources();
        for (Object[] slice : wheelData) {
            LuckyItem item = new LuckyItem();
            item.topText = String.valueOf(slice[0]);
            item.color = resources.getColor((int) slice[2]);
            data.add(item);
        }
        rewardWheel.setData(data);
    }

    private void addRewardWheelListeners(final View view, final LuckyWheelView wheelView) {
        view.findViewById(R.id.spin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Button button = (Button) v;
                HomeActivity activity = (HomeActivity) getActivity();
                activity.playSound(R.raw.click);
                // The button's label is its state: comparing it to the spin string tells a spin
                // tap from a claim tap.
                if (getString(R.string.spin).equals(button.getText())) {
                    button.setEnabled(false);
                    // The index runs from 0 to 5 here; a Math.random of 0.5 gives 3.0, slice 3,
                    // worth 20 coins. This local value only targets the spin, and the field is set
                    // later by the listener.
                    int rewardIndex = (int) (Math.random() * wheelData.length);
                    wheelView.startLuckyWheelWithTargetIndex(rewardIndex);
                } else {
                    activity.rewardCoin((int) wheelData[rewardIndex][0], (int) wheelData[rewardIndex][1]);
                }
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity activity = (HomeActivity) getActivity();
                activity.closeFragment();
                activity.playSound(R.raw.click);
            }
        });
    }
}
